/*
 * A runtime-retained scope annotation for the player fragment's injector bindings.
 */
package com.evtetec.mediaplayer.player.local.injection

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DisneyMediaPlayerScope
