/*
 * Waits for the repository to be provided, then fetches packages, failing with
 * IllegalStateException when the response holds no packages.
 */
package com.melrolio.fantasyservice.packages

import com.solrotix.billing.models.packages.PackagesResponse
import io.reactivex.Single

class PackagesService(private val repository: Single<PackagesRepository>) {
    fun packages(): Single<PackagesResponse> =
        repository
            .flatMap(PackagesRepository::packages)
            .flatMap { if (it.packages.isEmpty()) Single.error(IllegalStateException()) else Single.just(it) }
}
