/*
 * Title, body, button text and button action, each defaulting to empty strings.
 */
package com.solrotix.network.json.response

data class EndOfLife(
    val body: String = "",
    val buttonAction: String = "",
    val buttonText: String = "",
    val title: String = ""

)
