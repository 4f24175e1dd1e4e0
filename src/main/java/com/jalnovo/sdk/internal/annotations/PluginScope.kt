/*
 * Scope annotation: a binding marked with it is created once per component instance.
 */
package com.jalnovo.sdk.internal.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PluginScope
