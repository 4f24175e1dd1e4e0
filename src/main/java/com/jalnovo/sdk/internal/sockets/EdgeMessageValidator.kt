/*
 * Holds the allow-lists for incoming edge messages: thirteen exact message-type URNs, two data
 * content types, and a compiled pattern for http or https URLs. All three are fixed at
 * construction and are never modified, so any injected instance holds the same values.
 */
package com.jalnovo.sdk.internal.sockets

import java.util.regex.Pattern

import javax.inject.Inject

class EdgeMessageValidator @Inject constructor() {

    /**
     * URNs are stored as whole, case-sensitive strings with no wildcards, so a type that differs
     * only by a suffix or by letter case is a different entry.
     */
    private val authorizedMessageTypes = listOf<String>(
        "urn:dss:event:edge:sdk:reconnect",
        "urn:dss:transport:edge:event:unauthenticated",
        "urn:dss:event:offDeviceLogin:refresh",
        "urn:dss:event:edge:sdk:token:refresh",
        "urn:dss:event:age-verification:redeem:completed",
        "urn:dss:event:age-verification:redeem:errored",
        "urn:dss:event:age-verification:request:completed",
        "urn:dss:event:age-verification:request:errored",
        "urn:dss:event:edge:sdk:authentication",
        "urn:dss:transport:edge:event:authenticated",
        "urn:dss:event:edge:sdk:flowControlRequest",
        "urn:dss:transport:edge:event:flowControlError",
        "urn:dss:event:weaponx:exposure"
    )

    /**
     * The JSON entry includes its charset parameter, with a single space after the semicolon.
     */
    private val authorizedDataContentTypes = listOf<String>(
        "application/json; charset=utf-8",
        "application/protobuf"
    )

    companion object {
        private val URL_PATTERN = Pattern.compile(
            "((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)"
        )
    }
}
