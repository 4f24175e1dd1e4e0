/*
 * Converts Subscription objects to and from JSON objects through Moshi, handing each property to
 * an adapter that is requested once from the Moshi instance at construction. Reading accepts the
 * object's names in any order. It matches each name by index against a fixed option list, keeps
 * values in local nullables and builds the Subscription only after the object closes. Writing
 * emits the twelve properties in one fixed order. Required properties are rejected both when they
 * hold an explicit JSON null and when they are absent.
 */
package com.jalnovo.sdk.subscriber

import com.jalnovo.sdk.internal.subscription.SubscriptionCancellation as Cancellation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson rely on this order; inserting a name in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "groupId", "state",
      "isEntitled", "source", "product", "term", "cancellation", "stacking", "partner",
      "paymentProvider", "canCancel")

  /**
   * One adapter serves id, groupId and partner, because all three are required strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val subscriptionStateAdapter: JsonAdapter<SubscriptionState?> =
      moshi.adapter(SubscriptionState::class.java, emptySet(), "state")

  /**
   * Requested for the primitive boolean type and shared by isEntitled and canCancel.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEntitled")

  private val subscriptionSourceAdapter: JsonAdapter<SubscriptionSource?> =
      moshi.adapter(SubscriptionSource::class.java, emptySet(), "source")

  private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  private val termAdapter: JsonAdapter<Term?> = moshi.adapter(Term::class.java, emptySet(), "term")

  private val nullableCancellationAdapter: JsonAdapter<Cancellation?> =
      moshi.adapter(Cancellation::class.java, emptySet(), "cancellation")

  private val nullableStackingAdapter: JsonAdapter<Stacking?> =
      moshi.adapter(Stacking::class.java, emptySet(), "stacking")

  /**
   * Kept apart from stringAdapter although it has the same type, because paymentProvider is the
   * only string property whose null is passed on rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentProvider")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')') }

  override fun fromJson(reader: JsonReader): Subscription {
    reader.beginObject()
    // A null local means the property has not been seen yet; if a name appears twice, the later
    // value overwrites the earlier one.
    var id: String? = null
    var groupId: String? = null
    var state: SubscriptionState? = null
    var isEntitled: Boolean? = null
    var source: SubscriptionSource? = null
    var product: Product? = null
    var term: Term? = null
    var cancellation: Cancellation? = null
    var stacking: Stacking? = null
    var partner: String? = null
    var paymentProvider: String? = null
    var canCancel: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property throws at once and names the property and
        // the reader's path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        2 -> state = subscriptionStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)
        3 -> isEntitled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEntitled",
            "isEntitled", reader)
        4 -> source = subscriptionSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        5 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        6 -> term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
        // For the optional properties, an explicit null and an absent name both end as null.
        7 -> cancellation = nullableCancellationAdapter.fromJson(reader)
        8 -> stacking = nullableStackingAdapter.fromJson(reader)
        9 -> partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
            "partner", reader)
        10 -> paymentProvider = nullableStringAdapter.fromJson(reader)
        11 -> canCancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCancel",
            "canCancel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order, so when several required properties are
    // absent the exception names the first one. For example, with both groupId and term missing,
    // groupId is reported.
    return Subscription(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        isEntitled = isEntitled ?: throw Util.missingProperty("isEntitled", "isEntitled", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        term = term ?: throw Util.missingProperty("term", "term", reader),
        cancellation = cancellation,
        stacking = stacking,
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        paymentProvider = paymentProvider,
        canCancel = canCancel ?: throw Util.missingProperty("canCancel", "canCancel", reader)
        )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: Subscription?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call sits directly before the adapter call that writes its value, so any
    // reordering must move each name and its value together.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("state")
    subscriptionStateAdapter.toJson(writer, value_.state)
    writer.name("isEntitled")
    booleanAdapter.toJson(writer, value_.isEntitled)
    writer.name("source")
    subscriptionSourceAdapter.toJson(writer, value_.source)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("term")
    termAdapter.toJson(writer, value_.term)
    writer.name("cancellation")
    nullableCancellationAdapter.toJson(writer, value_.cancellation)
    writer.name("stacking")
    nullableStackingAdapter.toJson(writer, value_.stacking)
    writer.name("partner")
    stringAdapter.toJson(writer, value_.partner)
    writer.name("paymentProvider")
    nullableStringAdapter.toJson(writer, value_.paymentProvider)
    writer.name("canCancel")
    booleanAdapter.toJson(writer, value_.canCancel)
    writer.endObject()
  }
}
