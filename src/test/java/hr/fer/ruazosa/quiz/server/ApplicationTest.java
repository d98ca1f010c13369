/*
 * Boots the whole application and drives it through MockMvc, checking the root menu and the
 * /questions endpoints in both XML and JSON, and reads the database directly through JdbcTemplate.
 * The tests rely on seed data holding two questions with ids 1 and 2. Questions created by one
 * test are not removed, so later tests may see them. Each test therefore works on its own new
 * question through the Location header it gets back, rather than on a fixed id.
 */
package hr.fer.ruazosa.quiz.server;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.xpath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class)
@AutoConfigureMockMvc
public class ApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds the JSON body by plain concatenation, so text and answer must not contain double
     * quotes or backslashes. It asserts 201 and returns the Location header, which is the absolute
     * URL of the new question.
     */
    private String create(String text, String answer) throws Exception {
        return mvc.perform(post("/questions").contentType(MediaType.APPLICATION_JSON)
                .content("{\"text\":\"" + text + "\",\"correctAnswer\":\"" + answer + "\"}"))
                .andExpect(status().isCreated()).andReturn().getResponse().getHeader("Location");
    }

    @Test
    public void startCreatesTablesAndSeedsTwoQuestions() throws Exception {
        // The join only runs if the quiz, link and question tables all exist; a count of zero
        // further shows that no question is linked to any quiz at startup.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject(
                "select count(*) from m_quiz z join m_quiz_questions on z.id = quiz_id join m_question q on q.id = questions_id", Integer.class));
        assertEquals("java", jdbc.queryForObject("select correct_answer from m_question where id = 1", String.class));
        assertEquals("objective-c", jdbc.queryForObject("select correct_answer from m_question where id = 2", String.class));
    }

    @Test
    public void rootMenuLinksToQuestionsInXmlAndJson() throws Exception {
        // Without an Accept header the response is XML; local-name() matches link elements
        // whatever namespace prefix they carry.
        mvc.perform(get("/"))
                .andExpect(content().contentTypeCompatibleWith(MediaType.APPLICATION_XML))
                .andExpect(xpath("/links/*[local-name()='link'][@rel='questions']/@href").string("http://localhost/questions"));
        mvc.perform(get("/").accept(MediaType.APPLICATION_JSON))
                .andExpect(jsonPath("$._links.questions.href").value("http://localhost/questions"));
    }

    @Test
    public void listLinksEachQuestionInXmlAndJson() throws Exception {
        // XPath positions start at 1, so question[1] is the first seeded question, and its self
        // link ends in /1.
        mvc.perform(get("/questions"))
                .andExpect(xpath("/questions/*[local-name()='link']/@href").string("http://localhost/questions"))
                .andExpect(xpath("/questions/question[1]/text").string("U čemu se programira za Android?"))
                .andExpect(xpath("/questions/question[1]/*[local-name()='link'][@rel='self']/@href").string("http://localhost/questions/1"));
        // JSON array indexes start at 0, so questions[1] is the second question, whose self link
        // ends in /2.
        mvc.perform(get("/questions").accept(MediaType.APPLICATION_JSON))
                .andExpect(jsonPath("$.questions[1]._links.self.href").value("http://localhost/questions/2"));
    }

    @Test
    public void getAnswersQuestionOr404() throws Exception {
        mvc.perform(get("/questions/2"))
                .andExpect(xpath("/question/text").string("U čemu se programira za iOS?"))
                .andExpect(xpath("/question/correctAnswer").string("objective-c"));
        // Id 999 is assumed to lie beyond every question created during the run.
        mvc.perform(get("/questions/999")).andExpect(status().isNotFound());
    }

    @Test
    public void createFromXmlAnswersLocationOfNewQuestion() throws Exception {
        String location = mvc.perform(post("/questions").contentType(MediaType.APPLICATION_XML)
                .content("<question><text>Glavni grad?</text><correctAnswer>Zagreb</correctAnswer></question>"))
                .andExpect(status().isCreated())
                .andExpect(header().string("Location", containsString("http://localhost/questions/")))
                .andReturn().getResponse().getHeader("Location");
        // The question is sent as XML and read back as JSON, which shows that both formats map
        // onto the same fields.
        mvc.perform(get(location).accept(MediaType.APPLICATION_JSON))
                .andExpect(jsonPath("$.text").value("Glavni grad?"))
                .andExpect(jsonPath("$.correctAnswer").value("Zagreb"));
        // The list must now contain the new question's self link, which is the same URL as the
        // Location header.
        mvc.perform(get("/questions")).andExpect(content().string(containsString(location)));
    }

    @Test
    public void updateChangesQuestionOr404() throws Exception {
        String location = create("2+2?", "4");
        // Only a 2xx status is required here; the controller's 204 satisfies it.
        mvc.perform(put(location).contentType(MediaType.APPLICATION_XML)
                .content("<question><text>3+3?</text><correctAnswer>6</correctAnswer></question>"))
                .andExpect(status().is2xxSuccessful());
        mvc.perform(get(location))
                .andExpect(xpath("/question/text").string("3+3?"))
                .andExpect(xpath("/question/correctAnswer").string("6"));
        mvc.perform(put("/questions/999").contentType(MediaType.APPLICATION_JSON)
                .content("{\"text\":\"x\",\"correctAnswer\":\"y\"}"))
                .andExpect(status().isNotFound());
    }

    @Test
    public void deleteRemovesQuestionAndRepeatsQuietly() throws Exception {
        String location = create("Obriši?", "da");
        mvc.perform(delete(location)).andExpect(status().is2xxSuccessful());
        // The repeated delete of a question that is already gone must still succeed, and only the
        // following GET shows that it was removed.
        mvc.perform(delete(location)).andExpect(status().is2xxSuccessful());
        mvc.perform(get(location)).andExpect(status().isNotFound());
    }
}
