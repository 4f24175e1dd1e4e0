/*
 * Publishes a public top-level string constant, compiled into the JVM class
 * PaywallGatewayActivityInjectorModuleKt so Java callers can reach it.
 */
@file:JvmName("PaywallGatewayActivityInjectorModuleKt")

package com.solrotix.droid.tc.injection

const val COURIER_PAYWAlL_GATEWAY = "paywallGatewayCourier"
