package com.jalnovo.sdk.activation

import com.jalnovo.sdk.internal.activation.ExternalActivationManager
import com.jalnovo.sdk.plugin.Extension

/** Hands the external activation calls (redemption tokens, bundles) to other plugins through the registry. */
interface ExternalActivationExtension : Extension, ExternalActivationManager
