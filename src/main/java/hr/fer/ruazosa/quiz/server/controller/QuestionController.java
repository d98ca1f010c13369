/*
 * Maps the /questions resource onto QuestionService. Each handler turns one HTTP request into one
 * service call and wraps the Question entities in representation objects, which Spring writes as
 * XML or JSON depending on the request's Accept header. Reads and updates answer 404 for a missing
 * question, creation answers 201 with a Location link, and deletion always answers 204.
 */
package hr.fer.ruazosa.quiz.server.controller;

import hr.fer.ruazosa.quiz.server.domain.Question;
import hr.fer.ruazosa.quiz.server.representations.QuestionListRepresentation;
import hr.fer.ruazosa.quiz.server.representations.QuestionRepresentation;
import hr.fer.ruazosa.quiz.server.service.QuestionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.mvc.ControllerLinkBuilder;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/questions", produces={MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE} )
public class QuestionController {

    private final QuestionService questionService;

    @Autowired
    public QuestionController(final QuestionService questionService) {
        this.questionService = questionService;
    }

    @RequestMapping(method=RequestMethod.GET)
    public QuestionListRepresentation list() {
        return new QuestionListRepresentation(questionService.listAll());
    }

    @RequestMapping(value="/{id}", method=RequestMethod.GET)
    public ResponseEntity<QuestionRepresentation> getQuestion(@PathVariable String id) {
        // The path id is parsed here, so a non-numeric id makes Long.parseLong throw
        // NumberFormatException before the service is asked; a null from the service becomes 404.
        Question question = questionService.getById(Long.parseLong(id));
        if (question == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(new QuestionRepresentation(question));
    }

    @RequestMapping(method=RequestMethod.POST)
    public ResponseEntity<Void> create(@RequestBody QuestionRepresentation question) {
        Long id = questionService.create(new Question(question.getText(), question.getCorrectAnswer()));
        // methodOn records a call to getQuestion on a proxy so linkTo can derive that handler's
        // URI; for a new id 3 the Location header becomes .../questions/3, the address the tests
        // later fetch.
        return ResponseEntity.created(ControllerLinkBuilder
                .linkTo(ControllerLinkBuilder.methodOn(QuestionController.class).getQuestion(id.toString()))
                .toUri()).build();
    }

    @RequestMapping(value="/{id}", method=RequestMethod.PUT)
    public ResponseEntity<Void> update(@PathVariable String id, @RequestBody QuestionRepresentation question) {
        // The raw string id is handed to the service; a false result is answered as 404, success
        // as 204 with no body.
        if (!questionService.update(id, question.getText(), question.getCorrectAnswer())) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.noContent().build();
    }

    @RequestMapping(value="/{id}", method=RequestMethod.DELETE)
    public ResponseEntity<Void> delete(@PathVariable String id) {
        // The outcome is not checked, so deleting an absent or already deleted question still
        // answers 204.
        questionService.delete(id);
        return ResponseEntity.noContent().build();
    }
}
