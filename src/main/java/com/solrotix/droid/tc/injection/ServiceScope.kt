package com.solrotix.droid.tc.injection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Dagger scope shared by the service-level dependencies of [ServiceSubcomponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
