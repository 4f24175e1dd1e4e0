package com.calvetra.config.strings;

import java.util.HashMap;
import java.util.Map;

/**
 * Translations as they arrive in a config's "translations" object: language code, then string
 * key, then the text, e.g. {"en": {"buy_button": "Buy now"}}.
 */
public class LanguageStrings extends HashMap<String, Map<String, String>> {
}
