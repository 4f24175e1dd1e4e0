/*
 * Customer support item model: type, labels, automation identifier and target URL.
 */
package com.solrotix.droid.tc.data

data class CustomerSupportDataDetail(
    val type: String,
    val label: String,
    val buttonLabel: String,
    val automationIdentifier: String,
    val url: String,
)
