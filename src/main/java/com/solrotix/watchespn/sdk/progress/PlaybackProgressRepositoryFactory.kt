/*
 * Builds a PlaybackProgressRepository over a Retrofit client, and the JvmName gives Java callers
 * this function on the class PlaybackProgressRepositoryKt.
 */
@file:JvmName("PlaybackProgressRepositoryKt")

package com.solrotix.watchespn.sdk.progress

import com.solrotix.watchespn.sdk.progress.api.PlaybackProgressApi
import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal fun buildPlaybackProgressRepository(
        baseUrl: String,
        businessUnit: Int,
        contentSource: Int,
        platform: String,
        okHttpClient: OkHttpClient,
        moshi: Moshi): PlaybackProgressRepository {
    // Moshi encodes and decodes bodies, and the RxJava2 call adapter lets the API return Single
    // and Completable. Retrofit rejects a baseUrl that does not end in a slash.
    val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PlaybackProgressApi::class.java)

    return PlaybackProgressRepository(api, businessUnit, contentSource, platform)
}
