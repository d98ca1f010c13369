/*
 * Wraps QuestionRepository for callers with create, lookup, list, update and delete operations.
 * update and delete take string ids and parse them to Long.
 */
package hr.fer.ruazosa.quiz.server.service;

import hr.fer.ruazosa.quiz.server.domain.Question;
import hr.fer.ruazosa.quiz.server.repository.QuestionRepository;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionService {
	
	
	private final QuestionRepository questionRepo;

    @Autowired
    public QuestionService(final QuestionRepository questionRepo) {
        this.questionRepo = questionRepo;
    }
	
	public Long create(Question question) {
		
		// The id is read from the instance that save returns, since that is the persisted copy.
		Question newQuestion = questionRepo.save(question);

	    return newQuestion.getId();
	}

	public Question getById(Long id) {
		// Returns null when no row has this id, so callers must check for null.
		return questionRepo.findOne(id);
	}

	public List<Question> listAll() {

		List<Question> all = new LinkedList<Question>();

        // findAll yields an Iterable, and this loop copies it into a List in iteration order.
        Iterator<Question> iter = questionRepo.findAll().iterator();
        while (iter.hasNext()) {
            Question question = iter.next();
            all.add(question);
        }
        
        return all;
	}

	public boolean update(String id, String text, String correctAnswer) {
		// A non-numeric id such as "abc" makes parseLong throw NumberFormatException. The method
		// returns false only when the id parses but no row matches.
		Question question = questionRepo.findOne(Long.parseLong(id));

        if (question == null) {
            return false;
        }

        question.setText(text);
        question.setCorrectAnswer(correctAnswer);

        questionRepo.save(question);

        return true;
	}

	public void delete(String id) {
		// The exists check turns deleting a missing id into a silent no-op.
		if(questionRepo.exists(Long.parseLong(id))) {
            questionRepo.delete(Long.parseLong(id));
        }
		
	}



}
