/*
 * Holds a mutable record of one ad server request. status, host, path and method are lateinit and
 * must be assigned before equals, hashCode or toString runs, while the other fields may stay null.
 * Equality compares all twelve fields. The hash folds the same fields in the same order, so equal
 * instances hash equally.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

class AdServerRequest {
    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var status: AdFetchStatus
    internal var serverIp: String? = null
    internal var cdnName: String? = null
    internal var networkType: AdNetworkType? = null
    internal var timeToFirstByte: Long? = null
    internal var error: AdNetworkError? = null
    internal lateinit var host: String
    internal lateinit var path: String
    internal lateinit var method: String
    internal var statusCode: Int? = null
    internal var requestId: String? = null
    internal var roundTripTime: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AdServerRequest) {
            return false
        }

        // Nullable fields compare with Kotlin's null-aware !=, so two nulls count as equal.
        if (this.status != other.status ||
            this.serverIp != other.serverIp ||
            this.cdnName != other.cdnName ||
            this.networkType != other.networkType ||
            this.timeToFirstByte != other.timeToFirstByte ||
            this.error != other.error ||
            this.host != other.host ||
            this.path != other.path ||
            this.method != other.method ||
            this.statusCode != other.statusCode ||
            this.requestId != other.requestId ||
            this.roundTripTime != other.roundTripTime
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each step adds a field's hash, with 0 for null, and then multiplies by 31. The last
        // field is added without a multiply, so with every field but status empty, the result is
        // status.hashCode() times 31 to the eleventh power, wrapping on Int overflow.
        var result = status.hashCode() * 31
        result = (result + (serverIp?.hashCode() ?: 0)) * 31
        result = (result + (cdnName?.hashCode() ?: 0)) * 31
        result = (result + (networkType?.hashCode() ?: 0)) * 31
        result = (result + (timeToFirstByte?.hashCode() ?: 0)) * 31
        result = (result + (error?.hashCode() ?: 0)) * 31
        result = (result + host.hashCode()) * 31
        result = (result + path.hashCode()) * 31
        result = (result + method.hashCode()) * 31
        result = (result + (statusCode?.hashCode() ?: 0)) * 31
        result = (result + (requestId?.hashCode() ?: 0)) * 31
        result = result + (roundTripTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Concatenates every field, so calling it before the lateinit fields are set throws
        // instead of printing.
        return "AdServerRequest(" +
            "status=$status, " +
            "serverIP=$serverIp, " +
            "cdnName=$cdnName, " +
            "networkType=$networkType, " +
            "timeToFirstByte=$timeToFirstByte, " +
            "error=$error, " +
            "host=$host, " +
            "path=$path, " +
            "method=$method, " +
            "statusCode=$statusCode, " +
            "requestId=$requestId, " +
            "roundTripTime=$roundTripTime" +
        ")"
    }
}
