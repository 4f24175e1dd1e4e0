/*
 * Fetches configuration text through a repository that itself arrives asynchronously.
 */
package com.evtetec.paywall.configuration

import io.reactivex.Single

class DirectToConsumerConfigurationService(
        private val directToConsumerConfigurationRepository: Single<DirectToConsumerConfigurationRepository>
    ){
        /**
         * flatMap waits for the repository to arrive before sending the request, and a repository
         * error means no request is made.
         */
        fun libraryConfiguration(
                fullUrl: String
    ): Single<String> = directToConsumerConfigurationRepository.flatMap { it.directToConsumerConfiguration(fullUrl) }
}
