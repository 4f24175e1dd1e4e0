package com.evtetec.networking

import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The release build's interceptors: no mock answers (requests pass through) and headers-only logging.
 */
@Module
class BuildTypeDependentNetworkingModule {
    @Provides
    fun provideMockInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    @Provides
    fun provideHttpLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }
}
