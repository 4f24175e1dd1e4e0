/*
 * Maps a Header to and from a JSON object with eight known keys, using one adapter shared by the
 * seven string fields and one for the boxed Boolean. fromJson fills a local for each key it meets
 * and clears that key's bit in a mask. It then passes the values, the mask and a null marker to
 * Header's default-arguments constructor, which is found by reflection once and cached. toJson
 * writes all eight names in a fixed order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Header>() {
  /**
   * Index order here must match the when branches in fromJson and the bit each branch clears:
   * index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "color", "image",
      "isBreakingNews", "label", "sublabel", "actionText", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * javaObjectType requests boxed Boolean, which matches the nullable isBreakingNews and the
   * Boolean parameter in the constructor lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isBreakingNews")

  @Volatile
  private var constructorRef: Constructor<Header>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Header").append(')') }

  override fun fromJson(reader: JsonReader): Header {
    var action: String? = null
    var color: String? = null
    var image: String? = null
    var isBreakingNews: Boolean? = null
    var label: String? = null
    var sublabel: String? = null
    var actionText: String? = null
    var title: String? = null
    // Example: if only "color" and "title" arrive, bits 1 and 7 are cleared, giving 0xFFFFFF7D.
    // The constructor then takes defaults for the other six.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          color = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isBreakingNews = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sublabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          actionText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var constructorRef = constructorRef
    if (constructorRef == null) {
      // The parameter types follow Header's primary constructor in order: eight values, then the
      // int mask and the marker class. Reordering Header's properties requires changing this list
      // and the argument list below.
      constructorRef = Header::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(
      action,
      color,
      image,
      isBreakingNews,
      label,
      sublabel,
      actionText,
      title,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Header?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when null. Whether a null pair appears in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("isBreakingNews")
    booleanAdapter.toJson(writer, value.isBreakingNews)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("sublabel")
    stringAdapter.toJson(writer, value.sublabel)
    writer.name("actionText")
    stringAdapter.toJson(writer, value.actionText)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
