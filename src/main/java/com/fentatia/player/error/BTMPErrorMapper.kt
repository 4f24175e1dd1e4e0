/*
 * Turns any throwable from the player into a BTMPException that carries a numeric code, a message
 * and the original throwable. toBTMPException first asks resolveCode for a code. resolveCode
 * unwraps a PlaybackException by one level and tests the result against network, decoder,
 * buffering and stuck-media rules, in a fixed order. A code that has an entry in errorCodeMap
 * takes that text as its message. Otherwise formatMessage builds a message from the root cause's
 * message, its class name and the location of its first stack frame, after stripping digits or
 * transaction ids. A final step may add a marker to the message for Dolby Vision decoder failures;
 * apart from the constructor flag, the class holds only immutable tables, so calls share no
 * changing state.
 */
package com.fentatia.player.error

import com.fentatia.player.delegates.buffer.ExcessiveBufferingException
import com.jalnovo.sdk.service.ServiceException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import java.io.EOFException
import java.net.SocketTimeoutException
import java.util.regex.Pattern

/**
 * useDolbyOptimizedBuffer is read only by overrideForDolbyOptimizedBuffer, so it never changes the
 * code chosen, only the final message.
 */
class BTMPErrorMapper(private val useDolbyOptimizedBuffer: Boolean = false) {

    /**
     * Codes are grouped by their leading digits: 51xx network, 52xx media and timeouts, 53xx DRM,
     * and 59xx general or playlist. UNMAPPED_ERROR (-1) is what resolveCode returns when no rule
     * matches, and it has no entry in errorCodeMap, so it always leads to a formatted message
     * instead.
     */
    companion object {
    const val AUDIO_SWITCH_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER: Int = 5297
    const val AUDIO_SWITCH_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN: Int = 5207
    const val A_FEATURE_HAS_BEEN_REQUESTED_BUT_IS_NOT_AVAILABLE: Int = 5903
    const val A_MEDIA_PLAYLIST_COULD_NOT_BE_INTERPRETED: Int = 5905
    const val BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER: Int = 5286
    const val BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER: Int = 5296
    const val BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN: Int = 5206
    const val CONTENT_DECRYPTION_MODULE_FAILURE: Int = 5314
    const val DECRYPTED_OUTPUT_ERROR: Int = 5315
    const val DECRYPTION_CERTIFICATE_ERROR: Int = 5316
    const val DECRYPTION_CONFIGURATION_FAILED: Int = 5303
    const val DECRYPTION_CONFIGURATION_IS_NOT_SUPPORTED: Int = 5304
    const val DECRYPTION_INITIALIZATION_FAILED: Int = 5301
    const val DECRYPTION_MODULE_INITIALIZATION_FAILED: Int = 5317
    const val DECRYPTION_PROVISIONING_REQUEST_FAILED: Int = 5302
    const val DEVICE_NETWORK_ERROR: Int = 5101
    const val DEVICE_NETWORK_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5305
    const val INSUFFICIENT_SECURITY_LEVEL: Int = 5320
    const val MEDIA_STARTED_BUT_NO_PLAYBACK_OCCURRED: Int = 5208
    const val PARENTAL_CONTROLS_RESTRICTED_LICENSE_FAILURE: Int = 5321
    const val REQUESTER_BLACKLISTED_BY_LICENSE_SERVER: Int = 5318
    const val REQUESTER_DOWNGRADED_BY_LICENSE_SERVER: Int = 5319
    const val REQUEST_TIMEOUT: Int = 5102
    const val REQUEST_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5306
    const val RESPONSE_BODY_TIMEOUT: Int = 5104
    const val RESPONSE_BODY_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5308
    const val RESPONSE_HEADERS_TIMEOUT: Int = 5103
    const val RESPONSE_HEADERS_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5307
    const val SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER: Int = 5285
    const val SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER: Int = 5295
    const val SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN: Int = 5205
    const val START_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER: Int = 5284
    const val START_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER: Int = 5294
    const val START_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN: Int = 5204
    const val THERE_WAS_A_PROBLEM_WHILE_BUFFERING_CONTENT: Int = 5203
    const val THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_AUDIO_CONTENT: Int = 5202
    const val THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_VIDEO_CONTENT: Int = 5201
    const val THE_CONTENT_ENCODING_CANNOT_BE_DECODED_ON_THIS_DEVICE: Int = 5200
    const val THE_MASTER_PLAYLIST_COULD_NOT_BE_INTERPRETED: Int = 5904
    const val UNEXPECTED_EXCEPTION_DURING_AN_AUDIO_TRACK_CHANGE: Int = 5940
    const val UNEXPECTED_EXCEPTION_DURING_A_SEEK_OPERATION: Int = 5951
    const val UNEXPECTED_EXCEPTION_DURING_SUBTITLE_PROCESSING: Int = 5950
    const val UNEXPECTED_EXCEPTION_IN_A_CLIENT_APPLICATION_EVENT_HANDLER: Int = 5900
    const val UNEXPECTED_EXCEPTION_WHILE_BUFFERING_CONTENT: Int = 5954
    const val UNEXPECTED_EXCEPTION_WHILE_DOWNLOADING_CONTENT: Int = 5955
    const val UNEXPECTED_EXCEPTION_WHILE_STARTING_THE_PLAYER: Int = 5952
    const val UNEXPECTED_EXCEPTION_WHILE_STOPPING_THE_PLAYER: Int = 5953
    const val UNEXPECTED_EXCEPTION_WITH_NO_KNOWN_CAUSE: Int = 5901
    const val UNEXPECTED_MEDIA_DECRYPTION_ERROR: Int = 5300
    const val UNEXPECTED_NETWORK_AUTHENTICATION_ERROR: Int = 5108
    const val UNEXPECTED_NETWORK_AUTHENTICATION_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5312
    const val UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR: Int = 5107
    const val UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5311
    const val UNEXPECTED_NETWORK_RESPONSE_CODE: Int = 5109
    const val UNEXPECTED_NETWORK_RESPONSE_CODE_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5313
    const val UNEXPECTED_NETWORK_SERVER_ERROR: Int = 5106
    const val UNEXPECTED_NETWORK_SERVER_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5310
    const val UNEXPECTED_REQUEST_ABORT: Int = 5105
    const val UNEXPECTED_REQUEST_ABORT_WHILE_RETRIEVING_DECRYPTION_LICENSE: Int = 5309
    const val UNMAPPED_ERROR: Int = -1
    const val VIDEO_BUFFERING_TIMEOUT: Int = 5110

	/**
	 * Matches "transactionId=" followed by 1 to 36 lowercase hex digits or hyphens, then a comma
	 * and one whitespace character. For example, "Failed transactionId=ab-12, retry" becomes
	 * "Failed retry". Uppercase hex digits do not match, so such ids are left in place.
	 */
	val TRANSACTION_PATTERN: Pattern = Pattern.compile("transactionId=[0-9a-f\\-]{1,36},\\s")

	// strips all numbers from ArrayIndexOutOfBoundsException messages
	val ALL_NUMBERS_PATTERN: Pattern = Pattern.compile("\\d*")
    }

    /**
     * Fixed text for each known code. toBTMPException uses an entry here in place of a formatted
     * message, so mapped errors lose the original exception text and carry only this description.
     */
    private val errorCodeMap: Map<Int, String> = mapOf(
		// network error codes
		DEVICE_NETWORK_ERROR to "Device network error",
		REQUEST_TIMEOUT to "Request timeout",
		RESPONSE_HEADERS_TIMEOUT to "Response headers timeout",
		RESPONSE_BODY_TIMEOUT to "Response body timeout",
		UNEXPECTED_REQUEST_ABORT to "Unexpected request abort",
		UNEXPECTED_NETWORK_SERVER_ERROR to "Unexpected network server error",
		UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR to "Unexpected network resource not found error",
		UNEXPECTED_NETWORK_AUTHENTICATION_ERROR to "Unexpected network authentication error",
		UNEXPECTED_NETWORK_RESPONSE_CODE to "Unexpected network response code",
		VIDEO_BUFFERING_TIMEOUT to "Video Buffering Timeout",

		// media error codes
		THE_CONTENT_ENCODING_CANNOT_BE_DECODED_ON_THIS_DEVICE to "The content encoding cannot be decoded on this device",
		THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_VIDEO_CONTENT to "There was a problem while decoding and rendering video content",
		THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_AUDIO_CONTENT to "There was a problem while decoding and rendering audio content",
		THERE_WAS_A_PROBLEM_WHILE_BUFFERING_CONTENT to "There was a problem while buffering content",

		// STARTUP_ROBUSTNESS error codes
		START_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN to "Start timeout expired; root cause unknown",
		SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN to "Seek timeout expired; root cause unknown",
		BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN to "Buffering timeout expired; root cause unknown",
		AUDIO_SWITCH_TIMEOUT_EXPIRED_ROOT_CAUSE_UNKNOWN to "Audio switch timeout expired; root cause unknown",
		MEDIA_STARTED_BUT_NO_PLAYBACK_OCCURRED to "Media started but no playback occurred",

		START_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER to "Start timeout expired; root cause empty buffer",
		SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER to "Seek timeout expired; root cause empty buffer",
		BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_EMPTY_BUFFER to "Buffering timeout expired; root cause empty buffer",

		START_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER to "Start timeout expired; root cause low buffer",
		SEEK_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER to "Seek timeout expired; root cause low buffer",
		BUFFERING_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER to "Buffering timeout expired; root cause low buffer",
		AUDIO_SWITCH_TIMEOUT_EXPIRED_ROOT_CAUSE_LOW_BUFFER to "Audio switch timeout expired; root cause low buffer",

		// DRM error codes
		UNEXPECTED_MEDIA_DECRYPTION_ERROR to "Unexpected media decryption error",
		DECRYPTION_INITIALIZATION_FAILED to "Decryption initialization failed",
		DECRYPTION_PROVISIONING_REQUEST_FAILED to "Decryption provisioning request failed",
		DECRYPTION_CONFIGURATION_FAILED to "Decryption configuration failed",
		DECRYPTION_CONFIGURATION_IS_NOT_SUPPORTED to "Decryption configuration is not supported",

		DEVICE_NETWORK_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Device network error while retrieving decryption license",
		REQUEST_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Request timeout while retrieving decryption license",
		RESPONSE_HEADERS_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Response headers timeout while retrieving decryption license",
		RESPONSE_BODY_TIMEOUT_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Response body timeout while retrieving decryption license",
		UNEXPECTED_REQUEST_ABORT_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Unexpected request abort while retrieving decryption license",
		UNEXPECTED_NETWORK_SERVER_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Unexpected network server error while retrieving decryption license",
		UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Unexpected network resource not found error while retrieving decryption license",
		UNEXPECTED_NETWORK_AUTHENTICATION_ERROR_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Unexpected network authentication error while retrieving decryption license",
		UNEXPECTED_NETWORK_RESPONSE_CODE_WHILE_RETRIEVING_DECRYPTION_LICENSE to "Unexpected network response code while retrieving decryption license",

		CONTENT_DECRYPTION_MODULE_FAILURE to "Content decryption module failure",
		DECRYPTED_OUTPUT_ERROR to "Decrypted output error",
		DECRYPTION_CERTIFICATE_ERROR to "Decryption certificate error",
		DECRYPTION_MODULE_INITIALIZATION_FAILED to "Decryption module initialization failed",
		REQUESTER_BLACKLISTED_BY_LICENSE_SERVER to "Requester blacklisted by license server",
		REQUESTER_DOWNGRADED_BY_LICENSE_SERVER to "Requester downgraded by license server",
		INSUFFICIENT_SECURITY_LEVEL to "Insufficient security level",
		PARENTAL_CONTROLS_RESTRICTED_LICENSE_FAILURE to "Parental controls restricted license failure",

		// general error codes
		UNEXPECTED_EXCEPTION_IN_A_CLIENT_APPLICATION_EVENT_HANDLER to "Unexpected exception in a client application event handler",
		UNEXPECTED_EXCEPTION_WITH_NO_KNOWN_CAUSE to "Unexpected exception with no known cause",
		A_FEATURE_HAS_BEEN_REQUESTED_BUT_IS_NOT_AVAILABLE to "A feature has been requested but is not available",

		// playlist error codes
		THE_MASTER_PLAYLIST_COULD_NOT_BE_INTERPRETED to "The master playlist could not be interpreted",
		A_MEDIA_PLAYLIST_COULD_NOT_BE_INTERPRETED to "A media playlist could not be interpreted",

		// General exception error codes
		UNEXPECTED_EXCEPTION_DURING_AN_AUDIO_TRACK_CHANGE to "Unexpected exception during an audio track change",
		UNEXPECTED_EXCEPTION_DURING_SUBTITLE_PROCESSING to "Unexpected exception during subtitle processing",
		UNEXPECTED_EXCEPTION_DURING_A_SEEK_OPERATION to "Unexpected exception during a seek operation",
		UNEXPECTED_EXCEPTION_WHILE_STARTING_THE_PLAYER to "Unexpected exception while starting the player",
		UNEXPECTED_EXCEPTION_WHILE_STOPPING_THE_PLAYER to "Unexpected exception while stopping the player",
		UNEXPECTED_EXCEPTION_WHILE_BUFFERING_CONTENT to "Unexpected exception while buffering content",
		UNEXPECTED_EXCEPTION_WHILE_DOWNLOADING_CONTENT to "Unexpected exception while downloading content"
	)

    /**
     * For a PlaybackException with a non-null cause, the direct cause is returned even if a
     * ServiceException sits deeper in the chain. In every other case, the first result of find for
     * ServiceException is used, and if find returns nothing the throwable itself is used, so the
     * result is never null.
     */
    private fun findCause(throwable: Throwable): Throwable {
        return (throwable as? PlaybackException)?.cause ?:
            throwable.find(ServiceException::class.java).firstOrNull() ?: throwable
    }

    /**
     * Walks the cause chain until it reaches a throwable with a non-empty stack trace, stopping
     * when a throwable names itself as its cause. When no trace is found it returns an empty array
     * rather than null, so the caller's firstOrNull gives null and the location becomes "?" with
     * line -1.
     */
    private tailrec fun findStackTrace(throwable: Throwable): Array<StackTraceElement>? =
            when {
                throwable.stackTrace.isNotEmpty() -> throwable.stackTrace
                throwable.cause != null && throwable != throwable.cause -> findStackTrace(throwable.cause!!)
                else -> emptyArray()
            }

    private fun formatMessage(throwable: Throwable): String {
        val cause = findCause(throwable)
        var msg = cause.message ?: throwable.message
        msg = (if (cause is ArrayIndexOutOfBoundsException && msg != null)
            ALL_NUMBERS_PATTERN.matcher(msg).replaceAll("")
        else
            sanitizeMessage(msg)) ?: ""
        val exceptionNameClassLocation = getExceptionClassAndLine(cause)
        return "~$msg${if (msg != "") " " else ""}$exceptionNameClassLocation"
    }

    /**
     * The class name comes from the cause's own type. The location comes from the first frame of
     * the first non-empty stack trace in the cause chain, which can belong to a deeper throwable
     * than the cause. The result has the form Type:Class.line.
     */
    private fun getExceptionClassAndLine(cause: Throwable): String {
        val className = cause.javaClass.simpleName
        val locationToUse = findStackTrace(cause)?.firstOrNull()
        val locationClass = locationToUse?.className?.let { getSimpleClassName(it) } ?: "?"
        val locationLine = locationToUse?.lineNumber ?: -1
        return "$className:$locationClass.$locationLine"
    }

    /**
     * Keeps the text between the last dot and the first '$'. For example, "com.a.Player$Inner"
     * gives "Player". A name with no dot starts at index 0, because lastIndexOf returns -1 and
     * then 1 is added. A name with no '$' runs to its end.
     */
    private fun getSimpleClassName(className: String): String {
        val indexLastDot = className.lastIndexOf(".") + 1
        // nested or generated classes carry a '$' suffix
        val indexFunction = className.indexOf("$")
        var endIndex = indexFunction
        if (endIndex == -1)
            endIndex = className.length
        return className.substring(indexLastDot, endIndex)
    }

    /**
     * Only the throwable passed in is checked, not its causes, and the response code must match
     * exactly. Other codes such as 403 or 503 fail every one of these checks and move on to the
     * later branches.
     */
    private fun isInvalidResponseCodeExceptionWithCode(throwable: Throwable, responseCode: Int): Boolean =
            throwable.let { it as? HttpDataSource.InvalidResponseCodeException }
                    ?.let { it.responseCode == responseCode } ?: false

    /**
     * The first branch that matches decides the code, so the order is significant. A socket
     * timeout wins over an HTTP status, and video decoding wins over audio decoding. Example: a
     * PlaybackException wrapping an InvalidResponseCodeException with code 404 unwraps to that
     * exception and yields UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR.
     */
    private fun resolveCode(throwable: Throwable): Int {
        val unwrapped = when (throwable) {
            is PlaybackException -> throwable.cause ?: throwable
            else -> throwable
        }

        // Only the PlaybackException layer is removed here. Most of the checks below test the
        // unwrapped throwable's own type, so the same exception wrapped one level deeper gives
        // UNMAPPED_ERROR.
        return when {
            // network related errors
            unwrapped.find(SocketTimeoutException::class.java).firstOrNull() != null -> REQUEST_TIMEOUT
            isInvalidResponseCodeExceptionWithCode(unwrapped, 400) -> UNEXPECTED_NETWORK_RESPONSE_CODE
            isInvalidResponseCodeExceptionWithCode(unwrapped, 404) -> UNEXPECTED_NETWORK_RESOURCE_NOT_FOUND_ERROR
            isInvalidResponseCodeExceptionWithCode(unwrapped, 401) -> UNEXPECTED_NETWORK_AUTHENTICATION_ERROR
            isInvalidResponseCodeExceptionWithCode(unwrapped, 500) -> UNEXPECTED_NETWORK_SERVER_ERROR

            // An EOFException counts as an aborted request only when the unwrapped throwable is
            // itself an HttpDataSourceException. An EOFException from any other source falls
            // through to the later rules.
            unwrapped is HttpDataSource.HttpDataSourceException &&
                    unwrapped.find(EOFException::class.java).firstOrNull() != null -> UNEXPECTED_REQUEST_ABORT

            // media related errors
            unwrapped.isVideoDecoderException() -> THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_VIDEO_CONTENT
            // This is reached only when the video test failed, so a throwable that satisfies both
            // tests is reported as a video error.
            unwrapped.isAudioDecoderException() -> THERE_WAS_A_PROBLEM_WHILE_DECODING_AND_RENDERING_AUDIO_CONTENT

            // The check is a direct type match on the unwrapped throwable, so this code does not
            // depend on any other field of the exception.
            unwrapped is ExcessiveBufferingException -> VIDEO_BUFFERING_TIMEOUT

            // Like the buffering rule above, this rule matches only when the stuck-media exception
            // is the unwrapped throwable itself, not a cause nested deeper.
            unwrapped is MediaStuckException -> MEDIA_STARTED_BUT_NO_PLAYBACK_OCCURRED

            else -> UNMAPPED_ERROR
        }
    }

    /**
     * Chooses by the message text rather than the exception type, so a message from a wrapper that
     * mentions ArrayIndexOutOfBoundsException also has its digits removed. Only one of the two
     * patterns is ever applied, so a message that mentions both loses its digits but keeps any
     * transaction id. A null message passes through as null.
     */
    private fun sanitizeMessage(message: String?): String? {
        return if (message != null) {
            if (message.contains("ArrayIndexOutOfBoundsException"))
                // might contain numbers on indexes
                ALL_NUMBERS_PATTERN.matcher(message).replaceAll("")
            else
                TRANSACTION_PATTERN.matcher(message).replaceAll("")
        } else
            null
    }

    /**
     * Searches the wrapped error with findErrorType for a MediaCodecDecoderException. It rewrites
     * the message only when the flag is set and that decoder's codec MIME type equals
     * MimeTypes.VIDEO_DOLBY_VISION. In that case the data-class copy keeps the code and throwable
     * and appends " useDolbyOptimizedBuffer" to the message; otherwise it returns null so the
     * caller keeps the original.
     */
    private fun overrideForDolbyOptimizedBuffer(btmpException: BTMPException): BTMPException? =
            with(btmpException) {
                val decoderException = findErrorType(MediaCodecDecoderException::class.java)
                if (useDolbyOptimizedBuffer &&
                        decoderException?.codecInfo?.mimeType == MimeTypes.VIDEO_DOLBY_VISION)
                    copy(message = "$message useDolbyOptimizedBuffer")
                else
                    null
            }

    /**
     * Applies the only message override there is, falling back to the unchanged exception when the
     * override returns null.
     */
    private fun overrideMessageIfNecessary(btmpException: BTMPException): BTMPException = with(btmpException) {
        overrideForDolbyOptimizedBuffer(btmpException) ?: btmpException
    }

    /**
     * Public entry point. Example: a bare SocketTimeoutException resolves to REQUEST_TIMEOUT
     * (5102) with the message "Request timeout". An exception that matches no rule gets code -1
     * and a message formatted from the exception. In both cases the original throwable is kept as
     * the exception's third argument.
     */
    fun toBTMPException(throwable: Throwable): BTMPException {
        val code = resolveCode(throwable)
        val message = errorCodeMap[code] ?: formatMessage(throwable)
        return BTMPException(code, message, throwable).let {
            overrideMessageIfNecessary(it)
        }
    }
}
