/*
 * Holds one recorded service call as a request, an optional response, a configuration, timing and
 * an optional error list, in a form Moshi can serialize to JSON. The nested Builder collects these
 * pieces one setter at a time, and each setter returns the builder so calls can be chained in any
 * order. build() then assembles the immutable record, but only once both request and timing have
 * been set.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceInteraction(val request: ServiceRequest,
                                       val response: ServiceResponse?,
                                       val configuration: ServiceConfiguration,
                                       val timing: ServiceTiming,
                                       val errors: List<ErrorReason>?) {

    class Builder {
        private var request: ServiceRequest? = null
        private var response: ServiceResponse? = null

        private var configurationEndpoint: String? = null
        private var configurationOperationName: String? = null
        private var timing: ServiceTiming? = null
        private var errors: MutableList<ErrorReason>? = null

        fun request(request: ServiceRequest) = apply { this.request = request }

        fun response(response: ServiceResponse) = apply { this.response = response }

        fun configurationEndpoint(endpoint: String) = apply { this.configurationEndpoint = endpoint }

        fun configurationOperationName(operationName: String) = apply { this.configurationOperationName = operationName }

        fun timing(timing: ServiceTiming) = apply { this.timing = timing }

        /**
         * The list is created on the first error, so a builder that never gets an error yields
         * errors = null rather than an empty list; repeated reasons are kept as separate entries.
         */
        fun addError(reason: ErrorReason) = apply { if (errors == null) {
            errors = mutableListOf()
        }
            errors?.add(reason)
        }

        @Throws(Throwable::class)
        fun build(): ServiceInteraction {
            val request = this.request
            // A missing endpoint becomes "n/a" while a missing operation name stays null, so the
            // result always has a configuration.
            val configuration = ServiceConfiguration(this.configurationEndpoint ?: "n/a", this.configurationOperationName)

            val timing = this.timing

            // Response and errors may stay unset; if request or timing is missing, build throws a
            // Throwable instead of returning a partial record.
            if (request != null && timing != null) {
                return ServiceInteraction(request = request,
                        response = this.response,
                        configuration = configuration,
                        timing = timing,
                        errors = this.errors)
            } else {
                throw Throwable("ServiceInteraction not fully initialized")
            }
        }
    }
}
