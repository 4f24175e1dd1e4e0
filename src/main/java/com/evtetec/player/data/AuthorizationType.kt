/*
 * Kinds of authorization a media item can carry. UNDETERMINED is AdPlayback's fallback.
 */
package com.evtetec.player.data

enum class AuthorizationType {
    VIDEO_ON_DEMAND, E_PLUS, TVE, OPEN, UNDETERMINED
}
