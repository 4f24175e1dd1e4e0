package com.solrotix.network.json.response;

/**
 * Base of the API's server responses; the subclasses add the payload, and no caller reads a field of its own.
 */
public class EspnApiServerResponse {
}
