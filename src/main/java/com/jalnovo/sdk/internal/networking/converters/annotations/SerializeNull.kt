package com.jalnovo.sdk.internal.networking.converters.annotations

/**
 * Marks a field that is written as JSON null when it is null (read by SerializeAsNullAdapterFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
