/*
 * Declares a Dagger qualifier kept in class files but not visible through reflection at runtime.
 */
package com.evtetec.dependencyinjection

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class IntentExtras
