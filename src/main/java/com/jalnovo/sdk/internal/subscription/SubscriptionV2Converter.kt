/*
 * Runtime-retained qualifier that distinguishes injected bindings marked as the version 2
 * subscription converter.
 */
package com.jalnovo.sdk.internal.subscription

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionV2Converter
