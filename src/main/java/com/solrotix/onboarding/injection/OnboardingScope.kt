/*
 * Runtime-retained Dagger scope for bindings cached once per onboarding fragment injector.
 */
package com.solrotix.onboarding.injection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope
