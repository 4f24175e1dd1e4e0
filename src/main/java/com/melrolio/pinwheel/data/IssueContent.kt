/*
 * Content kind for an issue, carrying only an id that defaults to empty.
 */
package com.melrolio.pinwheel.data

data class IssueContent(
    override val id: String = ""
) : ContentType
