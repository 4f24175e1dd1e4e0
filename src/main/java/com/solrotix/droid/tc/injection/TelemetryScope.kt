/*
 * Dagger scope under which TelemetryModule keeps one Telx, root courier and breadcrumber.
 */
package com.solrotix.droid.tc.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class TelemetryScope
