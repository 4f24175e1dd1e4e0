/*
 * Decodes a JSON object into a Services value and encodes one back, delegating each of twenty-one
 * named members to its own Moshi adapter built once in the constructor. While reading, fromJson
 * keeps each member in a local, rejects nulls, and clears one bit of an Int mask for each name it
 * sees. The mask then decides whether to call the primary constructor directly or to call Kotlin's
 * synthetic defaults constructor through reflection, and the lookup for the latter is cached in
 * constructorRef. The options list, the when branches, the mask bits and both constructor argument
 * lists all follow one index order, so a change to one must be made to all of them. toJson writes
 * every member back in that same order.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts between Services and a JSON object whose twenty-one keys each hold one service
 * configuration. Each key is read and written by a dedicated nested adapter.
 */
internal class ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<Services>() {
    /**
     * selectName returns the index of a matched name in this list, or -1 for any other name. That
     * index picks the branch in fromJson and the mask bit that branch clears, so inserting or
     * reordering names shifts every later branch and bit. The twenty-one names occupy bits 0 to
     * 20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "adEngine", "commerce",
            "content", "customerService", "drm", "entitlement", "externalActivation", "media", "paywall",
            "purchase", "session", "subscription", "telemetry", "token", "socket", "orchestration",
            "connectionPairing", "ripcut", "flex", "device")

    /**
     * Each nested adapter is requested from the Moshi instance once, here, and reused on every
     * call. The empty set means no qualifier annotations, and the last argument is the JSON name
     * Moshi puts in its error message if it cannot build an adapter for the type.
     */
    private val accountServiceConfigurationAdapter: JsonAdapter<AccountServiceConfiguration> =
            moshi.adapter(AccountServiceConfiguration::class.java, emptySet(), "account")

    private val adEngineServiceConfigurationAdapter: JsonAdapter<AdEngineServiceConfiguration> =
            moshi.adapter(AdEngineServiceConfiguration::class.java, emptySet(), "adEngine")

    private val commerceServiceConfigurationAdapter: JsonAdapter<CommerceServiceConfiguration> =
            moshi.adapter(CommerceServiceConfiguration::class.java, emptySet(), "commerce")

    private val contentServiceConfigurationAdapter: JsonAdapter<ContentServiceConfiguration> =
            moshi.adapter(ContentServiceConfiguration::class.java, emptySet(), "content")

    private val customerServiceConfigurationAdapter: JsonAdapter<CustomerServiceConfiguration> =
            moshi.adapter(CustomerServiceConfiguration::class.java, emptySet(), "customerService")

    private val drmServiceConfigurationAdapter: JsonAdapter<DrmServiceConfiguration> =
            moshi.adapter(DrmServiceConfiguration::class.java, emptySet(), "drm")

    private val entitlementServiceConfigurationAdapter: JsonAdapter<EntitlementServiceConfiguration> =
            moshi.adapter(EntitlementServiceConfiguration::class.java, emptySet(), "entitlement")

    private val externalActivationServiceConfigurationAdapter: JsonAdapter<ExternalActivationServiceConfiguration> =
            moshi.adapter(ExternalActivationServiceConfiguration::class.java, emptySet(), "externalActivation")

    private val mediaServiceConfigurationAdapter: JsonAdapter<MediaServiceConfiguration> =
            moshi.adapter(MediaServiceConfiguration::class.java, emptySet(), "media")

    private val paywallServiceConfigurationAdapter: JsonAdapter<PaywallServiceConfiguration> =
            moshi.adapter(PaywallServiceConfiguration::class.java, emptySet(), "paywall")

    private val purchaseServiceConfigurationAdapter: JsonAdapter<PurchaseServiceConfiguration> =
            moshi.adapter(PurchaseServiceConfiguration::class.java, emptySet(), "purchase")

    private val sessionServiceConfigurationAdapter: JsonAdapter<SessionServiceConfiguration> =
            moshi.adapter(SessionServiceConfiguration::class.java, emptySet(), "session")

    private val subscriptionServiceConfigurationAdapter: JsonAdapter<SubscriptionServiceConfiguration> =
            moshi.adapter(SubscriptionServiceConfiguration::class.java, emptySet(), "subscription")

    private val telemetryServiceConfigurationAdapter: JsonAdapter<TelemetryServiceConfiguration> =
            moshi.adapter(TelemetryServiceConfiguration::class.java, emptySet(), "telemetry")

    private val tokenServiceConfigurationAdapter: JsonAdapter<TokenServiceConfiguration> =
            moshi.adapter(TokenServiceConfiguration::class.java, emptySet(), "token")

    /**
     * The JSON key and the local are named socket while the type is SocketsServiceConfiguration;
     * options index 15 must match the key string, not the type name.
     */
    private val socketsServiceConfigurationAdapter: JsonAdapter<SocketsServiceConfiguration> =
            moshi.adapter(SocketsServiceConfiguration::class.java, emptySet(), "socket")

    private val orchestrationServiceConfigurationAdapter: JsonAdapter<OrchestrationServiceConfiguration> =
            moshi.adapter(OrchestrationServiceConfiguration::class.java, emptySet(), "orchestration")

    private val connectionPairingServiceConfigurationAdapter: JsonAdapter<ConnectionPairingServiceConfiguration> =
            moshi.adapter(ConnectionPairingServiceConfiguration::class.java, emptySet(), "connectionPairing")

    private val ripcutServiceConfigurationAdapter: JsonAdapter<RipcutServiceConfiguration> =
            moshi.adapter(RipcutServiceConfiguration::class.java, emptySet(), "ripcut")

    private val flexServiceConfigurationAdapter: JsonAdapter<FlexServiceConfiguration> =
            moshi.adapter(FlexServiceConfiguration::class.java, emptySet(), "flex")
    /**
     * device is the last name in options, so its bit 20 (0x00100000) is the highest bit fromJson
     * ever clears.
     */
    private val deviceServiceConfigurationAdapter: JsonAdapter<DeviceServiceConfiguration> =
            moshi.adapter(DeviceServiceConfiguration::class.java, emptySet(), "device")

    @Volatile
    private var constructorRef: Constructor<Services>? = null

    override fun toString(): String {
        // 30 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus 8 for
        // Services plus 1 for the closing parenthesis, so the builder never grows.
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("Services").append(')')
                .toString()
    }

    /**
     * Reads one JSON object and accepts its names in any order. An unknown name is skipped. A
     * repeated name overwrites the earlier value, and its bit is already clear. A nested adapter
     * returning null throws instead of falling back to a default. An empty object leaves mask at
     * -1 and every local null, so it always takes the reflective path.
     */
    override fun fromJson(reader: JsonReader): Services {
        // beginObject requires an object start as the next token, so an array, string or number at
        // this level fails before any member is read.
        reader.beginObject()
        // Bit i stays set while the field at options index i is missing. Starting from -1 sets all
        // 32 bits, so the upper 11 never change. For example, reading only "account" and "drm"
        // leaves -1 and 0xfffffffe and 0xffffffdf = 0xffffffde.
        var mask: Int = -1
        // Each local stays null unless its name appears in the input, and that null is what the
        // reflective constructor receives for a missing member.
        var account: AccountServiceConfiguration? = null
        var adEngine: AdEngineServiceConfiguration? = null
        var commerce: CommerceServiceConfiguration? = null
        var content: ContentServiceConfiguration? = null
        var customerService: CustomerServiceConfiguration? = null
        var drm: DrmServiceConfiguration? = null
        var entitlement: EntitlementServiceConfiguration? = null
        var externalActivation: ExternalActivationServiceConfiguration? = null
        var media: MediaServiceConfiguration? = null
        var paywall: PaywallServiceConfiguration? = null
        var purchase: PurchaseServiceConfiguration? = null
        var session: SessionServiceConfiguration? = null
        var subscription: SubscriptionServiceConfiguration? = null
        var telemetry: TelemetryServiceConfiguration? = null
        var token: TokenServiceConfiguration? = null
        var socket: SocketsServiceConfiguration? = null
        var orchestration: OrchestrationServiceConfiguration? = null
        var connectionPairing: ConnectionPairingServiceConfiguration? = null
        var ripcut: RipcutServiceConfiguration? = null
        var flex: FlexServiceConfiguration? = null
        var device: DeviceServiceConfiguration? = null
        // hasNext turns false at the closing brace, so the loop consumes exactly the members of
        // this one object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch number is an options index i, and the branch clears bit i by and-ing
                // with a constant that has every bit set except i: index 0 uses 0xfffffffe and
                // index 5 uses 0xffffffdf, which lacks 0x20. These hex literals exceed the Int
                // range, so Kotlin types them as Long, and toInt keeps their low 32 bits as the
                // matching negative Int.
                0 -> {
                    account = accountServiceConfigurationAdapter.fromJson(reader)
                    if (account == null) {
                        // The null check runs before the mask update, so a null never clears its
                        // bit. Util.unexpectedNull builds a JsonDataException whose message
                        // carries both names and the reader's current path.
                        throw Util.unexpectedNull("account", "account", reader)
                    }
                    // Clearing bit 0 records account as present, both for the final equality test
                    // and for the defaults constructor.
                    mask = 0xfffffffe.toInt() and mask
                }
                1 -> {
                    adEngine = adEngineServiceConfigurationAdapter.fromJson(reader)
                    if (adEngine == null) {
                        throw Util.unexpectedNull("adEngine", "adEngine", reader)
                    }
                    mask = 0xfffffffd.toInt() and mask
                }
                2 -> {
                    commerce = commerceServiceConfigurationAdapter.fromJson(reader)
                    if (commerce == null) {
                        throw Util.unexpectedNull("commerce", "commerce", reader)
                    }
                    mask = 0xfffffffb.toInt() and mask
                }
                3 -> {
                    content = contentServiceConfigurationAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask = 0xfffffff7.toInt() and mask
                }
                4 -> {
                    customerService = customerServiceConfigurationAdapter.fromJson(reader)
                    if (customerService == null) {
                        throw Util.unexpectedNull("customerService", "customerService", reader)
                    }
                    mask = 0xffffffef.toInt() and mask
                }
                5 -> {
                    drm = drmServiceConfigurationAdapter.fromJson(reader)
                    if (drm == null) {
                        throw Util.unexpectedNull("drm", "drm", reader)
                    }
                    mask = 0xffffffdf.toInt() and mask
                }
                6 -> {
                    entitlement = entitlementServiceConfigurationAdapter.fromJson(reader)
                    if (entitlement == null) {
                        throw Util.unexpectedNull("entitlement", "entitlement", reader)
                    }
                    mask = 0xffffffbf.toInt() and mask
                }
                7 -> {
                    externalActivation = externalActivationServiceConfigurationAdapter.fromJson(reader)
                    if (externalActivation == null) {
                        throw Util.unexpectedNull("externalActivation", "externalActivation", reader)
                    }
                    mask = 0xffffff7f.toInt() and mask
                }
                8 -> {
                    media = mediaServiceConfigurationAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                    // Index 8 clears 0x100, that is 256.
                    mask = 0xfffffeff.toInt() and mask
                }
                9 -> {
                    paywall = paywallServiceConfigurationAdapter.fromJson(reader)
                    if (paywall == null) {
                        throw Util.unexpectedNull("paywall", "paywall", reader)
                    }
                    mask = 0xfffffdff.toInt() and mask
                }
                10 -> {
                    purchase = purchaseServiceConfigurationAdapter.fromJson(reader)
                    if (purchase == null) {
                        throw Util.unexpectedNull("purchase", "purchase", reader)
                    }
                    mask = 0xfffffbff.toInt() and mask
                }
                11 -> {
                    session = sessionServiceConfigurationAdapter.fromJson(reader)
                    if (session == null) {
                        throw Util.unexpectedNull("session", "session", reader)
                    }
                    mask = 0xfffff7ff.toInt() and mask
                }
                12 -> {
                    subscription = subscriptionServiceConfigurationAdapter.fromJson(reader)
                    if (subscription == null) {
                        throw Util.unexpectedNull("subscription", "subscription", reader)
                    }
                    mask = 0xffffefff.toInt() and mask
                }
                13 -> {
                    telemetry = telemetryServiceConfigurationAdapter.fromJson(reader)
                    if (telemetry == null) {
                        throw Util.unexpectedNull("telemetry", "telemetry", reader)
                    }
                    mask = 0xffffdfff.toInt() and mask
                }
                14 -> {
                    token = tokenServiceConfigurationAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                    mask = 0xffffbfff.toInt() and mask
                }
                15 -> {
                    socket = socketsServiceConfigurationAdapter.fromJson(reader)
                    if (socket == null) {
                        throw Util.unexpectedNull("socket", "socket", reader)
                    }
                    // Index 15 clears 0x8000, the top bit of the low sixteen.
                    mask = 0xffff7fff.toInt() and mask
                }
                16 -> {
                    orchestration = orchestrationServiceConfigurationAdapter.fromJson(reader)
                    if (orchestration == null) {
                        throw Util.unexpectedNull("orchestration", "orchestration", reader)
                    }
                    mask = 0xfffeffff.toInt() and mask
                }
                17 -> {
                    connectionPairing = connectionPairingServiceConfigurationAdapter.fromJson(reader)
                    if (connectionPairing == null) {
                        throw Util.unexpectedNull("connectionPairing", "connectionPairing", reader)
                    }
                    // Index 17 clears 0x20000.
                    mask = 0xfffdffff.toInt() and mask
                }
                18 -> {
                    ripcut = ripcutServiceConfigurationAdapter.fromJson(reader)
                    if (ripcut == null) {
                        throw Util.unexpectedNull("ripcut", "ripcut", reader)
                    }
                    mask = 0xfffbffff.toInt() and mask
                }
                19 -> {
                    flex = flexServiceConfigurationAdapter.fromJson(reader)
                    if (flex == null) {
                        throw Util.unexpectedNull("flex", "flex", reader)
                    }
                    mask = 0xfff7ffff.toInt() and mask
                }
                20 -> {
                    device = deviceServiceConfigurationAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                    // Index 20 clears 0x100000. No branch touches bits 21 to 31, which is why the
                    // final test can compare against a constant with those bits still set.
                    mask = 0xffefffff.toInt() and mask
                }
                -1 -> {
                    // -1 means the name is not in options. skipName drops the name and skipValue
                    // then drops its whole value, nested objects included, so unknown members are
                    // ignored unless the reader was configured to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace once the loop has drained the object, leaving the
        // reader at whatever value follows in an enclosing structure.
        reader.endObject()
        // 0xffe00000 is -1 with bits 0 to 20 cleared, so this holds only when all twenty-one names
        // were read. Every bit was cleared only after its non-null check, which is why the !!
        // below cannot throw.
        if (mask == 0xffe00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Services(
                account!!,
                adEngine!!,
                commerce!!,
                content!!,
                customerService!!,
                drm!!,
                entitlement!!,
                externalActivation!!,
                media!!,
                paywall!!,
                purchase!!,
                session!!,
                subscription!!,
                telemetry!!,
                token!!,
                socket!!,
                orchestration!!,
                connectionPairing!!,
                ripcut!!,
                flex!!,
                device!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default primitive values)
            val localConstructor: Constructor<Services> = this.constructorRef ?:
                Services::class.java.getDeclaredConstructor(
                    AccountServiceConfiguration::class.java,
                    AdEngineServiceConfiguration::class.java,
                    CommerceServiceConfiguration::class.java,
                    ContentServiceConfiguration::class.java,
                    CustomerServiceConfiguration::class.java,
                    DrmServiceConfiguration::class.java,
                    EntitlementServiceConfiguration::class.java,
                    ExternalActivationServiceConfiguration::class.java,
                    MediaServiceConfiguration::class.java,
                    PaywallServiceConfiguration::class.java,
                    PurchaseServiceConfiguration::class.java,
                    SessionServiceConfiguration::class.java,
                    SubscriptionServiceConfiguration::class.java,
                    TelemetryServiceConfiguration::class.java,
                    TokenServiceConfiguration::class.java,
                    SocketsServiceConfiguration::class.java,
                    OrchestrationServiceConfiguration::class.java,
                    ConnectionPairingServiceConfiguration::class.java,
                    RipcutServiceConfiguration::class.java,
                    FlexServiceConfiguration::class.java,
                    DeviceServiceConfiguration::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Storing the found constructor means the getDeclaredConstructor search runs
                    // once per adapter instance in the common single-threaded case. Its parameter
                    // list is the twenty-one member types, then a primitive Int for the mask, then
                    // the marker type.
                    this.constructorRef = it
                }
            // The arguments follow the parameter types above: the twenty-one members, with null
            // for each missing name, then mask, then null for the marker parameter. Each set bit
            // in mask tells the synthetic constructor to replace that parameter with its declared
            // default. For example, input holding only account and drm gives mask 0xffffffde, so
            // every parameter except those two takes its default.
            return localConstructor.newInstance(
                account,
                adEngine,
                commerce,
                content,
                customerService,
                drm,
                entitlement,
                externalActivation,
                media,
                paywall,
                purchase,
                session,
                subscription,
                telemetry,
                token,
                socket,
                orchestration,
                connectionPairing,
                ripcut,
                flex,
                device,
                mask,
                null)
        }
    }

    /**
     * Writes all twenty-one members under the same names as options, in index order, each through
     * its own nested adapter. fromJson accepts names in any order, so this fixed order belongs to
     * the writer and is not something the reader requires.
     */
    override fun toJson(writer: JsonWriter, value_: Services?) {
        // Callers who need to write null wrap this adapter with nullSafe, which writes the null
        // itself before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value, and the matching nested toJson
        // writes that value.
        writer.beginObject()
        writer.name("account")
        accountServiceConfigurationAdapter.toJson(writer, value_.account)
        writer.name("adEngine")
        adEngineServiceConfigurationAdapter.toJson(writer, value_.adEngine)
        writer.name("commerce")
        commerceServiceConfigurationAdapter.toJson(writer, value_.commerce)
        writer.name("content")
        contentServiceConfigurationAdapter.toJson(writer, value_.content)
        writer.name("customerService")
        customerServiceConfigurationAdapter.toJson(writer, value_.customerService)
        writer.name("drm")
        drmServiceConfigurationAdapter.toJson(writer, value_.drm)
        writer.name("entitlement")
        entitlementServiceConfigurationAdapter.toJson(writer, value_.entitlement)
        writer.name("externalActivation")
        externalActivationServiceConfigurationAdapter.toJson(writer, value_.externalActivation)
        writer.name("media")
        mediaServiceConfigurationAdapter.toJson(writer, value_.media)
        writer.name("paywall")
        paywallServiceConfigurationAdapter.toJson(writer, value_.paywall)
        writer.name("purchase")
        purchaseServiceConfigurationAdapter.toJson(writer, value_.purchase)
        writer.name("session")
        sessionServiceConfigurationAdapter.toJson(writer, value_.session)
        writer.name("subscription")
        subscriptionServiceConfigurationAdapter.toJson(writer, value_.subscription)
        writer.name("telemetry")
        telemetryServiceConfigurationAdapter.toJson(writer, value_.telemetry)
        writer.name("token")
        tokenServiceConfigurationAdapter.toJson(writer, value_.token)
        writer.name("socket")
        socketsServiceConfigurationAdapter.toJson(writer, value_.socket)
        writer.name("orchestration")
        orchestrationServiceConfigurationAdapter.toJson(writer, value_.orchestration)
        writer.name("connectionPairing")
        connectionPairingServiceConfigurationAdapter.toJson(writer, value_.connectionPairing)
        writer.name("ripcut")
        ripcutServiceConfigurationAdapter.toJson(writer, value_.ripcut)
        writer.name("flex")
        flexServiceConfigurationAdapter.toJson(writer, value_.flex)
        writer.name("device")
        deviceServiceConfigurationAdapter.toJson(writer, value_.device)
        // JsonWriter rejects endObject while a name is still waiting for its value, so every name
        // written above must have had its nested value written.
        writer.endObject()
    }
}
