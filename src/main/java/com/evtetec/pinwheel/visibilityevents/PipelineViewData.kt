package com.evtetec.pinwheel.visibilityevents

/** Internal data object for pipeline processing. */
internal data class PipelineViewData(
    val data: RegisteredViewData,
    val height: Int,
    val visibleHeight: Int
)
