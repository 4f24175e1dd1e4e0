/*
 * Bundles an action target with the card it acts on and an optional event detail.
 */
package com.evtetec.prism.card

import android.net.Uri

/**
 * An action to be performed on a component.
 */
data class ComponentAction(
        val action: Action,
        val componentData: Card<*>,
        val eventDetail: String? = null
) {

    /**
     * Wraps a bare Uri in an Action with no title.
     */
    constructor(uri: Uri, componentData: Card<*>, eventDetail: String? = null) :
            this(Action(uri = uri), componentData, eventDetail)

    val uri: Uri
        get() = action.uri

    data class Action(
            val title: String? = null,
            val uri: Uri
    )
}
