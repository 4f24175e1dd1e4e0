package com.jalnovo.sdk.orchestration.disney

/**
 * The Dust event name under which an orchestration operation is logged
 */
typealias DisneyOperationName = String

internal fun DisneyOperationName(name: String): DisneyOperationName = name
