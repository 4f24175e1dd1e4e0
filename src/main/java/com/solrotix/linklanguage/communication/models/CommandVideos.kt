/*
 * Shape of a loadVideos message; missing params parse as null.
 */
package com.solrotix.linklanguage.communication.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandVideos(val params: CommandVideosParams?)
