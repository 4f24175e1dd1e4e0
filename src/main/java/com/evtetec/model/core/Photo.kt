/*
 * Identifiable photo with a required id and image; title, caption, metadata and styles are
 * nullable.
 */
package com.evtetec.model.core

data class Photo(
    override val id: String,
    val title: String?,
    val caption: String?,
    val image: PhotoImage,
    val metadata: PhotoMetadata?,
    val styles: List<Any>?
) : Identifiable
