/*
 * Keeps a capped, duplicate-free set of video ids as a JSON array in a named file under the app's
 * files directory. saveVideoId reads the current set through readVideoIds, adds the id, trims the
 * oldest entry when the configured cap is exceeded and rewrites the whole file. When the
 * configuration disables watch history, no file is read or written. Both file operations run
 * inside Rx create blocks, so the disk is touched only when the result is subscribed.
 */
package com.evtetec.mediaplayer.player.watchHistory

import android.app.Application
import com.evtetec.log.LogRouter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.ParameterizedType
import java.nio.charset.StandardCharsets

class WatchHistoryRepository(
    private val application: Application,
    val configuration: WatchHistoryConfiguration
) {

    private val moshi: Moshi = Moshi.Builder().build()
    private val setType: ParameterizedType =
        Types.newParameterizedType(Set::class.java, String::class.java)
    /**
     * The Moshi adapter decodes a JSON array of strings into a set that keeps insertion order;
     * saveVideoId relies on that order to find the oldest id.
     */
    private val videoIdsAdapter: JsonAdapter<MutableSet<String>> = moshi.adapter(setType)

    fun saveVideoId(fileName: String, videoId: String): Completable {
        // A disabled history or a blank id completes at once and leaves the file untouched.
        if (!configuration.enableWatchHistory || videoId.isBlank()) {
            return Completable.complete()
        }

        return readVideoIds(fileName)
            .flatMapCompletable { savedVideoIdList: MutableSet<String> ->
                if (savedVideoIdList.add(videoId)) {
                    // Example: with the default cap of 25 and 25 stored ids, a new id makes 26, so
                    // the first (oldest) id is removed to get back to 25. Only one id is removed
                    // per save.
                    if (savedVideoIdList.size > configuration.maxVideoStorageCount) {
                        savedVideoIdList.remove(savedVideoIdList.first())
                    }
                    return@flatMapCompletable createWriteCompletable(fileName, savedVideoIdList)
                }
                Completable.complete()
            }
    }

    /**
     * Wrapping the write in create defers it until subscription and reports its outcome through
     * the emitter.
     */
    private fun createWriteCompletable(fileName: String, videoIds: MutableSet<String>): Completable =
        Completable.create {
            writeVideoIdsToFile(videoIds, fileName, it)
        }

    fun readVideoIds(fileName: String): Maybe<MutableSet<String>> {
        return if (configuration.enableWatchHistory) {
            Maybe.create { readVideoIdsFromFile(fileName, it) }
        } else {
            Maybe.empty()
        }
    }

    @Throws(IOException::class)
    private fun writeVideoIdsToFile(
        videoIds: MutableSet<String>,
        fileName: String,
        emitter: CompletableEmitter
    ) {
        var writer: OutputStreamWriter? = null
        try {
            val currentVideoIds: String = videoIdsAdapter.toJson(videoIds)
            val file = File(application.filesDir, fileName)
            // FileOutputStream without append mode replaces the previous file content.
            writer = FileOutputStream(file).buffered().writer(StandardCharsets.UTF_8)
            writer.write(currentVideoIds)
            // Closing before onComplete flushes the text to disk before subscribers continue; the
            // close in finally covers the failure path.
            writer.close()
            emitter.onComplete()
        } catch (e: IOException) {
            emitter.onError(e)
        } finally {
            writer?.close()
        }
    }

    private fun readVideoIdsFromFile(fileName: String, emitter: MaybeEmitter<MutableSet<String>>) {
        try {
            val file = File(application.filesDir, fileName)
            // A missing file throws FileNotFoundException, which the catch below turns into an
            // empty history.
            val videoIdsJson = BufferedReader(InputStreamReader(file.inputStream())).use { it.readText() }
            val videoIds =
                if (videoIdsJson.isNotBlank()) videoIdsAdapter.fromJson(videoIdsJson) else mutableSetOf()

            // fromJson yields null for a JSON null literal, and that case also becomes an empty
            // set.
            emitter.onSuccess(videoIds ?: mutableSetOf())

        } catch (e: IOException) {
            // An IO failure is logged and reported as an empty set rather than an error, so the
            // next save writes a file holding only the new id.
            LogRouter.logger()
                .log("Error trying to return videoIds from the file: $fileName, error: ${e.message}")
            emitter.onSuccess(mutableSetOf())
        }
    }
}
