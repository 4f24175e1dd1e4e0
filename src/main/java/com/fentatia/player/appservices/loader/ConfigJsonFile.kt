/*
 * Reads and writes lists of Rule objects as JSON in a ruleStore directory under the app's files
 * directory, using Moshi adapters. A write goes to a .tmp file first, which is then renamed onto
 * the target path. A read uses the saved file when one exists. If that read fails, the failure is
 * logged and a bundled raw resource is parsed instead. Override rules come from a content
 * provider, which is opened only when a helper package with the expected signing hash is
 * installed.
 */
package com.fentatia.player.appservices.loader

import android.content.Context
import androidx.annotation.RawRes
import com.fentatia.player.stream.config.Rule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.IOException
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber

class ConfigJsonFile(
    private val context: Context,
    private val moshi: Moshi = Moshi.Builder().build(),
    private val rulesAdapter: JsonAdapter<List<Rule>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))),
    private val jarvisRulesAdapter: JsonAdapter<Map<String, Any>> =
                                                                moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java))
) {

    internal fun writeJson(content: List<Rule>, filePath: String) {
        // Because the data goes to a temp name first, a serialization failure leaves the earlier
        // file at filePath untouched.
        val jsonFile = makeOrOpenFile("$filePath.tmp")
        try {
            jsonFile.sink().buffer().use {
                rulesAdapter.toJson(it, content)
            }

            jsonFile.renameTo(makeOrOpenFile(filePath))
        } catch (exception: Exception) {
            jsonFile.deleteOnExit()
            throw exception
        }
    }

    internal fun readJson(@RawRes fallbackRes: Int? = null, filePath: String): List<Rule>? {
        return try {
            getBufferedSource(filePath).use {
                // A null parse result throws here through !!, which sends the read to the
                // raw-resource fallback in the catch block.
                rulesAdapter.fromJson(it)!!
            }
        } catch (e: Exception) {
            return handleBufferedSourceException(e, "Failed to parse from $filePath", fallbackRes)
        }
    }

    @Throws(IOException::class)
    internal fun readOverrideJson(): List<Rule> {
        val bufferedSource = configSource("btmp-rules")
        // The whole override object becomes a single Rule whose "matcher" is forced to "base". A
        // null parse gives an empty list. A missing source throws, so the caller falls back to the
        // saved rules. The source is closed after parsing.
        return bufferedSource.use { source ->
            jarvisRulesAdapter.fromJson(source)?.toMutableMap()?.apply {
                put("matcher", "base")
            }
                ?.let { listOf<Rule>(it) } ?: listOf()
        }
    }

    fun configSource(configId: String): BufferedSource? {
        return try {
            // Returns null unless the helper package is installed. A signing-hash mismatch throws
            // inside isInstalled, and the catch below turns that into null, as it does any failure
            // to open the provider.
            if (!HelperAppSignatureCheck.isInstalled(context, "com.evtetec.disneyplus.jarvis")) {
                return null
            }
            // The config id becomes the last path segment of the provider URI, for example
            // btmp-rules when called from readOverrideJson.
            val uri = ConfigLoader.CONTENT_URI.buildUpon().appendPath(configId).build()
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.createInputStream()?.source()
                ?.buffer()
        } catch (e: Exception) {
            null
        }
    }

    private fun handleBufferedSourceException(e: Exception, message: String, @RawRes fallbackRes: Int?): List<Rule>? {
        Timber.e(e, message)
        var rules: List<Rule>? = null
        // With no fallback resource the result stays null. Otherwise the raw resource is parsed
        // with the same list adapter and closed afterwards.
        fallbackSource(fallbackRes)?.buffer()?.use {
            rules = rulesAdapter.fromJson(it)!!
        }
        return rules
    }

    internal fun makeOrOpenFile(path: String): File {
        val storeFile = File(context.filesDir, "ruleStore" + File.separator + path)
        // Creates any missing parent directories so callers can write nested paths. The file
        // itself is not created here.
        if (!storeFile.parentFile!!.exists()) {
            storeFile.parentFile!!.mkdirs()
        }
        return storeFile
    }

    private fun getBufferedSource(filePath: String): BufferedSource? {
        val jsonFile = makeOrOpenFile(filePath)
        // If it has been previously saved, actually read the data from that file
        // else, fallback and read the data from the packaged-with-the-app rules
        return if (jsonFile.isFile) jsonFile.source().buffer() else null
    }

    internal fun fallbackSource(@RawRes fallbackRes: Int? = null): Source? {
        return if (fallbackRes == null) null else {
            context.resources.openRawResource(fallbackRes).source()
        }
    }
}
