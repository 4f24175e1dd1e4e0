/*
 * Qualifier that tells injected couriers apart by a string, kept at runtime.
 */
package com.evtetec.telx.dependencyinjection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CourierNode(val value: String)
