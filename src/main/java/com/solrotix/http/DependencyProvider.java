package com.solrotix.http;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The objects the http layer shares: one Jackson ObjectMapper for the http.models responses, which skips JSON keys the
 * models don't name.
 */
class DependencyProvider {

    private static ObjectMapper sObjectMapper;

    static synchronized ObjectMapper provideJacksonObjectMapper() {
        if (sObjectMapper == null) {
            sObjectMapper = new ObjectMapper();
            sObjectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
        return sObjectMapper;
    }
}
