package com.fentatia.player.trickplay

import android.net.Uri

/**
 * One trick play thumbnail image (a grid of frames) handed to Bindings.onNewSpriteSheet.
 */
data class SpriteSheet(val imageUri: Uri)
