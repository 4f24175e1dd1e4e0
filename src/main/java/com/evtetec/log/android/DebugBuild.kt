package com.evtetec.log.android

/**
 * Whether this build logs: [AndroidLogger] plants its tree only then. Follows [LogBuildFlags], the
 * one switch for both loggers.
 */
internal val debugBuild: Boolean
    get() = LogBuildFlags.isDebugEnabled()
