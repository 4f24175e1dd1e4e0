/*
 * Parses a dot-delimited token by Base64-decoding its second segment and reading the UTF-8 text as
 * JSON through the Moshi adapter. For example, "x.y.z" splits into three segments and "y" is
 * decoded. Tokens with fewer than two segments return null without calling either callback.
 */
package com.evtetec.entitlement.dtci

import android.util.Base64

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

class DtciTokenParser(val jsonAdapter: JsonAdapter<DtciTokenPayload>): TokenParser {

    override fun parseToken(
            encryptedToken: String,
            onDecodeException: (Exception) -> Unit,
            onJsonException: (Exception) -> Unit
    ): DtciTokenPayload? {
        return when {
            encryptedToken.trim().split(DELIMITER).size < MINIMUM_SIZE -> null
            else -> {
                val payloadEncoded = encryptedToken.trim().split(DELIMITER)[PAYLOAD_INDEX]
                try {
                    // Invalid Base64 throws IllegalArgumentException, which is reported through
                    // onDecodeException.
                    val decode = Base64.decode(payloadEncoded, Base64.DEFAULT)
                    jsonAdapter.fromJson(decode.toString(Charsets.UTF_8))
                } catch (e: IllegalArgumentException) {
                    onDecodeException(e)
                    null
                } catch (e: JsonDataException) {
                    onJsonException(e)
                    null
                } catch (e: JsonEncodingException) {
                    onJsonException(e)
                    null
                }
            }
        }

    }

}
