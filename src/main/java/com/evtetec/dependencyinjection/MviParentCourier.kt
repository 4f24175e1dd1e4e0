/*
 * Declares a documented, runtime-retained qualifier; ShareHelperModule uses it to pick which
 * Courier it injects.
 */
package com.evtetec.dependencyinjection

import javax.inject.Qualifier

@MustBeDocumented @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class MviParentCourier
