package com.evtetec.dependencyinjection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Submodule scope for Applications.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
