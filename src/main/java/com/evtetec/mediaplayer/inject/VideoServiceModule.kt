/*
 * Turns the Single Retrofit from retrofitService into a Single VideoRepository, which
 * provideVideoService wraps in a VideoService.
 */
package com.evtetec.mediaplayer.inject

import com.melrolio.fantasyservice.configuration.RetrofitService
import com.melrolio.fantasyservice.video.VideoRepository
import com.melrolio.fantasyservice.video.VideoService
import io.reactivex.Single

class VideoServiceModule {
  fun provideVideoRepository(retrofitService: RetrofitService): Single<VideoRepository> {
    return retrofitService.retrofitSingle
        .map { it.create(VideoRepository::class.java) }
        .cache()
  }

  fun provideVideoService(videoRepository: Single<VideoRepository>): VideoService {
    return VideoService(videoRepository)
  }
}
