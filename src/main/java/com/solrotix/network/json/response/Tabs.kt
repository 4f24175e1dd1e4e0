/*
 * One tab described by six required strings, including its bracket render type.
 */
package com.solrotix.network.json.response

data class Tabs(
    val type: String,
    val bracketRenderType: String,
    val isDefault: String,
    val name: String,
    val createNewEntry: String,
    val existingEntry: String
)
