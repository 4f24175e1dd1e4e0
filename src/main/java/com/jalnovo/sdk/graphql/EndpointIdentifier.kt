package com.jalnovo.sdk.graphql

/**
 * Names a GraphQL operation; the configuration maps the name to the link it is sent to.
 */
data class EndpointIdentifier(val operationName: String)
