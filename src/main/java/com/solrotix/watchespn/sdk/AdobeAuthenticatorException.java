package com.solrotix.watchespn.sdk;

/**
 * Checked exception with no message or cause of its own.
 */
public class AdobeAuthenticatorException extends Exception {
}
