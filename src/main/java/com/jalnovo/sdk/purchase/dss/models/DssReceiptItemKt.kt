/*
 * Adds a JSONObject lookup that throws DssClaimException with MISSING_DATA when the object is null
 * or lacks the key.
 */
@file:JvmName("DssReceiptItemKt")

package com.jalnovo.sdk.purchase.dss.models

import com.jalnovo.sdk.purchase.dss.DssClaim
import com.jalnovo.sdk.purchase.dss.DssClaimException
import org.json.JSONObject

fun JSONObject?.safeGetString(key: String): String {
    if (this == null) throw DssClaimException(DssClaim.MISSING_DATA)
    if (!has(key)) throw DssClaimException(DssClaim.MISSING_DATA)
    return getString(key)
}
