/*
 * Bundles one Nielsen event with its JSON payload, play head and ID3 tag.
 */
package com.solrotix.watchespn.sdk

import org.json.JSONObject

data class NielsenEventData(val event : NielsenEvent?, val data : JSONObject?, val playHead : Long, val id3Tag : String?)
