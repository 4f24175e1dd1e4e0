/*
 * Dagger module bound to MediaGatewayActivity through the generic typed activity binding module;
 * it declares no bindings of its own.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule

import dagger.Module

@Module
@Suppress("unused")
interface MediaGatewayActivityModule : TypedAppCompatActivityBindingModule<MediaGatewayActivity>
