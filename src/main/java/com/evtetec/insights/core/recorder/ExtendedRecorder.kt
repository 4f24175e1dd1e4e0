/*
 * Marker recorder kind that the pipeline collects in its own list.
 */
package com.evtetec.insights.core.recorder

interface ExtendedRecorder: Recorder {
}
