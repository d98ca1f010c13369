/*
 * Spring Data builds the implementation at runtime, and CrudRepository supplies save, findOne,
 * findAll, exists and delete for Question rows keyed by Long.
 */
package hr.fer.ruazosa.quiz.server.repository;

import hr.fer.ruazosa.quiz.server.domain.Question;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface QuestionRepository extends CrudRepository<Question, Long> {

}
