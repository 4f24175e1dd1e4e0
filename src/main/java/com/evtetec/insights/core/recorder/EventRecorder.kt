/*
 * Recorder that receives each event a pipeline lets through.
 */
package com.evtetec.insights.core.recorder

interface EventRecorder: Recorder {
    fun onEvent(eventDetail: Event2)
}
