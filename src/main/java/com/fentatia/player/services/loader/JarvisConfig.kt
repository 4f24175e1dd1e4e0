/*
 * Holds one rule map; Moshi generates its JSON adapter at compile time.
 */
package com.fentatia.player.services.loader

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class JarvisConfig(
    var rule: Map<String, Any>
)
