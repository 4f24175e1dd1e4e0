/*
 * Converts ProductSubscription to and from a JSON object with Moshi, handing each field to a
 * delegate adapter fetched once from the Moshi instance at construction. fromJson streams the
 * object's keys and matches each against a fixed name table. It collects the values into local
 * variables and builds the object only after the closing brace, so missing required keys are found
 * at the end. toJson walks the same seventeen fields in the same order. Beyond those locals the
 * adapter keeps no per-call state.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSubscription>() {
  /**
   * Positions in this table are the indexes selectName returns, so the when branches in fromJson
   * must follow this exact order; for example "offer" is index 9 and "type" is index 16, and
   * inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bundle", "expirationDate",
      "expiryType", "externalIdentity", "freeTrial", "id", "isActive", "lastSyncDate",
      "nextRenewalDate", "offer", "products", "purchaseDate", "rule", "source", "startDate",
      "status", "type")

  /**
   * Uses the boxed Boolean class, so a JSON null is accepted here, unlike booleanAdapter below,
   * which uses the primitive type for the required isActive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bundle")

  /**
   * Shared by all eight optional string fields, from expirationDate through type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expirationDate")

  private val nullableFreeTrialAdapter: JsonAdapter<FreeTrial?> =
      moshi.adapter(FreeTrial::class.java, emptySet(), "freeTrial")

  /**
   * Same String type as nullableStringAdapter but used only for the required id; fromJson still
   * guards its result with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

  private val nullableOfferAdapter: JsonAdapter<Offer?> =
      moshi.adapter(Offer::class.java, emptySet(), "offer")

  /**
   * Built from the parameterized type List<Product> so that the list adapter decodes each element
   * with Product's own adapter.
   */
  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  private val nullableRuleAdapter: JsonAdapter<Rule?> =
      moshi.adapter(Rule::class.java, emptySet(), "rule")

  private val sourceAdapter: JsonAdapter<Source> = moshi.adapter(Source::class.java, emptySet(),
      "source")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  /**
   * Capacity 41 is exactly the length of "GeneratedJsonAdapter(ProductSubscription)", which is 21
   * + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductSubscription").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductSubscription {
    // Every local starts as null. After the loop, a null required field means its key never
    // appeared, because a JSON null for a required field already throws inside the loop.
    var bundle: Boolean? = null
    var expirationDate: String? = null
    var expiryType: String? = null
    var externalIdentity: String? = null
    var freeTrial: FreeTrial? = null
    var id: String? = null
    var isActive: Boolean? = null
    var lastSyncDate: String? = null
    var nextRenewalDate: String? = null
    var offer: Offer? = null
    var products: List<Product>? = null
    var purchaseDate: String? = null
    var rule: Rule? = null
    var source: Source? = null
    var startDate: String? = null
    var status: Status? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in it; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> bundle = nullableBooleanAdapter.fromJson(reader)
        1 -> expirationDate = nullableStringAdapter.fromJson(reader)
        2 -> expiryType = nullableStringAdapter.fromJson(reader)
        3 -> externalIdentity = nullableStringAdapter.fromJson(reader)
        4 -> freeTrial = nullableFreeTrialAdapter.fromJson(reader)
        // A present but null id fails here with unexpectedNull, while an absent id fails later
        // with missingProperty, so the two errors tell those cases apart.
        5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> isActive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActive", "isActive", reader)
        7 -> lastSyncDate = nullableStringAdapter.fromJson(reader)
        8 -> nextRenewalDate = nullableStringAdapter.fromJson(reader)
        9 -> offer = nullableOfferAdapter.fromJson(reader)
        10 -> products = listOfProductAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "products", reader)
        11 -> purchaseDate = nullableStringAdapter.fromJson(reader)
        12 -> rule = nullableRuleAdapter.fromJson(reader)
        13 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        14 -> startDate = nullableStringAdapter.fromJson(reader)
        15 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        16 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through as null when absent; the five required ones (id, isActive,
    // products, source, status) throw missingProperty if their key never appeared.
    return ProductSubscription(
        bundle = bundle,
        expirationDate = expirationDate,
        expiryType = expiryType,
        externalIdentity = externalIdentity,
        freeTrial = freeTrial,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        lastSyncDate = lastSyncDate,
        nextRenewalDate = nextRenewalDate,
        offer = offer,
        products = products ?: throw Util.missingProperty("products", "products", reader),
        purchaseDate = purchaseDate,
        rule = rule,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        startDate = startDate,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSubscription?) {
    // This adapter cannot write a null subscription itself; the message points callers to
    // nullSafe() as the wrapper for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seventeen names are written, null fields included; the writer's serializeNulls setting
    // decides whether a null field appears as null or is dropped.
    writer.beginObject()
    writer.name("bundle")
    nullableBooleanAdapter.toJson(writer, value_.bundle)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("expiryType")
    nullableStringAdapter.toJson(writer, value_.expiryType)
    writer.name("externalIdentity")
    nullableStringAdapter.toJson(writer, value_.externalIdentity)
    writer.name("freeTrial")
    nullableFreeTrialAdapter.toJson(writer, value_.freeTrial)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("lastSyncDate")
    nullableStringAdapter.toJson(writer, value_.lastSyncDate)
    writer.name("nextRenewalDate")
    nullableStringAdapter.toJson(writer, value_.nextRenewalDate)
    writer.name("offer")
    nullableOfferAdapter.toJson(writer, value_.offer)
    writer.name("products")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.name("purchaseDate")
    nullableStringAdapter.toJson(writer, value_.purchaseDate)
    writer.name("rule")
    nullableRuleAdapter.toJson(writer, value_.rule)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
