/*
 * Holds the text, images and actions of a promotional card and resolves its tap target from the
 * first inline action.
 */
package com.evtetec.model.core

import android.net.Uri

data class Promo(
    val title: String? = null,
    val body: String?,
    val footer: String?,
    val header: Thumbnail?,
    val background: Thumbnail?,
    val actions: Actions?
) {
    /**
     * Null actions, a null inline list or an empty inline list all give null.
     */
    fun tapAction(): Uri? = actions?.inline?.firstOrNull()?.let { Uri.parse(it.action) }

    fun tapTitle(): String? = actions?.inline?.firstOrNull()?.title
}
