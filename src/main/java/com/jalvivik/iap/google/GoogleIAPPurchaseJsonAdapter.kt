/*
 * Converts GoogleIAPPurchase to and from a JSON object through Moshi, keeping one field adapter
 * per value type and reusing it across properties. Reading matches each name against a fixed
 * option list and stores the decoded value in a local. It then builds the purchase with the direct
 * constructor, or with a cached reflective constructor that applies the class's -1L default when
 * purchaseTime was absent. Every property except purchaseTime must be present and non-null, or
 * reading throws. Writing emits all eleven properties in the option-list order.
 */
package com.jalvivik.iap.google

import com.jalnovo.iap.IapProductType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Its only mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes. Each field adapter is obtained from the supplied Moshi once, at construction.
 */
class GoogleIAPPurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleIAPPurchase>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must stay aligned with this order; for example, purchaseTime is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skus",
      "originalJson", "developerPayload", "signature", "token", "packageName", "isAcknowledged",
      "purchaseTime", "orderId", "purchaseState", "productType")

  /**
   * The String element type is spelled out through a parameterized type because a List's element
   * type is erased at runtime.
   */
  private val skusAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skus")

  /**
   * This one String adapter is shared by all six string properties, not only originalJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originalJson")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAcknowledged")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "purchaseTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "purchaseState")

  private val productTypeAdapter: JsonAdapter<IapProductType> =
      moshi.adapter(IapProductType::class.java, emptySet(), "productType")

  /**
   * It is looked up on the first read that lacks purchaseTime and reused afterwards. Two threads
   * racing on that first read may each look it up, and they store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<GoogleIAPPurchase>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "GoogleIAPPurchase" + ")"

  /**
   * Returns a purchase or throws. An explicit JSON null for any property, or a missing property
   * other than purchaseTime, raises an exception built by Util. When a name appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): GoogleIAPPurchase? {
    var skus: List<String>? = null
    var originalJson: String? = null
    var developerPayload: String? = null
    var signature: String? = null
    var token: String? = null
    var packageName: String? = null
    var isAcknowledged: Boolean? = null
    // Starts at 0L rather than null because this value is handed to the reflective constructor's
    // primitive long slot even when the property is absent. The constructor then ignores it and
    // applies the -1L default.
    var purchaseTime: Long? = 0L
    var orderId: String? = null
    var purchaseState: Int? = null
    var productType: IapProductType? = null
    // A set bit i means parameter i takes its declared default. Starting from all ones, only bit 7
    // (purchaseTime) is ever cleared, and the other bits have no effect because those parameters
    // have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          reader.skipValue()
        }
        0 -> skus = skusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skus", "skus",
            reader)
        1 -> originalJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalJson",
            "originalJson", reader)
        2 -> developerPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerPayload",
            "developerPayload", reader)
        3 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
            "signature", reader)
        4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        5 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
            "packageName", reader)
        6 -> isAcknowledged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAcknowledged",
            "isAcknowledged", reader)
        7 -> {
          purchaseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime",
              "purchaseTime", reader)
          // 0x80 is 1 shl 7; clearing it records that purchaseTime was supplied, turning -1 into
          // -129.
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        9 -> purchaseState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseState",
            "purchaseState", reader)
        10 -> productType = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "productType", reader)
      }
    }
    reader.endObject()
    // 0xffffff7f as an Int is -129, the mask after purchaseTime was read, so this branch runs
    // exactly when purchaseTime appeared. That is why purchaseTime!! below cannot fail.
    return if (mask0 == 0xffffff7f.toInt()) {
      // All parameters except the defaulted parameters are present
      GoogleIAPPurchase(
          skus = skus ?: throw Util.missingProperty("skus", "skus", reader),
          originalJson = originalJson ?: throw Util.missingProperty("originalJson", "originalJson",
          reader),
          developerPayload = developerPayload ?: throw Util.missingProperty("developerPayload",
          "developerPayload", reader),
          signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
          token = token ?: throw Util.missingProperty("token", "token", reader),
          packageName = packageName ?: throw Util.missingProperty("packageName", "packageName",
          reader),
          isAcknowledged = isAcknowledged ?: throw Util.missingProperty("isAcknowledged",
          "isAcknowledged", reader),
          purchaseTime = purchaseTime!!,
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState",
          "purchaseState", reader),
          productType = productType ?: throw Util.missingProperty("productType", "productType",
          reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached).
      val localConstructor: Constructor<GoogleIAPPurchase> = this.constructorRef ?:
          GoogleIAPPurchase::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.java, Long::class.java, String::class.java, Int::class.java,
          IapProductType::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter list: the eleven properties in declaration order,
      // then mask0, which tells the constructor to fill purchaseTime with -1L, then the null
      // marker.
      localConstructor.newInstance(
          skus ?: throw Util.missingProperty("skus", "skus", reader),
          originalJson ?: throw Util.missingProperty("originalJson", "originalJson", reader),
          developerPayload ?: throw Util.missingProperty("developerPayload", "developerPayload",
              reader),
          signature ?: throw Util.missingProperty("signature", "signature", reader),
          token ?: throw Util.missingProperty("token", "token", reader),
          packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
          isAcknowledged ?: throw Util.missingProperty("isAcknowledged", "isAcknowledged", reader),
          purchaseTime,
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          purchaseState ?: throw Util.missingProperty("purchaseState", "purchaseState", reader),
          productType ?: throw Util.missingProperty("productType", "productType", reader),
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every property, including purchaseTime when it holds -1L, so reading this output back
   * always takes the direct-constructor branch.
   */
  override fun toJson(writer: JsonWriter, value_: GoogleIAPPurchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skus")
    skusAdapter.toJson(writer, value_.skus)
    writer.name("originalJson")
    stringAdapter.toJson(writer, value_.originalJson)
    writer.name("developerPayload")
    stringAdapter.toJson(writer, value_.developerPayload)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("isAcknowledged")
    booleanAdapter.toJson(writer, value_.isAcknowledged)
    writer.name("purchaseTime")
    longAdapter.toJson(writer, value_.purchaseTime)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("purchaseState")
    intAdapter.toJson(writer, value_.purchaseState)
    writer.name("productType")
    productTypeAdapter.toJson(writer, value_.productType)
    writer.endObject()
  }
}
