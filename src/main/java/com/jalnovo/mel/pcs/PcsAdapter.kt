/*
 * Exposes a lazily built Retrofit client for PcsService and the current ads configuration.
 * getConfiguration takes the ads namespace entry from serviceCache, or config.melAds when there is
 * none, casts it to MelAdsConfiguration and wraps it in a new PcsConfiguration;
 * getAdsConfiguration reads melAds back out of that wrapper.
 */
package com.jalnovo.mel.pcs

import com.jalnovo.mel.pcs.model.MelAdsConfiguration
import com.jalnovo.mel.pcs.model.PcsConfiguration
import com.jalnovo.mel.pcs.constant.Namespace
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object PcsAdapter {
   private var config: PcsConfiguration = PcsConfiguration()
   private val serviceCache: MutableMap<Namespace, Any> = ConcurrentHashMap()

  /**
   * Built once, on first access; connections time out after 10,000 ms, failed connections are not
   * retried, and calls run on the RxJava io scheduler.
   */
  val pcsService by lazy {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
      .connectTimeout(10_000, TimeUnit.MILLISECONDS)
      .retryOnConnectionFailure(false)
      .build()
    val moshi = Moshi.Builder().build()

    Retrofit.Builder()
      .baseUrl("https://localhost")
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .client(okHttpClient)
      .build()
      .create(PcsService::class.java)
  }

  fun getConfiguration(): PcsConfiguration {
    // A cached entry of any other type fails this cast with ClassCastException.
    val configuration = (serviceCache[Namespace.AdsNamespace]
      ?: config.melAds) as MelAdsConfiguration
    return PcsConfiguration(configuration)
  }

  fun getAdsConfiguration() = getConfiguration().melAds
}
