package com.evtetec.networking

import android.app.Application
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import javax.inject.Singleton

private const val CACHE_FILE_NAME = "http_cache"
private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

/**
 * The shared OkHttp client: a disk cache under the app's cache folder and the build type's mock
 * and logging interceptors.
 */
@Module(includes = [BuildTypeDependentNetworkingModule::class])
class NetworkModule {
    @Provides
    fun provideCacheFileName(): String = CACHE_FILE_NAME

    @Provides
    fun provideCacheSize(): Long = CACHE_SIZE_BYTES

    @Provides
    fun provideCacheFile(application: Application, cacheFileName: String): File =
        File(application.cacheDir, cacheFileName)

    @Provides
    @Singleton
    fun provideCache(cacheFile: File, cacheSize: Long): Cache = Cache(cacheFile, cacheSize)

    @Provides
    @Singleton
    fun provideOkHttpClient(mockInterceptor: Interceptor, httpLoggingInterceptor: Interceptor, cache: Cache): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(mockInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache)
            .build()
}
