/*
 * Converts ReactionState to and from a JSON object with six keys. fromJson reads each known key
 * through either the shared String adapter or the boxed Int adapter, and clears one mask bit per
 * key read. When all six keys were present, it builds the instance directly. Otherwise it passes
 * the mask to Kotlin's synthetic defaults constructor, found once by reflection and then cached,
 * so missing properties take their declared defaults. toJson always writes all six keys in a fixed
 * order.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReactionStateJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionState>() {
  /**
   * The position of each name is the case index in fromJson and the bit it clears, from articleID
   * at bit 0 to emojiName at bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleID", "articleTitle",
      "emojiAction", "emojiExpand", "emojiID", "emojiName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "articleID")

  /**
   * A boxed Integer adapter, so emojiID can be read and written as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "emojiID")

  /**
   * Filled on the first partial object. If two threads race, both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReactionState>? = null

  override fun fromJson(reader: JsonReader): ReactionState {
    var articleID: String? = null
    var articleTitle: String? = null
    var emojiAction: String? = null
    var emojiExpand: String? = null
    var emojiID: Int? = null
    var emojiName: String? = null
    // All bits start set; each key read clears its own bit. A bit that is still set marks a
    // parameter for its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          articleID = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          articleTitle = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          emojiAction = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          emojiExpand = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          emojiID = this.integerAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          emojiName = this.stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, so all six keys arrived. If only emojiID and emojiName
    // came, the mask is 0xffffffcf, and the first four properties fall back to null defaults.
    return if (mask == 0xffffffc0.toInt()) {
      ReactionState(
          articleID = articleID,
          articleTitle = articleTitle,
          emojiAction = emojiAction,
          emojiExpand = emojiExpand,
          emojiID = emojiID,
          emojiName = emojiName
      )
    } else {
      // Parameter order must match the data class exactly: four Strings, a boxed Integer for
      // emojiID, a String, the int mask and the marker type. Any change to the class's properties
      // changes this signature.
      val localConstructor = this.constructorRef ?: 
          ReactionState::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask goes in as the int parameter, and null fills the marker slot.
      localConstructor.newInstance(
          articleID,
          articleTitle,
          emojiAction,
          emojiExpand,
          emojiID,
          emojiName,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ReactionState?) {
    // A null top-level value is rejected; nullSafe() is the way to allow null output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, whatever their values, using the same adapters that
    // fromJson uses.
    writer.beginObject()
    writer.name("articleID")
    this.stringAdapter.toJson(writer, value.articleID)
    writer.name("articleTitle")
    this.stringAdapter.toJson(writer, value.articleTitle)
    writer.name("emojiAction")
    this.stringAdapter.toJson(writer, value.emojiAction)
    writer.name("emojiExpand")
    this.stringAdapter.toJson(writer, value.emojiExpand)
    writer.name("emojiID")
    this.integerAdapter.toJson(writer, value.emojiID)
    writer.name("emojiName")
    this.stringAdapter.toJson(writer, value.emojiName)
    writer.endObject()
  }

  /**
   * 35 is 21 for GeneratedJsonAdapter(, 13 for ReactionState and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReactionState").append(')') }
}
