/*
 * Converts SubmitOrderInput to and from a JSON object with Moshi, using one delegate adapter per
 * field type that is looked up once when the adapter is constructed. fromJson reads names in any
 * order into local variables, matching them against a prebuilt options table and skipping unknown
 * names. It builds the object only after the closing brace has been consumed. paymentMethodId,
 * lineItems and orderCampaigns are required, so both an explicit JSON null and an absent key raise
 * an error; the other six fields default to null. toJson emits the nine names in declaration
 * order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier"
)
internal class SubmitOrderInputJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderInput>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must follow this order; for example "offerId" is 7 and "purchaseContext" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId", "cardSecurityCode",
      "strongCustomerAuth", "affiliateTracking", "lineItems", "orderCampaigns", "metadata", "offerId",
      "purchaseContext")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

  /**
   * This adapter is shared by cardSecurityCode and offerId, and it yields null for a JSON null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cardSecurityCode")

  private val nullableStrongCustomerAuthInputAdapter: JsonAdapter<StrongCustomerAuthInput?> =
      moshi.adapter(StrongCustomerAuthInput::class.java, emptySet(), "strongCustomerAuth")

  private val nullableAffiliateTrackingInputAdapter: JsonAdapter<AffiliateTrackingInput?> =
      moshi.adapter(AffiliateTrackingInput::class.java, emptySet(), "affiliateTracking")

  /**
   * Types.newParameterizedType builds the List<SubmitOrderLineItemInput> type, so each array
   * element is decoded by whatever adapter Moshi resolves for SubmitOrderLineItemInput.
   */
  private val listOfSubmitOrderLineItemInputAdapter: JsonAdapter<List<SubmitOrderLineItemInput>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubmitOrderLineItemInput::class.java),
      emptySet(), "lineItems")

  private val listOfOrderCampaignInputAdapter: JsonAdapter<List<OrderCampaignInput>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderCampaignInput::class.java), emptySet(),
      "orderCampaigns")

  private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
      moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

  private val nullablePurchaseContextInputAdapter: JsonAdapter<PurchaseContextInput?> =
      moshi.adapter(PurchaseContextInput::class.java, emptySet(), "purchaseContext")

  /**
   * The capacity 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16 for
   * "SubmitOrderInput" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubmitOrderInput").append(')')
  }

  override fun fromJson(reader: JsonReader): SubmitOrderInput {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared.
    var paymentMethodId: String? = null
    var cardSecurityCode: String? = null
    var strongCustomerAuth: StrongCustomerAuthInput? = null
    var affiliateTracking: AffiliateTrackingInput? = null
    var lineItems: List<SubmitOrderLineItemInput>? = null
    var orderCampaigns: List<OrderCampaignInput>? = null
    var metadata: MetadataInput? = null
    var offerId: String? = null
    var purchaseContext: PurchaseContextInput? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a name in options, or -1 for an unlisted name.
      when (reader.selectName(options)) {
        // An explicit "paymentMethodId": null fails here immediately, while an absent key is
        // caught only after the loop. If a key repeats, the last value wins because each branch
        // overwrites its variable.
        0 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId",
            "paymentMethodId", reader)
        1 -> cardSecurityCode = nullableStringAdapter.fromJson(reader)
        2 -> strongCustomerAuth = nullableStrongCustomerAuthInputAdapter.fromJson(reader)
        3 -> affiliateTracking = nullableAffiliateTrackingInputAdapter.fromJson(reader)
        4 -> lineItems = listOfSubmitOrderLineItemInputAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lineItems", "lineItems", reader)
        5 -> orderCampaigns = listOfOrderCampaignInputAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderCampaigns", "orderCampaigns", reader)
        6 -> metadata = nullableMetadataInputAdapter.fromJson(reader)
        7 -> offerId = nullableStringAdapter.fromJson(reader)
        8 -> purchaseContext = nullablePurchaseContextInputAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-field checks run only after the whole object has been read. For example,
    // {"lineItems":[],"orderCampaigns":[]} parses fully and then fails with missingProperty for
    // paymentMethodId.
    return SubmitOrderInput(
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId",
            reader),
        cardSecurityCode = cardSecurityCode,
        strongCustomerAuth = strongCustomerAuth,
        affiliateTracking = affiliateTracking,
        lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader),
        orderCampaigns = orderCampaigns ?: throw Util.missingProperty("orderCampaigns", "orderCampaigns",
            reader),
        metadata = metadata,
        offerId = offerId,
        purchaseContext = purchaseContext
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitOrderInput?) {
    // Writing a null SubmitOrderInput is rejected; callers that need a JSON null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodId")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("cardSecurityCode")
    // Nullable fields are handed to their delegates even when they are null.
    nullableStringAdapter.toJson(writer, value_.cardSecurityCode)
    writer.name("strongCustomerAuth")
    nullableStrongCustomerAuthInputAdapter.toJson(writer, value_.strongCustomerAuth)
    writer.name("affiliateTracking")
    nullableAffiliateTrackingInputAdapter.toJson(writer, value_.affiliateTracking)
    writer.name("lineItems")
    listOfSubmitOrderLineItemInputAdapter.toJson(writer, value_.lineItems)
    writer.name("orderCampaigns")
    listOfOrderCampaignInputAdapter.toJson(writer, value_.orderCampaigns)
    writer.name("metadata")
    nullableMetadataInputAdapter.toJson(writer, value_.metadata)
    writer.name("offerId")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("purchaseContext")
    nullablePurchaseContextInputAdapter.toJson(writer, value_.purchaseContext)
    writer.endObject()
  }
}
