package com.evtetec.commerce.container.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Dagger scope for the commerce subcomponent provided by [CommerceModule].
 */
@Scope
@Retention(RUNTIME)
annotation class CommerceScope
