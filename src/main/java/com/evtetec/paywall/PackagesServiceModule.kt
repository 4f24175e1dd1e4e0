/*
 * Dagger module that provides PackagesService. Its repository is handed over as a Single, which
 * creates a Retrofit PackagesRepository once the shared Retrofit instance is emitted.
 */
package com.evtetec.paywall

import com.melrolio.fantasyservice.configuration.RetrofitService
import com.melrolio.fantasyservice.packages.PackagesRepository
import com.melrolio.fantasyservice.packages.PackagesService

import dagger.Module
import dagger.Provides

import io.reactivex.Single

@Module
class PackagesServiceModule {

    @Provides
    fun providePackagesService(packagesRepository: Single<PackagesRepository>): PackagesService {
        return PackagesService(packagesRepository)
    }

    @Provides
    fun providePackagesRepository(
        retrofitService: RetrofitService
    ): Single<PackagesRepository> {
        // cache() subscribes upstream once and replays the created repository to every later
        // subscriber of this Single.
        return retrofitService.retrofitSingle.map { retrofit -> retrofit.create(PackagesRepository::class.java) }.cache()
    }
}
