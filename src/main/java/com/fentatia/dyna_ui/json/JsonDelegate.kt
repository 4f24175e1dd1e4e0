package com.fentatia.dyna_ui.json

import com.fentatia.dyna_ui.model.UIConfig

import java.io.IOException

/**
 * Combines configuration json with mutation json into a UIConfig, possibly throwing IOException.
 */
interface JsonDelegate {

    /**
     * Translate a json string using the provided config and/or mutation json strings
     *
     * @return a [UIConfig]
     */
    @Throws(IOException::class)
    fun fromJson(configJson: String, mutationJson: String): UIConfig?
}
