package com.solrotix.network.json;

/**
 * A team; no caller reads its fields.
 */
public class JSTeam {
}
