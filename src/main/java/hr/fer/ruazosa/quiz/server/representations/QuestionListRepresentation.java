/*
 * Builds the response for the question list: a self link to QuestionController.list plus one
 * QuestionInListRepresentation per Question, serialized under a root element named questions.
 */
package hr.fer.ruazosa.quiz.server.representations;

import hr.fer.ruazosa.quiz.server.controller.QuestionController;
import hr.fer.ruazosa.quiz.server.domain.Question;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.hateoas.ResourceSupport;
import org.springframework.hateoas.mvc.ControllerLinkBuilder;

@XmlRootElement(name="questions")
public class QuestionListRepresentation extends ResourceSupport {

    private List<QuestionInListRepresentation> questions;

    public QuestionListRepresentation (List<Question> questions){

        // this() must run first so the list exists before the loop adds to it. Without it, the
        // first add throws a NullPointerException.
        this();
        add(ControllerLinkBuilder
                .linkTo(ControllerLinkBuilder.methodOn(QuestionController.class).list())
                .withSelfRel());
        
        // Entries keep the input order. An empty input yields only the self link and an empty
        // list.
        for(Question question : questions){
            this.questions.add(new QuestionInListRepresentation(question));
        }
    }

    public QuestionListRepresentation(){
        this.questions = new LinkedList<>();

    }

    /**
     * Each entry is written as its own question element inside the questions root.
     */
    @XmlElement(name="question")
    public List<QuestionInListRepresentation> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionInListRepresentation> questions) {
        this.questions = questions;
    }
}
