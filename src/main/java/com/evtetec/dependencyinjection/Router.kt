/*
 * Declares a runtime-retained Dagger qualifier whose name string tells apart bindings of the same
 * type.
 */
package com.evtetec.dependencyinjection

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class Router(val name: String)
