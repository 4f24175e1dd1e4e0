/*
 * Reads and writes Account objects as JSON objects through Moshi, handing each of the ten fields
 * to its own adapter, obtained once from the Moshi instance at construction. Reading matches keys
 * against a prebuilt options table whose order fixes the index each when branch expects. It
 * collects values in local variables and builds the Account only after the whole object is
 * consumed, so a missing required field is reported after endObject. Writing emits the same ten
 * names in the same order as the options table.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * Position in this list is the index selectName returns, so branch 0 is activeProfile and branch
   * 9 is flows; a new key must be appended here and given a branch with the matching index in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeProfile", "attributes",
      "id", "identities", "profiles", "subscriptions", "defaultPaymentMethod", "taxId",
      "parentalControls", "flows")

  /**
   * Used only for the single activeProfile field; the profiles list goes through
   * listOfProfileAdapter. The trailing string is the field name Moshi reports if it cannot find an
   * adapter for the type.
   */
  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "activeProfile")

  private val nullableAccountAttributesAdapter: JsonAdapter<AccountAttributes?> =
      moshi.adapter(AccountAttributes::class.java, emptySet(), "attributes")

  /**
   * The non-null and nullable String adapters are kept apart: id uses this one, while taxId uses
   * nullableStringAdapter so that a JSON null is accepted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfAccountIdentityAdapter: JsonAdapter<List<AccountIdentity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountIdentity::class.java),
      emptySet(), "identities")

  private val listOfProfileAdapter: JsonAdapter<List<Profile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java), emptySet(),
      "profiles")

  private val listOfProductSubscriptionAdapter: JsonAdapter<List<ProductSubscription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSubscription::class.java),
      emptySet(), "subscriptions")

  private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "defaultPaymentMethod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taxId")

  private val nullableAccountParentalControlsAdapter: JsonAdapter<AccountParentalControls?> =
      moshi.adapter(AccountParentalControls::class.java, emptySet(), "parentalControls")

  private val nullableAccountFlowsAdapter: JsonAdapter<AccountFlows?> =
      moshi.adapter(AccountFlows::class.java, emptySet(), "flows")

  /**
   * Capacity 29 is the exact length: 21 characters for the prefix, 7 for Account and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')')
  }

  /**
   * Required fields are activeProfile, id, identities, profiles and subscriptions; the other five
   * may be absent or JSON null and then end up null. If a key repeats, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): Account {
    var activeProfile: Profile? = null
    var attributes: AccountAttributes? = null
    var id: String? = null
    var identities: List<AccountIdentity>? = null
    var profiles: List<Profile>? = null
    var subscriptions: List<ProductSubscription>? = null
    var defaultPaymentMethod: PaymentMethod? = null
    var taxId: String? = null
    var parentalControls: AccountParentalControls? = null
    var flows: AccountFlows? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with the field's name, before
        // the missing-property checks below are reached.
        0 -> activeProfile = profileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activeProfile", "activeProfile", reader)
        1 -> attributes = nullableAccountAttributesAdapter.fromJson(reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> identities = listOfAccountIdentityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identities", "identities", reader)
        4 -> profiles = listOfProfileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profiles", "profiles", reader)
        5 -> subscriptions = listOfProductSubscriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptions", "subscriptions", reader)
        6 -> defaultPaymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
        7 -> taxId = nullableStringAdapter.fromJson(reader)
        8 -> parentalControls = nullableAccountParentalControlsAdapter.fromJson(reader)
        9 -> flows = nullableAccountFlowsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so keys not in
          // options are ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the object, and missingProperty
    // is raised for the first such field in the order listed.
    return Account(
        activeProfile = activeProfile ?: throw Util.missingProperty("activeProfile",
            "activeProfile", reader),
        attributes = attributes,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        identities = identities ?: throw Util.missingProperty("identities", "identities", reader),
        profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions",
            "subscriptions", reader),
        defaultPaymentMethod = defaultPaymentMethod,
        taxId = taxId,
        parentalControls = parentalControls,
        flows = flows
    )
  }

  /**
   * Null values of the five nullable fields are still passed to their adapters; whether those
   * names then appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Account?): Unit {
    // A null Account is rejected; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeProfile")
    profileAdapter.toJson(writer, value_.activeProfile)
    writer.name("attributes")
    nullableAccountAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("identities")
    listOfAccountIdentityAdapter.toJson(writer, value_.identities)
    writer.name("profiles")
    listOfProfileAdapter.toJson(writer, value_.profiles)
    writer.name("subscriptions")
    listOfProductSubscriptionAdapter.toJson(writer, value_.subscriptions)
    writer.name("defaultPaymentMethod")
    nullablePaymentMethodAdapter.toJson(writer, value_.defaultPaymentMethod)
    writer.name("taxId")
    nullableStringAdapter.toJson(writer, value_.taxId)
    writer.name("parentalControls")
    nullableAccountParentalControlsAdapter.toJson(writer, value_.parentalControls)
    writer.name("flows")
    nullableAccountFlowsAdapter.toJson(writer, value_.flows)
    writer.endObject()
  }
}
