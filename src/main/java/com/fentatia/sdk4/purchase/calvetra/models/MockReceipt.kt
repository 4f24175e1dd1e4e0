/*
 * Receipt item whose value equality covers its SKU, user id and receipt id.
 */
package com.fentatia.sdk4.purchase.calvetra.models

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class MockReceipt(
    val sku: String,
    val userId: String,
    val receiptId: String
) : CalvetraReceiptItem()
