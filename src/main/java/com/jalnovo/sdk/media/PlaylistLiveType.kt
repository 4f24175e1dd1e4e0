/*
 * Lists three playlist live kinds; the constants' lowercase names are what name() and valueOf()
 * use.
 */
package com.jalnovo.sdk.media

enum class PlaylistLiveType {
  event,
  sliding,
  complete
}
