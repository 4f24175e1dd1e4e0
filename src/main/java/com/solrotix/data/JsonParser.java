package com.solrotix.data;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's one Jackson mapper, shared by the network layer, baked-in JSON and stored files.
 * Fields the server sends that a response class does not declare are skipped.
 */
public class JsonParser {

    private static JsonParser sInstance;

    private final ObjectMapper mMapper;

    private JsonParser() {
        mMapper = new ObjectMapper();
        mMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static synchronized JsonParser getInstance() {
        if (sInstance == null) {
            sInstance = new JsonParser();
        }
        return sInstance;
    }

    public ObjectMapper getMapper() {
        return mMapper;
    }

    public <T> T jsonStringToObject(String json, Class<T> rootClass) throws IOException {
        return mMapper.readValue(json, rootClass);
    }

    public <T> T jsonStringToObject(InputStream json, Class<T> rootClass) throws IOException {
        return mMapper.readValue(json, rootClass);
    }

    public String objectToJsonString(Object object) throws IOException {
        return mMapper.writeValueAsString(object);
    }
}
