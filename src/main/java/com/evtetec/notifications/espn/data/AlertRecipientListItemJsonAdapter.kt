/*
 * Reads and writes AlertRecipientListItem as a JSON object for Moshi. fromJson walks the object's
 * names, stores each recognised value in a local, and clears one bit of mask0 for every defaulted
 * constructor parameter it actually saw. Afterwards it either calls the constructor directly or,
 * when some defaulted fields were absent, calls Kotlin's default-argument constructor through
 * reflection. It caches that constructor in constructorRef after the first lookup. toJson always
 * emits all five names in declaration order.
 */
package com.evtetec.notifications.espn.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertRecipientListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlertRecipientListItem>() {
  /**
   * Index order here is the contract for the when branches in fromJson: index 0 is
   * recipientListId, through index 4 for lastModifiedDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientListId", "enabled",
      "languagePref", "subscriptionDate", "lastModifiedDate")

  private val recipientListIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "recipientListId")

  /**
   * Boxed Boolean type, so a JSON null reads as null rather than failing.
   */
  private val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Also used for subscriptionDate and lastModifiedDate, since all three are nullable strings.
   */
  private val languagePrefAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "languagePref")

  /**
   * Concurrent first calls may each look the constructor up; any of the results works, so the last
   * write simply replaces an equal one.
   */
  @Volatile
  private var constructorRef: Constructor<AlertRecipientListItem>? = null

  override fun fromJson(reader: JsonReader): AlertRecipientListItem {
    var recipientListId: String? = null
    var enabled: Boolean? = null
    var languagePref: String? = null
    var subscriptionDate: String? = null
    var lastModifiedDate: String? = null
    reader.beginObject()
    
    // Every bit starts set; bit n corresponds to constructor parameter n and stays set while that
    // parameter has not been seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped with their values, so extra JSON keys never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          recipientListId = recipientListIdAdapter.fromJson(reader)
          // An explicit JSON null here fails, because recipientListId is non-null; a missing key
          // instead leaves bit 0 set and falls back to "".
          if (recipientListId == null) {
            throw Util.unexpectedNull("recipientListId", "recipientListId", reader)
          }
          
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // No mask bit is cleared, since enabled has no default and is always passed, as null
          // when absent.
          enabled = enabledAdapter.fromJson(reader)
        }
        2 -> {
          languagePref = languagePrefAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          subscriptionDate = languagePrefAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lastModifiedDate = languagePrefAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // Bits 0, 2, 3 and 4 give 1+4+8+16 = 0x1d. For example, {"recipientListId":"a","enabled":true}
    // clears only bit 0, so the mask differs and the reflective path fills the three date and
    // language fields with null defaults.
    if (mask0 == 0x0000001d.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      

      return AlertRecipientListItem(
          recipientListId = recipientListId as String,
          enabled = enabled,
          languagePref = languagePref,
          subscriptionDate = subscriptionDate,
          lastModifiedDate = lastModifiedDate
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val constructor: Constructor<AlertRecipientListItem> = this.constructorRef ?:
        AlertRecipientListItem::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the defaults constructor which parameters take their declared
    // defaults; the trailing null fills the marker parameter.
    return constructor.newInstance(recipientListId, enabled, languagePref, subscriptionDate,
        lastModifiedDate,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AlertRecipientListItem?) {
    // A null value is rejected rather than written as JSON null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("recipientListId")
    recipientListIdAdapter.toJson(writer, value_.recipientListId)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("languagePref")
    languagePrefAdapter.toJson(writer, value_.languagePref)
    writer.name("subscriptionDate")
    languagePrefAdapter.toJson(writer, value_.subscriptionDate)
    writer.name("lastModifiedDate")
    languagePrefAdapter.toJson(writer, value_.lastModifiedDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AlertRecipientListItem").append(')') }
}
