package com.solrotix.droid.tc.util.twitter;

import android.content.Context;

import com.solrotix.utilities.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the configuration properties bundled in the app's assets, one file per property type.
 */
public final class ResourceUtils {
    private static final String TAG = ResourceUtils.class.getSimpleName();

    public enum PropertyType {
        TWITTER("twitter.properties");

        private final String fileName;

        PropertyType(String fileName) {
            this.fileName = fileName;
        }
    }

    private ResourceUtils() {
    }

    /**
     * A missing or unreadable file gives empty properties, so every key reads as null.
     */
    public static Properties getProperties(Context context, PropertyType type) {
        Properties properties = new Properties();
        try (InputStream input = context.getAssets().open(type.fileName)) {
            properties.load(input);
        } catch (IOException e) {
            LogHelper.e(TAG, "Could not read " + type.fileName, e);
        }
        return properties;
    }
}
