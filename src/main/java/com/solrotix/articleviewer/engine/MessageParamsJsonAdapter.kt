/*
 * Reads and writes MessageParams as a JSON object with seven optional keys, using Moshi adapters
 * for Video, String, List<ContentReaction> and ReactionState. fromJson collects the values and
 * marks in mask0 which keys appeared. If all seven appeared, it calls the plain constructor.
 * Otherwise it uses Kotlin's defaults constructor, looked up by reflection and kept in
 * constructorRef, so missing keys receive their declared defaults. toJson writes every key name in
 * a fixed order.
 */
package com.solrotix.articleviewer.engine

import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState
import com.solrotix.model.componentfeed.Video
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class MessageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageParams>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("video", "url", "id", "title", "reactions", "name", "reactionState")
    private val videoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java, emptySet(),
        "video")
    /**
     * One String adapter serves url, id, title and name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")
    private val reactionsAdapter: JsonAdapter<List<ContentReaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentReaction::class.java),
            emptySet(), "reactions")
    private val reactionStateAdapter: JsonAdapter<ReactionState?> =
        moshi.adapter(ReactionState::class.java, emptySet(), "reactionState")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads may
     * both look it up, which gives an equivalent constructor either way.
     */
    @Volatile
    private var constructorRef: Constructor<MessageParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageParams)"

    override fun fromJson(reader: JsonReader): MessageParams {
        var video: Video? = null
        var url: String? = null
        var id: String? = null
        var title: String? = null
        var reactions: List<ContentReaction>? = null
        var name: String? = null
        var reactionState: ReactionState? = null
        // Bits 0 to 6 follow the key order in options, with values 1, 2, 4, 8, 16, 32 and 64. A
        // set bit tells the defaults constructor to use that parameter's default, and reading a
        // key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which is
            // then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    video = videoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and is passed through rather than defaulted.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    reactions = reactionsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    reactionState = reactionStateAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning all keys appeared. Example:
        // {"url":"a","id":"b"} leaves 0xfffffff9, so the reflective path fills the other five with
        // defaults.
        return if (mask0 == 0xffffff80.toInt()) {
            MessageParams(
                video,
                url,
                id,
                title,
                reactions,
                name,
                reactionState)
        } else {
            val localConstructor: Constructor<MessageParams> = this.constructorRef ?:
            MessageParams::class.java.getDeclaredConstructor(Video::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                ReactionState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                video,
                url,
                id,
                title,
                reactions,
                name,
                reactionState,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageParams?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value.reactions)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("reactionState")
        reactionStateAdapter.toJson(writer, value.reactionState)
        writer.endObject()
    }
}
