/*
 * Four control layout kinds, chosen per media item by toControlType.
 */
package com.evtetec.mediaplayer.player.local.controls

enum class ControlType {
    VOD,
    AD,
    E_PLUS_LIVE,
    TVE_LIVE
}
