package com.jalnovo.sdk.orchestration.disney

/**
 * A typealias to [DisneyOperationNames]
 */
@Deprecated("This class has been renamed and will be removed in 7.0.0", ReplaceWith("DisneyOperationNames", "com.jalnovo.sdk.orchestration.disney.DisneyOperationNames"))
typealias DisneyEndpointIdentifiers = DisneyOperationNames
