package com.fentatia.player.util

/** A cookie the player sends with its stream requests to [url]: the value is "name=value; ...". */
data class HttpCookieEntry(val url: String, val value: String)
