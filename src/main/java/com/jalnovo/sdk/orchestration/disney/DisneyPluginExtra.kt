/*
 * Carries an optional converter that initialize passes into the plugin's component.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.plugin.PluginExtra

class DisneyPluginExtra(
    internal val converter: Converter?
) : PluginExtra
