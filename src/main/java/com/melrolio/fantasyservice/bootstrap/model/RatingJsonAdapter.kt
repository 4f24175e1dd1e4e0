/*
 * Reads and writes Rating objects as JSON objects with eight named properties. fromJson reads each
 * known name through a per-type adapter and records in a bitmask which names appeared. It then
 * builds the Rating directly when all eight appeared, or through a reflected defaulting
 * constructor otherwise. Unknown names are skipped. toJson writes all eight properties in a fixed
 * order. The options list, the when branches and the mask bits must stay aligned index for index.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating>() {
  /**
   * selectName returns the index of a matching name in this list, or -1. Index i is handled by
   * branch i, which clears bit i of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
      "type",
      "promptAfterCount",
      "maybeLaterCount",
      "snoozeCount",
      "title",
      "message",
      "buttons")

  /**
   * One String adapter is shared by uid, type, title and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uid")

  /**
   * The boxed Int type lets the three count properties hold null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "promptAfterCount")

  private val listOfRatingButtonAdapter: JsonAdapter<List<RatingButton>> =
      moshi.adapter<List<RatingButton>>(Types.newParameterizedType(List::class.java,
      RatingButton::class.java), emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<Rating>? = null

  override fun fromJson(reader: JsonReader): Rating? {
    var uid: String? = null
    var type: String? = null
    var promptAfterCount: Int? = null
    var maybeLaterCount: Int? = null
    var snoozeCount: Int? = null
    var title: String? = null
    var message: String? = null
    var buttons: List<RatingButton>? = null
    // All 32 bits start set. Reading property i clears bit i, so a bit still set among the low
    // eight means that property was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          promptAfterCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maybeLaterCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          snoozeCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          buttons = listOfRatingButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including nested objects or arrays, are
          // consumed so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff00 only when all eight low bits are cleared, so every property was
    // present and no defaults apply. Example: an object with only uid and type leaves mask0 at
    // 0xfffffffc and takes the else branch.
    if (mask0 == 0xffffff00.toInt()) {
      return Rating(
        uid = uid,
        type = type,
        promptAfterCount = promptAfterCount,
        maybeLaterCount = maybeLaterCount,
        snoozeCount = snoozeCount,
        title = title,
        message = message,
        buttons = buttons
      )
    } else {
      // The parameter types follow Kotlin's synthetic defaulting constructor: the eight
      // properties, then an int mask whose set bits select the declared defaults, then a marker
      // that is passed as null.
      val localConstructorRef = constructorRef
      @Suppress("UNCHECKED_CAST")
      val constructor = localConstructorRef ?: Rating::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Absent properties are passed as null here; the constructor replaces them with defaults
      // because their mask bits are still set.
      return constructor.newInstance(uid,
          type,
          promptAfterCount,
          maybeLaterCount,
          snoozeCount,
          title,
          message,
          buttons,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Rating?) {
    if (value == null) {
      // A null Rating is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written before each value, including null ones. Whether a null pair appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("promptAfterCount")
    intAdapter.toJson(writer, value.promptAfterCount)
    writer.name("maybeLaterCount")
    intAdapter.toJson(writer, value.maybeLaterCount)
    writer.name("snoozeCount")
    intAdapter.toJson(writer, value.snoozeCount)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("buttons")
    listOfRatingButtonAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }

  /**
   * The capacity of 28 equals the length of "GeneratedJsonAdapter(Rating)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Rating").append(')')
    }
}
