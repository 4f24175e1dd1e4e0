/*
 * Creates a new WatchHistoryRepository from the application and configuration on every call; the
 * module keeps no instance of its own.
 */
package com.evtetec.mediaplayer.inject

import android.app.Application
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryConfiguration
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository

class WatchHistoryModule {
  fun provideWatchHistoryRepository(application: Application, configuration: WatchHistoryConfiguration): WatchHistoryRepository {
    return WatchHistoryRepository(application, configuration)
  }
}
