/*
 * Converts Product objects to and from JSON with Moshi, one property at a time. The constructor
 * builds one delegate adapter per property type from the given Moshi instance. fromJson matches
 * each key by its index in options and stores the value in a nullable local. It then checks the
 * three required properties (sku, id, entitlements) before building the Product. toJson writes the
 * eleven keys in a fixed order through the same delegates.
 */
package com.jalnovo.sdk.subscriber

import com.jalnovo.sdk.subscription.ProductEntitlement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order; for example "trial" is 9 and "bundleType" is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "id", "name",
      "entitlements", "categoryCodes", "redeemed", "bundle", "subscriptionPeriod", "earlyAccess",
      "trial", "bundleType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "sku")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfProductEntitlementAdapter: JsonAdapter<List<ProductEntitlement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntitlement::class.java),
      emptySet(), "entitlements")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryCodes")

  private val nullableRedeemedAdapter: JsonAdapter<Redeemed?> = moshi.adapter(Redeemed::class.java,
      emptySet(), "redeemed")

  /**
   * javaObjectType asks for the boxed Boolean so that a JSON null can be read; this one delegate
   * serves both bundle and earlyAccess.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bundle")

  private val nullableSubscriberPeriodAdapter: JsonAdapter<SubscriberPeriod?> =
      moshi.adapter(SubscriberPeriod::class.java, emptySet(), "subscriptionPeriod")

  private val nullableTrialAdapter: JsonAdapter<Trial?> = moshi.adapter(Trial::class.java,
      emptySet(), "trial")

  private val nullableBundleTypeAdapter: JsonAdapter<BundleType?> =
      moshi.adapter(BundleType::class.java, emptySet(), "bundleType")

  /**
   * The builder capacity of 29 is the exact length of the result: 21 characters for the prefix, 7
   * for Product and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')') }
  }

  override fun fromJson(reader: JsonReader): Product {

    reader.beginObject()
    // Every property starts as null, so after the loop a required value that is still null means
    // its key never appeared.
    var sku: String? = null
    var id: Long? = null
    var name: String? = null
    var entitlements: List<ProductEntitlement>? = null
    var categoryCodes: List<String>? = null
    var redeemed: Redeemed? = null
    var bundle: Boolean? = null
    var subscriptionPeriod: SubscriberPeriod? = null
    var earlyAccess: Boolean? = null
    var trial: Trial? = null
    var bundleType: BundleType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sku = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null is rejected here with unexpectedNull, which
          // differs from the missingProperty error thrown for an absent key.
          if (sku == null)
          {
            throw Util.unexpectedNull("sku", "sku", reader)
          }
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          if (id == null)
          {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          // Optional properties take whatever the delegate returns, null included, and a repeated
          // key overwrites the earlier value.
          name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          entitlements = listOfProductEntitlementAdapter.fromJson(reader)
          if (entitlements == null)
          {
            throw Util.unexpectedNull("entitlements", "entitlements", reader)
          }
        }
        4 -> {
          categoryCodes = nullableListOfStringAdapter.fromJson(reader)
        }
        5 -> {
          redeemed = nullableRedeemedAdapter.fromJson(reader)
        }
        6 -> {
          bundle = nullableBooleanAdapter.fromJson(reader)
        }
        7 -> {
          subscriptionPeriod = nullableSubscriberPeriodAdapter.fromJson(reader)
        }
        8 -> {
          earlyAccess = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          trial = nullableTrialAdapter.fromJson(reader)
        }
        10 -> {
          bundleType = nullableBundleTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, name and value, so the reader stays positioned on the next
          // key; a nested object under an unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so for {"sku":"a","id":1} the whole object is read and
    // then missingProperty is thrown for entitlements.
    if (sku == null)
    {
      throw Util.missingProperty("sku", "sku", reader)
    }
    if (id == null)
    {
      throw Util.missingProperty("id", "id", reader)
    }
    if (entitlements == null)
    {
      throw Util.missingProperty("entitlements", "entitlements", reader)
    }
    // The null checks above smart-cast sku, id and entitlements to non-null for the constructor.
    return Product(
        sku = sku,
        id = id,
        name = name,
        entitlements = entitlements,
        categoryCodes = categoryCodes,
        redeemed = redeemed,
        bundle = bundle,
        subscriptionPeriod = subscriptionPeriod,
        earlyAccess = earlyAccess,
        trial = trial,
        bundleType = bundleType
    )
  }

  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null)
    {
      // Null is refused here; wrapping the adapter with nullSafe() handles a null Product before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether keys with null values such as name appear in the output depends on the writer's
    // serializeNulls setting, not on this code.
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("entitlements")
    listOfProductEntitlementAdapter.toJson(writer, value_.entitlements)
    writer.name("categoryCodes")
    nullableListOfStringAdapter.toJson(writer, value_.categoryCodes)
    writer.name("redeemed")
    nullableRedeemedAdapter.toJson(writer, value_.redeemed)
    writer.name("bundle")
    nullableBooleanAdapter.toJson(writer, value_.bundle)
    writer.name("subscriptionPeriod")
    nullableSubscriberPeriodAdapter.toJson(writer, value_.subscriptionPeriod)
    writer.name("earlyAccess")
    nullableBooleanAdapter.toJson(writer, value_.earlyAccess)
    writer.name("trial")
    nullableTrialAdapter.toJson(writer, value_.trial)
    writer.name("bundleType")
    nullableBundleTypeAdapter.toJson(writer, value_.bundleType)
    writer.endObject()
  }
}
