package com.fentatia.paywall.delegates;

import com.fentatia.paywall.model.PaywallConfig;

/**
 * Turns the paywall config JSON, with its mutations applied, into a {@link PaywallConfig}.
 */
public interface JsonDelegate {

    PaywallConfig fromJson(String configJson, String mutationsJson);
}
