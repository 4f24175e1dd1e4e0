/*
 * Runtime-retained qualifier that distinguishes injected bindings marked as the stream sample
 * converter.
 */
package com.jalnovo.sdk.internal.telemetry

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StreamSampleConverter
