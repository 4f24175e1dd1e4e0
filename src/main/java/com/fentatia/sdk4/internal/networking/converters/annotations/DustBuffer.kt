package com.fentatia.sdk4.internal.networking.converters.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime-retained qualifier that marks the binding of the buffer Dust events are posted to.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DustBuffer
