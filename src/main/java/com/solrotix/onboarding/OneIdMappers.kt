/*
 * Converts identity library objects into this package's types: a Guest becomes a OneIdGuest, a
 * OneID becomes a OneIdSession, and a possibly null OneIDError becomes a failed IdentityResult.
 * The public mappers delegate to private builders, which replace absent values with empty strings
 * or lists. A Locale extension maps a locale onto a small fixed set of language tags.
 */
package com.solrotix.onboarding

import com.evtetec.id.android.Guest
import com.evtetec.id.android.Marketing
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDError
import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityBasicProfile
import com.evtetec.identity.core.IdentityResult
import com.evtetec.log.LogRouter
import java.util.Locale

fun emptyGuest(): OneIdGuest {
    return createEmptyGuest()
}

fun mapGuest(guest: Guest): OneIdGuest {
    return buildGuest(guest)
}

fun mapSession(id: OneID): OneIdSession {
    return buildSession(id)
}

private fun createEmptyGuest(): OneIdGuest {
    return OneIdGuest("", "", "", emptyList())
}

/**
 * Null nested objects become "", and a null marketing list becomes an empty list.
 */
private fun buildGuest(guest: Guest): OneIdGuest {
    return OneIdGuest(
        (guest.displayName?.displayName ?: ""),
        (guest.profile?.email ?: ""),
        (guest.profile?.region ?: ""),
        guest.marketing?.map { it.mapMarketing() } ?: emptyList()
    )
}

/**
 * A null receiver still logs and returns UNKNOWN, with an empty message and a null throwable; only
 * two codes get their own reason.
 */
fun OneIDError?.toFailureResult(): IdentityResult<IdentityBasicProfile> {
    LogRouter.logger().error("Failure to sign in: $this")

    val failureReason: FailureReason = when (this?.code) {
        "INVALID_STATE" -> FailureReason.INVALID_STATE
        "USER_CANCELLED" -> FailureReason.USER_CANCELLED
        else -> FailureReason.UNKNOWN
    }
    return IdentityResult.Failure(
        reason = failureReason,
        message = this?.message ?: "",
        throwable = this?.throwable
    )
}

/**
 * For example, en_GB matches Locale.UK's country and gives "en-UK", en_AU gives "en-US", and an
 * unlisted language such as fr also falls back to "en-US".
 */
fun Locale.toEspnLocaleTag(): String {
    return when (language) {
        "en" -> if (Locale.UK.country == country) "en-UK" else "en-US"
        "es" -> "es-LA"
        "nl" -> "nl-NL"
        "pt" -> "pt-BR"
        else -> "en-US"
    }
}

private fun Marketing.mapMarketing(): OneIdMarketing = OneIdMarketing(
    this.code, this.status, this.subscribed, this.textID
)

/**
 * Unlike guest mapping, entitlements stay null when the guest or its list is null; unid takes the
 * last entry whose key matches "unid" case-insensitively, else "".
 */
private fun buildSession(oneID: OneID): OneIdSession {
    val guest = oneID.getGuest()
    return OneIdSession(
        oneID.getSWID(),
        guest?.s2 ?: "",
        guest?.entitlements?.map {
            OneIdEntitlement(
                "${it.productId}",
                it.digitalAssetName,
                it.digitalAssetSourceName,
            )
        },
        oneID.getUNID().entries.lastOrNull { it.key.equals("unid", ignoreCase = true) }?.value ?: ""
    )
}
