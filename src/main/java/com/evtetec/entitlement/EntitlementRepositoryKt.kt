/*
 * Takes only the first emitted entitlement set, and a non-empty set means entitled; a stream that
 * completes without emitting gives an error.
 */
@file:JvmName("EntitlementRepositoryKt")

package com.evtetec.entitlement

import io.reactivex.Single

fun EntitlementRepository<*>.userIsEntitled(): Single<Boolean> {
    return observeEntitlements()
        .firstOrError()
        .map { it.isNotEmpty() }
}
