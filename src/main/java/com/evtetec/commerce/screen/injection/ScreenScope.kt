/*
 * Dagger scope for bindings held by one ScreenFragment's injector.
 */
package com.evtetec.commerce.screen.injection

import javax.inject.Scope

@Scope
@Retention
annotation class ScreenScope
