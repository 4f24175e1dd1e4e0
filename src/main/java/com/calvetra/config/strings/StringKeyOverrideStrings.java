package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides looked up by string key in the translations of the given languages ({@code keys},
 * e.g. "en"). The languages are tried in the order given, so the first one holding a key wins.
 */
public class StringKeyOverrideStrings extends OverrideStrings {

    private final List<String> languages;

    private final Map<String, Map<String, String>> translations = new HashMap<>();

    public StringKeyOverrideStrings(@Nullable Context context, @Nullable Resources resources, Collection<String> keys) {
        super(context, resources);
        this.languages = new ArrayList<>(keys);
    }

    public StringKeyOverrideStrings(@Nullable Context context, @Nullable Resources resources, String... keys) {
        this(context, resources, Arrays.asList(keys));
    }

    /**
     * Merges the translations in; a key added again for a language replaces the earlier text.
     */
    @Override
    public synchronized void add(LanguageStrings languageStrings) {
        for (Map.Entry<String, Map<String, String>> language : languageStrings.entrySet()) {
            if (language.getValue() == null) {
                continue;
            }
            Map<String, String> strings = translations.get(language.getKey());
            if (strings == null) {
                strings = new HashMap<>();
                translations.put(language.getKey(), strings);
            }
            strings.putAll(language.getValue());
        }
    }

    @Nullable
    @Override
    public synchronized String getString(String key) {
        for (String language : languages) {
            Map<String, String> strings = translations.get(language);
            if (strings != null && strings.get(key) != null) {
                return strings.get(key);
            }
        }
        return null;
    }
}
