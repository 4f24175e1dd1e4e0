package com.fentatia.player.stream.config;

/**
 * Decides whether a rule's matcher string ("KEY=value") applies to this device. The hash key is the
 * KEY part under which {@link StreamConfigResolver} registers the matcher.
 */
public interface RuleMatcher {
    String getHashKey();

    boolean matches(String rule);
}
