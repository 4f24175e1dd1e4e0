/*
 * Customer support section model carrying labels, a type and its detail items.
 */
package com.solrotix.droid.tc.data

data class CustomerSupportData(
    val label: String,
    val type: String,
    val automationIdentifier: String,
    val items: List<CustomerSupportDataDetail>
)
