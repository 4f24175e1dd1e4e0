/*
 * Converts Tab objects to and from JSON objects with Moshi. Each property goes through an adapter
 * that the constructor fetches once from the Moshi instance. fromJson matches keys in any order
 * against a fixed options list and keeps each value in a local. It also records in a bit mask
 * which of four properties were seen. It then calls the Tab constructor directly, or, when any of
 * those four were absent, a reflected default-argument constructor that is looked up once and
 * cached. toJson writes all eleven properties back in options order.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.ImageResource
import com.solrotix.model.common.LinkUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TabJsonAdapter(moshi: Moshi) : JsonAdapter<Tab>() {
  /**
   * The position of each name here is the value selectName returns, so this order must match the
   * branches of the when in fromJson; names not in the list give -1.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("isDefault", "sortOrder", "name",
      "image", "selectedImage", "key", "analyticsKey", "url", "deviceTypes", "tooltip",
      "selectedStateStyleOverrides")

  public val isDefaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  public val sortOrderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrder")

  /**
   * Shared by name, key and analyticsKey, just as imageAdapter serves image and selectedImage; one
   * adapter per distinct type is enough.
   */
  public val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public val imageAdapter: JsonAdapter<ImageResource> = moshi.adapter(ImageResource::class.java,
      emptySet(), "image")

  public val urlAdapter: JsonAdapter<LinkUrl> = moshi.adapter(LinkUrl::class.java, emptySet(), "url")

  public val deviceTypesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "deviceTypes")

  /**
   * Declared nullable, and its result is stored without a null check, so tooltip is the only
   * property that accepts an explicit JSON null.
   */
  public val tooltipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(),
      "tooltip")

  public val selectedStateStyleOverridesAdapter: JsonAdapter<SelectedStateStyleOverrides> =
      moshi.adapter(SelectedStateStyleOverrides::class.java, emptySet(), "selectedStateStyleOverrides")

  /**
   * Filled on the first fromJson call that needs defaults; concurrent first calls may each look it
   * up and store it, and later calls reuse the stored one.
   */
  @Volatile
  public var constructorRef: Constructor<Tab>? = null
  /**
   * Capacity 25 is the exact length of GeneratedJsonAdapter(Tab): 21 + 3 + 1 characters.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tab").append(')')
  }

  public override fun fromJson(reader: JsonReader): Tab {
    // Starts with every bit set; bits 0, 8, 9 and 10 are cleared when isDefault, deviceTypes,
    // tooltip and selectedStateStyleOverrides are read, matching their option positions.
    var _flag = -1
    reader.beginObject()
    // The false here only satisfies the primitive type; if the key is absent, bit 0 stays set and
    // the reflective path makes the constructor use its own default.
    var localisDefault: Boolean = false
    // Required values start as null, so an absent key can be told apart after the loop and
    // reported by missingProperty.
    var localsortOrder: Int? = null
    var localname: String? = null
    var localimage: ImageResource? = null
    var localselectedImage: ImageResource? = null
    var localkey: String? = null
    var localanalyticsKey: String? = null
    var localurl: LinkUrl? = null
    var localdeviceTypes: List<String>? = null
    var localtooltip: ToolTip? = null
    var localselectedStateStyleOverrides: SelectedStateStyleOverrides? = null
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed, which leaves the reader at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property fails here with unexpectedNull, a
          // different error from the missingProperty thrown for an absent key.
          localisDefault = isDefaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
          _flag = _flag and 1.inv()
        }
        1 -> {
          localsortOrder = sortOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
        }
        2 -> {
          localname = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          localimage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        }
        4 -> {
          localselectedImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedImage", "selectedImage", reader)
        }
        5 -> {
          localkey = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        6 -> {
          localanalyticsKey = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analyticsKey", "analyticsKey", reader)
        }
        7 -> {
          localurl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        8 -> {
          localdeviceTypes = deviceTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTypes", "deviceTypes", reader)
          _flag = _flag and 256.inv()
        }
        9 -> {
          // With no null check, a JSON null still clears bit 9, so it counts as present and Tab
          // gets null instead of its default.
          localtooltip = tooltipAdapter.fromJson(reader)
          _flag = _flag and 512.inv()
        }
        10 -> {
          localselectedStateStyleOverrides = selectedStateStyleOverridesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedStateStyleOverrides", "selectedStateStyleOverrides", reader)
          _flag = _flag and 1024.inv()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used
    @Suppress("UNCHECKED_CAST")
    if (_flag == -1794) {
        // Required properties are checked in argument order, so the first absent one from
        // sortOrder to url is reported. The casts of deviceTypes and selectedStateStyleOverrides
        // cannot see null, because their bits are cleared only after a non-null read.
        return Tab (
            isDefault = localisDefault,
            sortOrder = localsortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
            name = localname ?: throw Util.missingProperty("name", "name", reader),
            image = localimage ?: throw Util.missingProperty("image", "image", reader),
            selectedImage = localselectedImage ?: throw Util.missingProperty("selectedImage", "selectedImage", reader),
            key = localkey ?: throw Util.missingProperty("key", "key", reader),
            analyticsKey = localanalyticsKey ?: throw Util.missingProperty("analyticsKey", "analyticsKey", reader),
            url = localurl ?: throw Util.missingProperty("url", "url", reader),
            deviceTypes = localdeviceTypes as List<String>,
            tooltip = localtooltip,
            selectedStateStyleOverrides = localselectedStateStyleOverrides as SelectedStateStyleOverrides
        )
    } else {
        // Reads the volatile field once into a local, so the check and the call below use the same
        // reference.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // This is the shape of Kotlin's synthetic default-argument constructor: the eleven
            // property types, then an Int mask and a DefaultConstructorMarker.
            constructorRef = Tab::class.java.getDeclaredConstructor (
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                ImageResource::class.java,
                ImageResource::class.java,
                String::class.java,
                String::class.java,
                LinkUrl::class.java,
                List::class.java,
                ToolTip::class.java,
                SelectedStateStyleOverrides::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // A set bit in the mask tells the constructor to substitute the declared default, so
        // locals passed for absent defaulted properties are ignored. The required properties are
        // still checked with missingProperty, and the trailing null fills the marker slot.
        return constructorRef!!.newInstance(localisDefault,
            localsortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
            localname ?: throw Util.missingProperty("name", "name", reader),
            localimage ?: throw Util.missingProperty("image", "image", reader),
            localselectedImage ?: throw Util.missingProperty("selectedImage", "selectedImage", reader),
            localkey ?: throw Util.missingProperty("key", "key", reader),
            localanalyticsKey ?: throw Util.missingProperty("analyticsKey", "analyticsKey", reader),
            localurl ?: throw Util.missingProperty("url", "url", reader),
            localdeviceTypes, localtooltip,
            localselectedStateStyleOverrides, _flag, null
        )
        }
    }

    /**
     * A null Tab is rejected, so nullable use needs nullSafe(). Otherwise all eleven keys are
     * written in fixed order, and the tooltip value goes to tooltipAdapter whether it is null or
     * not.
     */
    override fun toJson(writer: JsonWriter, value_: Tab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDefault")
        isDefaultAdapter.toJson(writer, value_.isDefault)
        writer.name("sortOrder")
        sortOrderAdapter.toJson(writer, value_.sortOrder)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("selectedImage")
        imageAdapter.toJson(writer, value_.selectedImage)
        writer.name("key")
        nameAdapter.toJson(writer, value_.key)
        writer.name("analyticsKey")
        nameAdapter.toJson(writer, value_.analyticsKey)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("deviceTypes")
        deviceTypesAdapter.toJson(writer, value_.deviceTypes)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.name("selectedStateStyleOverrides")
        selectedStateStyleOverridesAdapter.toJson(writer, value_.selectedStateStyleOverrides)
        writer.endObject()
    }
}
