/*
 * Public scope annotation kept at runtime, separate from the plugin-level scope.
 */
package com.jalnovo.sdk.internal.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class SdkScope
