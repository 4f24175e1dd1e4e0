/*
 * Recorder that receives the signposts that pass the pipeline's severity check.
 */
package com.evtetec.insights.core.recorder

import com.evtetec.insights.core.signpost.Signpost

interface SignpostRecorder: Recorder {
    fun onSignpost(signpost: Signpost)
}
