/*
 * Registers a PropertySourcesPlaceholderConfigurer through a static @Bean method, so Spring can
 * create it early and resolve ${...} placeholders in other beans.
 */
package com.privivan.dhc.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

public class PropertiesWithJavaConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer 
      propertySourcesPlaceholderConfigurer() {
        return new PropertySourcesPlaceholderConfigurer();
    }
}
