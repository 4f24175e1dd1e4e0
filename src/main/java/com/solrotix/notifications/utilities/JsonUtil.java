package com.solrotix.notifications.utilities;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Maps the alerts API's JSON to the notification data classes and back. The classes keep their
 * data in plain private fields named as in the JSON, so fields are read and written directly and
 * getters are ignored; properties the classes don't know are skipped.
 */
public class JsonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static Object jsonStringToObject(String json, Class<?> type)
            throws JsonParseException, JsonMappingException, IOException {
        return MAPPER.readValue(json, type);
    }

    public static String objectToJsonString(Object object) throws IOException {
        return MAPPER.writeValueAsString(object);
    }
}
