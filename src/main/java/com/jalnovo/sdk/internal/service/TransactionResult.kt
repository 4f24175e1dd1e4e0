package com.jalnovo.sdk.internal.service

/** A [result] together with the [transaction] it was obtained in (whose id its later logs carry). */
data class TransactionResult<out T>(val transaction: ServiceTransaction, val result: T)
