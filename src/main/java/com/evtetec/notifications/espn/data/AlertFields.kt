/*
 * Open, mutable holder: key and label start null, while prefix and suffix start as empty strings.
 */
package com.evtetec.notifications.espn.data

open class AlertFields {

    var key: String? = null
    var label: String? = null
    var prefix: String = ""
    var suffix: String = ""
}
