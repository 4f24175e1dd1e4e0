/*
 * Root response carrying the tab list, plus two bracket render type constants.
 */
package com.solrotix.network.json.response

const val BRACKET_RENDER_TYPE_NATIVE = "native"
const val BRACKET_RENDER_TYPE_WEB = "web"

data class BootstrapResponse(val tabs: List<Tabs>) : RootResponse
