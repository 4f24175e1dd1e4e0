package com.jalnovo.sdk.internal.networking

import javax.inject.Qualifier

/**
 * Qualifies the converter GraphQL requests and responses of a plugin go through.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GraphQlConverter
