/*
 * Injection qualifier that sets the cookie-storage binding apart from bindings of the same type.
 */
package com.jalnovo.sdk.internal.core

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CookieStorage
