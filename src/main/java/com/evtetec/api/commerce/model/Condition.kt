/*
 * Parcelable, JSON-mapped node of a condition tree: type is required, and nesting goes through
 * condition or the conditions list, which defaults to empty.
 */
package com.evtetec.api.commerce.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Condition(
    val comparator: Comparator? = null,
    val condition: Condition? = null,
    val conditions: List<Condition> = listOf(),
    val token: String? = null,
    val type: Type,
    val value: String? = null,
) : Parcelable
