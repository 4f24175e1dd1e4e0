/*
 * Names the socket protocols, each paired with its vendor media-type string.
 */
package com.jalnovo.sdk.internal.configuration

internal enum class SocketProtocol(val definition: String) {
    JSON( "vnd.dss.edge+json"),
    PROTOBUF( "vnd.dss.edge+protobuf"),
    ENCRYPTED_JSON("vnd.dss.edge.paired.enc+json+binary");

    companion object
}
