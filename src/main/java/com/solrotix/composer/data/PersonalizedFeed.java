package com.solrotix.composer.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The composer's favorites feed, read from JSON and handed on whole (PersonalizedFeedResponse); no caller reads its
 * fields, so its keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalizedFeed {
}
