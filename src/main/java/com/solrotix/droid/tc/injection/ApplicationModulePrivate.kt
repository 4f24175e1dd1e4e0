/*
 * Declares an internal javax.inject qualifier annotation, retained at runtime, for telling apart
 * bindings of the same type.
 */
package com.solrotix.droid.tc.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ApplicationModulePrivate
