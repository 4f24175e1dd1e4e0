/*
 * Builds two Moshi adapter factories that choose a concrete subtype from the "__typename" member
 * of a JSON object: one for GlobalConfig with four subtypes and one for PaymentMethod with five.
 * They take effect only once they are added to a Moshi builder.
 */
@file:JvmName("ModelsKt")

package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

val globalConfigAdapterFactory = PolymorphicJsonAdapterFactory.of(GlobalConfig::class.java, "__typename")
        .withSubtype(SdkGlobalConfigV1::class.java, "SdkGlobalConfigV1")
        .withSubtype(SdkGlobalConfigV1_1::class.java, "SdkGlobalConfigV1_1")
        .withSubtype(SdkGlobalConfigV2::class.java, "SdkGlobalConfigV2")
        .withSubtype(SdkGlobalConfigV3::class.java, "SdkGlobalConfigV3")

/**
 * Because no default is set, a "__typename" label that is not listed here makes the factory's
 * adapter throw when reading.
 */
val paymentMethodAdapterFactory = PolymorphicJsonAdapterFactory.of(PaymentMethod::class.java, "__typename")
        .withSubtype(PaymentCard::class.java, "PaymentCard")
        .withSubtype(PayPalExpress::class.java, "PayPalExpress")
        .withSubtype(IDealPayment::class.java, "IDealPayment")
        .withSubtype(DisneyRewards::class.java, "DisneyRewards")
        .withSubtype(KlarnaPayment::class.java, "KlarnaPayment")
