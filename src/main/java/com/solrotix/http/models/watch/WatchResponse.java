package com.solrotix.http.models.watch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of the watch, on-demand and ESPN+ endpoints; no caller reads its fields yet, so keys are skipped when parsed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WatchResponse {
}
