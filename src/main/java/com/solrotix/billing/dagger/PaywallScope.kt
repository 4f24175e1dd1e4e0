/*
 * Dagger scope that keeps one instance of a binding per annotated subcomponent.
 */
package com.solrotix.billing.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaywallScope
