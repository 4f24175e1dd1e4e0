package com.solrotix.composer.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The composer's user-info answer, read from JSON and handed on whole (UserInfoResponse); no caller reads its fields,
 * so its keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoFeed {
}
