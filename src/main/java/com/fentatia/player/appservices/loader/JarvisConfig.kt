/*
 * Wraps a string-keyed map of rule values for Moshi JSON conversion.
 */
package com.fentatia.player.appservices.loader

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JarvisConfig(var rule: Map<String, Any>)
