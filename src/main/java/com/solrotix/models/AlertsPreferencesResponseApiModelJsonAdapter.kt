/*
 * Reads and writes AlertsPreferencesResponseApiModel for Moshi. fromJson clears one bit of mask0
 * for each of the sixteen known keys it sees and skips unknown keys. It then builds a fully
 * populated object with the plain constructor, and a partial one with a cached reflective defaults
 * constructor. Properties of the same type share one delegate adapter. The JSON key "id" maps to
 * deliveryProfile in both directions.
 */
package com.solrotix.models

import com.evtetec.notifications.espn.data.AlertRecipientListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AlertsPreferencesResponseApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlertsPreferencesResponseApiModel>() {
  /**
   * A name's position in this list is its branch number below, so "id" at index 0 feeds
   * deliveryProfile.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "channel", "deviceAddress",
      "createdDate", "lastModifiedDate", "language", "region", "appVersion", "deviceName", "deviceType", "keepUntil",
      "label", "recipientLists", "errorCode", "errorMessage")

  /**
   * Shared by all ten String? properties, not only deliveryProfile.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "deliveryProfile")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Serves createdDate, lastModifiedDate and keepUntil.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "createdDate")

  /**
   * Built from a parameterized List type, so the adapter Moshi returns also decodes each element
   * as AlertRecipientListItem.
   */
  private val nullableListOfAlertRecipientListItemAdapter: JsonAdapter<List<AlertRecipientListItem>?> =
      moshi.adapter<List<AlertRecipientListItem>?>(Types.newParameterizedType(List::class.java,
      AlertRecipientListItem::class.java), emptySet(), "recipientLists")

  /**
   * Integer::class.java is the boxed type, so a JSON null can be returned as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Integer::class.java, emptySet(),
      "errorCode")

  @Volatile
  private var constructorRef: Constructor<AlertsPreferencesResponseApiModel>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(" + "AlertsPreferencesResponseApiModel" + ")"

  public override fun fromJson(reader: JsonReader): AlertsPreferencesResponseApiModel {
    var deliveryProfile: String? = null
    var enabled: Boolean? = null
    var channel: String? = null
    var deviceAddress: String? = null
    // Starts as null even though the model defaults to 0. A missing key leaves bit 4 set and the
    // constructor supplies 0, while an explicit JSON null keeps null.
    var createdDate: Long? = null
    var lastModifiedDate: Long? = null
    var language: String? = null
    var region: String? = null
    var appVersion: String? = null
    var deviceName: String? = null
    var deviceType: String? = null
    var keepUntil: Long? = null
    var label: String? = null
    var recipientLists: List<AlertRecipientListItem>? = null
    var errorCode: Int? = null
    var errorMessage: String? = null
    // Bits still set mark parameters that take their default value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryProfile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deviceAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          createdDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lastModifiedDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          region = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          deviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          keepUntil = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          recipientLists = nullableListOfAlertRecipientListItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so one
          // unexpected field does not end parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The sixteen fields use bits 0 to 15, so a response with every key leaves 0xffff0000. A
    // response without "keepUntil" keeps bit 11 set and gives 0xffff0800, so it is built below
    // with keepUntil = 0.
    if (mask0 == 0xffff0000.toInt()) {
      return AlertsPreferencesResponseApiModel(
          deliveryProfile = deliveryProfile,
          enabled = enabled,
          channel = channel,
          deviceAddress = deviceAddress,
          createdDate = createdDate,
          lastModifiedDate = lastModifiedDate,
          language = language,
          region = region,
          appVersion = appVersion,
          deviceName = deviceName,
          deviceType = deviceType,
          keepUntil = keepUntil,
          label = label,
          recipientLists = recipientLists,
          errorCode = errorCode,
          errorMessage = errorMessage
      )
    }
    // These parameter types must match the model's properties in order and boxing, followed by the
    // Int mask and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<AlertsPreferencesResponseApiModel> = this.constructorRef
        ?: AlertsPreferencesResponseApiModel::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
            List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the same order as the lookup above; mask0 selects the defaulted parameters
    // and the final null fills the marker slot.
    return localConstructor.newInstance(deliveryProfile, enabled, channel, deviceAddress, createdDate,
        lastModifiedDate, language, region, appVersion, deviceName, deviceType, keepUntil, label, recipientLists,
        errorCode, errorMessage, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AlertsPreferencesResponseApiModel?): Unit {
    // This adapter always expects an object; a nullable value has to go through a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under "id", matching options index 0, so reading the output back restores
    // deliveryProfile.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.deliveryProfile)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("deviceAddress")
    nullableStringAdapter.toJson(writer, value_.deviceAddress)
    writer.name("createdDate")
    nullableLongAdapter.toJson(writer, value_.createdDate)
    writer.name("lastModifiedDate")
    nullableLongAdapter.toJson(writer, value_.lastModifiedDate)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("deviceType")
    nullableStringAdapter.toJson(writer, value_.deviceType)
    writer.name("keepUntil")
    nullableLongAdapter.toJson(writer, value_.keepUntil)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("recipientLists")
    nullableListOfAlertRecipientListItemAdapter.toJson(writer, value_.recipientLists)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
