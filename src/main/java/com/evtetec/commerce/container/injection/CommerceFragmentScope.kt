package com.evtetec.commerce.container.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Dagger scope for the commerce subcomponent provided by [CommerceFragmentModule].
 */
@Scope
@Retention(RUNTIME)
annotation class CommerceFragmentScope
