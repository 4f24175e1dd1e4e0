package com.jalnovo.sdk.internal.networking.converters.annotations

/**
 * Marks the enum constant that an unknown JSON value decodes to (read by OpenEndedEnumAdapterFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class EnumFallback
