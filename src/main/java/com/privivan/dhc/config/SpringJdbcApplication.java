package com.privivan.dhc.config;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * A annotated class which is the main class of the project used to deploy or run the project.
 *
 */
@SpringBootApplication(scanBasePackages = "com.privivan.dhc")
public class SpringJdbcApplication {

	/**
	 * scanBasePackages widens scanning to com.privivan.dhc so controllers and services in sibling
	 * packages get registered.
	 */
	public static void main(String[] args) {
		SpringApplication.run(SpringJdbcApplication.class, args);
	}

}
