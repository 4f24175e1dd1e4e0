/*
 * Defines a fixed list of six price.order error codes kept together as one shared constant.
 */
@file:JvmName("ErrorManagerKt")

package com.jalnovo.sdk.internal.error

internal val PRICE_ORDER_UNAVAILABLE_CODES: List<String> = listOf(
    "price.order.106",
    "price.order.107",
    "price.order.108",
    "price.order.109",
    "price.order.114",
    "price.order.115"
)
