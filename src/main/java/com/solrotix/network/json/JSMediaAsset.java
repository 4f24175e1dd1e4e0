package com.solrotix.network.json;

/**
 * A media asset of a feed; no caller reads its fields, so keys are skipped when parsed.
 */
public class JSMediaAsset {
}
