/*
 * Account-management content; the url must be given, while the id defaults to empty.
 */
package com.melrolio.pinwheel.data

data class ManageAccount(
    override val id: String = "",
    val url: String
) : ContentType
