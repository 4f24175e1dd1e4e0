package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.plugin.Extension
import com.jalnovo.sdk.session.RenewSessionTransformers

/**
 * Plugin for extending [RenewSessionTransformers]
 */
class RenewSessionTransformerExtension( val instance: RenewSessionTransformers) : Extension
