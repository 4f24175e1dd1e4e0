package com.jalnovo.sdk.activation

import com.jalnovo.sdk.internal.activation.ExternalActivationManager
import javax.inject.Inject

/** The external activation extension over the plugin's [ExternalActivationManager]. */
class DefaultExternalActivationExtension @Inject constructor(
    manager: ExternalActivationManager
) : ExternalActivationExtension, ExternalActivationManager by manager
