package com.solrotix.network.json;

/**
 * A video clip of a video feed; no caller reads its fields.
 */
public class JSVideoClip {
}
