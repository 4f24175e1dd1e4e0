// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler), not served: which metadata is asked
// for (0 authentication TTL, 1 authorization TTL, 2 device id, 3 user metadata) and its name/value arguments.
package com.adobe.adobepass.accessenabler.models;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class MetadataKey {
    private final int key;
    private final List<Pair<String, String>> arguments = new ArrayList<>();

    public MetadataKey(int key) { this.key = key; }

    public int getKey() { return key; }

    public void addArgument(Pair<String, String> argument) { arguments.add(argument); }

    public List<Pair<String, String>> getArguments() { return arguments; }

    /** The arguments as "name=value" pairs joined by commas. */
    public String getArgumentsAsString() {
        StringBuilder out = new StringBuilder();
        for (Pair<String, String> argument : arguments) {
            if (out.length() > 0) out.append(',');
            out.append(argument.first).append('=').append(argument.second);
        }
        return out.toString();
    }

    /** The value of the named argument, or null. */
    public String getArgument(String name) {
        for (Pair<String, String> argument : arguments) {
            if (name.equals(argument.first)) return argument.second;
        }
        return null;
    }
}
