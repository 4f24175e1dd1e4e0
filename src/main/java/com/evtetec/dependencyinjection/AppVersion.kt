/*
 * Dagger qualifier that marks the injected binding meant as the app version.
 */
package com.evtetec.dependencyinjection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersion
