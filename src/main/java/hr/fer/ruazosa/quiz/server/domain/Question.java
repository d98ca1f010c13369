/*
 * JPA entity holding one quiz question and its expected answer, stored in table m_question; the
 * test reads the answer back from column correct_answer.
 */
package hr.fer.ruazosa.quiz.server.domain;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="m_question")
public class Question {
	/**
	 * Left null by the public constructor and assigned by the persistence provider on save, so
	 * getId is only meaningful after the entity is persisted.
	 */
	@Id
	@GeneratedValue
	private Long id;
	
	private String text;
	private String correctAnswer;
	
	/**
	 * JPA needs a no-argument constructor.
	 */
	protected Question() {
	
	}
	
	public Question(String text, String correctAnswer) {
		this.text = text;
		this.correctAnswer = correctAnswer;
	}
	
	public Long getId() {
		return id;
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public String getCorrectAnswer() {
		return correctAnswer;
	}
	
	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}
	
	@Override
	public String toString() {
		return "Question [id=" + id + ", text=" + text + ", correctAnswer=" + correctAnswer + "]";
	}
}
