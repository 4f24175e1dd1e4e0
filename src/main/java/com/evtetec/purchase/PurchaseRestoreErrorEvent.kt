package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * TELx event published when restoring a purchase fails
 */
data class PurchaseRestoreErrorEvent(val errorMessage: String?) : Event2
