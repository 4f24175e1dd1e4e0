/*
 * Audio asset subtype that inherits every member from JSMediaAsset and declares none of its own.
 */
package com.solrotix.network.json;

public class JSAudioAsset extends JSMediaAsset {}
