/*
 * Qualifier separating the receiver and adapter manager bindings that TelemetryModule provides.
 */
package com.solrotix.droid.tc.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class TelemetryModulePrivate
