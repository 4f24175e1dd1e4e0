/*
 * Declares a runtime-retained injection qualifier that tells apart bindings which share a type.
 */
package com.fentatia.sdk4.internal.core

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CookieStorage
