package com.evtetec.paywall.paywall.subscriptions.injection

import javax.inject.Scope

/**
 * SupportCodeDialogScope is the scope under which the support code dialog's dependencies are built.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportCodeDialogScope
