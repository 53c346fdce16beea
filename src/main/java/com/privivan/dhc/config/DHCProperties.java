package com.privivan.dhc.config;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Environment variable class containing the values that could change for the other deployments
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Component
@ConfigurationProperties("dhc")
public class DHCProperties {

    /**
     * Each field binds from properties under the dhc prefix through the Lombok setters; unset
     * fields stay null, or 0 for apiSessionTime.
     */
    private String headerApiKey;

    private String imagePath;

    private int apiSessionTime;

    private String fromMail;

    private String enquiryMail;

}
