package com.fentatia.player.delegates.trickplay

/**
 * Downloads the trick-play thumbnails of the media playing. A [com.fentatia.player.PlaybackEngine]
 * hands it out through getThumbnailDownloadManager(); no caller uses any member of it yet.
 */
class ThumbnailDownloadManager
