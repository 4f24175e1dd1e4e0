/*
 * Alert recipient fields; id resolves to the explicit id unless that one is empty.
 */
package com.solrotix.alerts.data

import android.text.TextUtils
import com.evtetec.notifications.espn.data.AlertFields

class AlertRecipient : AlertFields() {
    var explicitId: String? = null

    /**
     * The explicit id when set, otherwise the fallback id.
     */
    val id: String?
        get() =
            if (TextUtils.isEmpty(explicitId)) {
                // TextUtils.isEmpty treats null and "" alike, so explicitId "" with fallbackId
                // "a1" gives "a1".
                fallbackId
            } else {
                explicitId
            }

    var label2: String? = null

    var fallbackId: String? = null

    var language: String? = null

    var region: String? = null

    var errorCode: String? = null
}
