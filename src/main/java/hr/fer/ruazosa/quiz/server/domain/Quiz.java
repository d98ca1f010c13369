/*
 * JPA entity stored in table m_quiz, with a generated Long id and a one-to-many association to
 * Question.
 */
package hr.fer.ruazosa.quiz.server.domain;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="m_quiz")
public class Quiz {
	@Id
	@GeneratedValue
	private Long id;
	
	@OneToMany
	private List<Question> questions;
}
