package com.solrotix.network.json;

/**
 * A competitor of a competition; no caller reads its fields.
 */
public class JSCompetitor {
}
