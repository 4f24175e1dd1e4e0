@file:JvmName("EntitlementRepositoryKt")

package com.evtetec.entitlement

import io.reactivex.Single

fun EntitlementRepository<*>.userIsEntitled(): Single<Boolean> {
    return entitlements()
        .firstOrError()
        .map { it.isNotEmpty() }
}
