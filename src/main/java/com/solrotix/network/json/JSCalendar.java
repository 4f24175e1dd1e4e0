package com.solrotix.network.json;

/**
 * A calendar of event dates; no caller reads its fields.
 */
public class JSCalendar {
}
