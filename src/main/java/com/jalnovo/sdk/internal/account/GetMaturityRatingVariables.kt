/*
 * Empty variables; the query takes no arguments, so this serializes as {}.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetMaturityRatingVariables
