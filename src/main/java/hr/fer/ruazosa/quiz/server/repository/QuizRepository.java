/*
 * Spring Data CRUD repository for Quiz entities keyed by Long id, with the implementation
 * generated at runtime.
 */
package hr.fer.ruazosa.quiz.server.repository;

import hr.fer.ruazosa.quiz.server.domain.Quiz;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface QuizRepository extends CrudRepository<Quiz, Long> {

}
