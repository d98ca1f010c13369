/*
 * Summary form of a question for list views: it carries only the question text plus a self link to
 * QuestionController.getQuestion for that question's id, so the correct answer stays out. The
 * no-argument constructor and setter let a serializer rebuild it.
 */
package hr.fer.ruazosa.quiz.server.representations;

import hr.fer.ruazosa.quiz.server.controller.QuestionController;
import hr.fer.ruazosa.quiz.server.domain.Question;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.hateoas.ResourceSupport;
import org.springframework.hateoas.mvc.ControllerLinkBuilder;

@XmlRootElement
public class QuestionInListRepresentation extends ResourceSupport  {

    private String text;

    public QuestionInListRepresentation (Question question){

        this.text = question.getText();
        
        // question.getId() must be non-null, meaning the question is already persisted, or
        // toString throws a NullPointerException.
        add(ControllerLinkBuilder
                .linkTo(ControllerLinkBuilder.methodOn(QuestionController.class).getQuestion(question.getId().toString()))
                .withSelfRel());
    }

    public QuestionInListRepresentation(){

    }

    @XmlElement
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
