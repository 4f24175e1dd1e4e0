package com.evtetec.log.android

/**
 * Placeholder for reference to build flags such as BuildConfig.DEBUG and alike for opting in/out
 * of logging
 *
 */
object LogBuildFlags {
    /**
     * replace value here with internals of BuildConfig.DEBUG or other flag for capturing if
     * logging should be planted (i.e. if build should be logged or not)
     */
    @Suppress("MayBeConstant", "ConstantConditionIf")
    fun isDebugEnabled() =
        false
}
