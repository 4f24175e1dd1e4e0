/*
 * Two named request kinds, sequence and fast-track, with no data attached to either.
 */
package com.jalnovo.sdk.internal.telemetry

enum class RequestType {
    SequenceRequest,
    FastTrackRequest
}
