/*
 * Serves the API entry point as links rather than data: a request to "/" returns a
 * ResourceSupportXml with one link, rel "questions", pointing at QuestionController's list
 * endpoint, rendered as XML or JSON.
 */
package hr.fer.ruazosa.quiz.server.controller;

import hr.fer.ruazosa.quiz.server.domain.ResourceSupportXml;

import org.springframework.hateoas.mvc.ControllerLinkBuilder;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RootController {


    /*HATEOAS we don't have a list of questions, we have links to the questions*/
    @RequestMapping(value="/", produces={MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE} )
    public ResourceSupportXml mainMenu() {
        ResourceSupportXml menu = new ResourceSupportXml();
        // methodOn records the call to list() on a proxy instead of running it, so linkTo only
        // derives that method's URL.
        menu.add(ControllerLinkBuilder
                .linkTo(ControllerLinkBuilder.methodOn(QuestionController.class).list())
                .withRel("questions"));
        
        return menu;
    }
}
