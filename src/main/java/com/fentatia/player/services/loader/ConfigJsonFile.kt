/*
 * Reads and writes the stream rule list as JSON under filesDir/ruleStore through shared Moshi
 * adapters, and falls back to a raw resource when the stored file can't be read. It also fetches a
 * single override rule object from a content provider, but only after the helper app's signers
 * pass the signature check. readJson and writeJson take the same relative path, so a list written
 * after a network load is what the next disk read returns.
 */
package com.fentatia.player.services.loader

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber
import java.io.File
import java.lang.reflect.ParameterizedType

private val mapType: ParameterizedType = Types.newParameterizedType(
    Map::class.java,
    String::class.java,
    Any::class.java
)

class ConfigJsonFile(
    private val context: Context,
    private val moshi: Moshi = Moshi.Builder().build(),
    private val rulesAdapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Map::class.java
        )
    ),

    private val jarvisRulesAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(mapType)

) {

    // Yields null when no resource id is given, so the fallback parse then returns null.
    internal fun fallbackSource(fallbackRes: Int? = null) = fallbackRes?.let { resId ->
        context.resources.openRawResource(resId).source()
    }

    internal fun makeOrOpenFile(path: String): File {
        // For example, path btmpconfig.json resolves to filesDir/ruleStore/btmpconfig.json; only
        // the parent directories are created here, never the file itself.
        val file = File(context.filesDir, "ruleStore${File.separator}$path")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        return file
    }

    internal fun readJson(fallbackRes: Int, filePath: String): List<Map<String, Any>>? {
        val jsonSource = try {
            // Any exception, including the !! on a JSON null result, sends the read to the bundled
            // fallback resource.
            getBufferedSource(filePath).use { rulesAdapter.fromJson(it) }!!
        } catch (e: Exception) {
            handleBufferedSourceException("Failed to parse from $filePath, using fallback res", fallbackRes)
        }

        return jsonSource
    }

    internal fun readOverrideJson(): List<Map<String, Any>> {

        val jsonSourceConfig: BufferedSource? = configSource("btmp-rules")

        val jarvisSettings: Map<String, Any>? = jsonSourceConfig.use { jarvisRulesAdapter.fromJson(it) }
            ?.toMutableMap()?.apply {
                put("matcher", "base")
            }

        return jarvisSettings?.let { listOf(it) } ?: emptyList()
    }
        internal fun writeJson(content: List<Map<String, Any>>, filePath: String) {
        // Writing to a .tmp sibling first and renaming it over the target keeps a partly written
        // file from replacing the stored rules; on failure the temp file is marked for deletion at
        // exit and the error is rethrown.
        makeOrOpenFile("$filePath.tmp").apply {
            try {
                sink().buffer().use { rulesAdapter.toJson(it, content) }
                this.renameTo(makeOrOpenFile(filePath))
            } catch (e: Exception) {
                this.deleteOnExit()
                throw e
            }
        }
    }

    private fun handleBufferedSourceException(message: String, fallbackRes: Int?): List<Map<String, Any>>? {
        Timber.i(message)
        return fallbackSource(fallbackRes)?.buffer()?.use {
            rulesAdapter.fromJson(it)
        }
    }

    fun configSource(configId: String): BufferedSource? {
        return try {

            // Verifies the signing key of the helper app; a mismatch throws and no source is returned,
            // and no source is returned when the helper app is not installed.
            if (!HelperAppSignatureCheck.isInstalled(context, "com.evtetec.disneyplus.jarvis")) {
                return null
            }

            // The config id is appended to CONTENT_URI as an extra path segment and opened
            // read-only; any failure yields null.
            context.contentResolver.openAssetFileDescriptor(
                ConfigLoader.CONTENT_URI.buildUpon().appendPath(configId).build(),
                "r"
            )?.createInputStream()?.source()?.buffer()
        } catch (e: Exception) {
            null
        }
    }

    private fun getBufferedSource(filePath: String): BufferedSource? {
        return makeOrOpenFile(filePath).takeIf { it.isFile }?.source()
            ?.buffer()
    }
}
