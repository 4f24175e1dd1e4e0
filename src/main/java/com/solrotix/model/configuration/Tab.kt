/*
 * Describes one tab: its label, images, key, link, device filter and optional tooltip and
 * selected-state styling.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.ImageResource
import com.solrotix.model.common.LinkUrl
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tab (

    val isDefault: Boolean = false,
    val sortOrder: Int,

    val name: String,
    val image: ImageResource,
    val selectedImage: ImageResource,
    val key: String,
    val analyticsKey: String,
    val url: LinkUrl,
    val deviceTypes: List<String> = emptyList(),

    val tooltip: ToolTip? = null,
    val selectedStateStyleOverrides: SelectedStateStyleOverrides = SelectedStateStyleOverrides()

) : Comparable<Tab> {

    /**
     * Tabs are ordered only by sortOrder, so two tabs with equal sortOrder compare as 0 even when
     * their other fields differ.
     */
    override fun compareTo(other: Tab): Int = sortOrder.compareTo(other.sortOrder)

}
