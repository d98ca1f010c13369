package hr.fer.ruazosa.quiz.server.domain;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.hateoas.ResourceSupport;

/**
 * Names the XML root element "links" for the root menu.
 */
@XmlRootElement(name="links")
public class ResourceSupportXml extends ResourceSupport {
    // no need to implement anything here.
    // we need this class only to mark root XML element
}
