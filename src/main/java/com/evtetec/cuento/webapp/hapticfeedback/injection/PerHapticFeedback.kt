package com.evtetec.cuento.webapp.hapticfeedback.injection

import javax.inject.Scope

/**
 * Scope of the haptic feedback command handler's bindings within one web app component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerHapticFeedback
