/*
 * Detail form of a single question that copies the text and correct answer from a Question and
 * carries no links. Both getters are marked as XML elements.
 */
package hr.fer.ruazosa.quiz.server.representations;

import hr.fer.ruazosa.quiz.server.domain.Question;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "question")
public class QuestionRepresentation {

	private String text;
	private String correctAnswer;

	public QuestionRepresentation() {

	}

	/**
	 * The values are copied once here, so later changes to the Question do not show up in this
	 * object.
	 */
	public QuestionRepresentation(Question question) {
	
		this.text = question.getText();
		this.correctAnswer = question.getCorrectAnswer();
	}

	@XmlElement
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@XmlElement
	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String ans) {
		this.correctAnswer = ans;
	}

}
