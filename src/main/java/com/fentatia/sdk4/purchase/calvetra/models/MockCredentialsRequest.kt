/*
 * Request subtype that carries a list of receipt items as its credentials.
 */
package com.fentatia.sdk4.purchase.calvetra.models

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class MockCredentialsRequest(
    val receipts: List<CalvetraReceiptItem>
) : CalvetraCredentialsRequest()
