/*
 * Starts Spring with component scanning and auto-configuration, and registers an initializing bean
 * that seeds two questions into the question repository at startup. After both saves it prints
 * every stored question to standard error through each Question's toString.
 */
package hr.fer.ruazosa.quiz.server;

import hr.fer.ruazosa.quiz.server.domain.Question;
import hr.fer.ruazosa.quiz.server.repository.QuestionRepository;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
@EnableAutoConfiguration
public class Application {

	public static void main(String[] args) {
		// Tell server to look for controllers and
        // glue everything together

        SpringApplication.run(Application.class, args);

	}

	@Bean
    public InitializingBean populateTestData(final QuestionRepository questionRepo) {
        return new InitializingBean() {

            @Override
            public void afterPropertiesSet() throws Exception {
            	
            	Question q1 = new Question("U čemu se programira za Android?", "java");
            	
            	questionRepo.save(q1);
            	
            	Question q2 = new Question("U čemu se programira za iOS?", "objective-c");
            	
            	questionRepo.save(q2);
                	
            	// This runs after both saves, so the printed rows include the two seeded
            	// questions.
            	questionRepo.findAll().forEach(System.err::println);               

            }
        };
    }

}
