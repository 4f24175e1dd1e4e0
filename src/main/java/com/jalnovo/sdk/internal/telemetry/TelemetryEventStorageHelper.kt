package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import java.io.File
import java.util.UUID

/**
 * Keeps telemetry events as JSON files in [directory], one file an event, until they are sent; a
 * failure to store one goes to the given [ErrorHandler].
 */
class TelemetryEventStorageHelper(
    private val directory: File,
    private val converters: ConverterProvider
) {
    fun <T> storeEvent(transaction: ServiceTransaction, event: T, errorHandler: ErrorHandler) {
        var fileName: String? = null
        try {
            directory.mkdirs()
            val file = File(directory, "${UUID.randomUUID()}.json")
            fileName = file.name
            file.writeText(converters.moshiIdentityConverter.serialize(event))
        } catch (t: Throwable) {
            errorHandler.handleError(this, transaction, fileName, t, event)
        }
    }

    /** Deletes the file [fileName] when it holds nothing (a store that failed before writing). */
    fun removeEmptyFile(fileName: String?) {
        val file = File(directory, fileName ?: return)
        if (file.exists() && file.length() == 0L) file.delete()
    }
}
