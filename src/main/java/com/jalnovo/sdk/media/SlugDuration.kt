package com.jalnovo.sdk.media

/**
 * The length of the slug (filler) played around inserted ads, which a playback selection request
 * asks for (SGAI/SSAI only). Named as the ads configuration writes it, an ISO-8601 duration
 * ("PT2S"), so that `SlugDuration.valueOf(name)` reads it.
 */
enum class SlugDuration {
    PT1S,
    PT2S,
    PT3S,
    PT4S,
    PT5S
}
