package com.solrotix.database.util;

/**
 * Model Type Holder, on it's own the interface does nothing
 */
public interface Localized {
}
