package com.solrotix.droid.tc.notifications;

/**
 * Types of an alert option's notification preference, compared by name (ignoring case) with the type the alerts
 * service sends.
 */
public enum AlertOptionTypes {
    NEWS
}
