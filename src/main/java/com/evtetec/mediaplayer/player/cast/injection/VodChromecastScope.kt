package com.evtetec.mediaplayer.player.cast.injection

import javax.inject.Scope

/**
 * Identifies the scope of this component. This scope annotation is associated with the
 * [VodChromecastInjectorSubcomponent] and the dependencies it provides.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VodChromecastScope
