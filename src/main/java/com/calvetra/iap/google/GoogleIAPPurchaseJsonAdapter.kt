/*
 * Converts between JSON objects and GoogleIAPPurchase values. Reading and writing use the same
 * eleven key names. fromJson reads each known key through a type-specific Moshi adapter and skips
 * unknown keys. It then builds the object through a reflected defaults constructor, so an absent
 * purchaseTime takes the class's own default. toJson writes every property back in a fixed order.
 * The adapters and the cached constructor are set up once per instance and shared by every call.
 */
package com.calvetra.iap.google

import com.jalnovo.iap.IapProductType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class GoogleIAPPurchaseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GoogleIAPPurchase>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("sku", "originalJson", "developerPayload", "signature", "token",
                    "packageName", "isAcknowledged", "purchaseTime", "orderId", "purchaseState",
                    "productType")
    /**
     * This one adapter handles every String property; "sku" is only the property name passed along
     * with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")
    /**
     * These adapters are requested for primitive types, and each non-null value they return is
     * still checked against null below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAcknowledged")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "purchaseTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "purchaseState")
    private val iapProductTypeAdapter: JsonAdapter<IapProductType> =
            moshi.adapter(IapProductType::class.java, emptySet(), "productType")

    /**
     * Filled on the first fromJson call and reused after that; being volatile, a reference stored
     * by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleIAPPurchase>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GoogleIAPPurchase").append(')')
    }

    /**
     * When a key appears twice, the later value overwrites the earlier one. A key given as JSON
     * null fails at once with unexpectedNull. A required key that never appears fails only after
     * the object ends, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): GoogleIAPPurchase {
        var sku: String? = null
        var originalJson: String? = null
        var developerPayload: String? = null
        var signature: String? = null
        var token: String? = null
        var packageName: String? = null
        var isAcknowledged: Boolean? = null
        // Starts non-null because purchaseTime is the only optional property. If the key is
        // absent, this 0L is still passed, but the set mask bit makes the constructor ignore it.
        var purchaseTime: Long? = 0L
        var orderId: String? = null
        var purchaseState: Int? = null
        var productType: IapProductType? = null
        // At -1 every bit is set, meaning each parameter would take its declared default; only bit
        // 7 is ever cleared below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw unexpectedNull("sku", "sku", reader)
                    }
                }
                1 -> {
                    originalJson = stringAdapter.fromJson(reader)
                    if (originalJson == null) {
                        throw unexpectedNull("originalJson", "originalJson", reader)
                    }
                }
                2 -> {
                    developerPayload = stringAdapter.fromJson(reader)
                    if (developerPayload == null) {
                        throw unexpectedNull("developerPayload", "developerPayload", reader)
                    }
                }
                3 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw unexpectedNull("signature", "signature", reader)
                    }
                }
                4 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw unexpectedNull("token", "token", reader)
                    }
                }
                5 -> {
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) {
                        throw unexpectedNull("packageName", "packageName", reader)
                    }
                }
                6 -> {
                    val tmp = booleanAdapter.fromJson(reader)
                    if (tmp == null) {
                        throw unexpectedNull("isAcknowledged", "isAcknowledged", reader)
                    } else {
                        isAcknowledged = tmp
                    }
                }
                // Index 7 matches purchaseTime's place in the constructor's parameter list. For
                // example, when the key is present, -1 and the inverse of 128 gives -129, so bit 7
                // is off and the parsed value is used.
                7 -> {
                    val tmp = longAdapter.fromJson(reader)
                    if (tmp == null) {
                        throw unexpectedNull("purchaseTime", "purchaseTime", reader)
                    } else {
                        purchaseTime = tmp
                    }
                    // $mask inverts a two's complement bit-mask which has a single bit set. The
                    // result is a two's complement bit-mask with a single bit that is unset.
                    // Performing `and` with this mask will unset that single bit.
                    mask0 = mask0 and (1L shl 7).inv().toInt()
                }
                8 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw unexpectedNull("orderId", "orderId", reader)
                    }
                }
                9 -> {
                    val tmp = intAdapter.fromJson(reader)
                    if (tmp == null) {
                        throw unexpectedNull("purchaseState", "purchaseState", reader)
                    } else {
                        purchaseState = tmp
                    }
                }
                10 -> {
                    productType = iapProductTypeAdapter.fromJson(reader)
                    if (productType == null) {
                        throw unexpectedNull("productType", "productType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The parameter types mirror the eleven properties in order, followed by an Int mask and
        // the marker type. A different property order in GoogleIAPPurchase would break this lookup
        // at runtime.
        val localConstructor: Constructor<GoogleIAPPurchase> = this.constructorRef ?:
                GoogleIAPPurchase::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        IapProductType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The missing-property checks run in argument order, so only the first missing required
        // key is reported. The marker argument is passed as null.
        return localConstructor.newInstance(
                sku ?: throw missingProperty("sku", "sku", reader),
                originalJson ?: throw missingProperty("originalJson", "originalJson", reader),
                developerPayload ?: throw missingProperty("developerPayload", "developerPayload", reader),
                signature ?: throw missingProperty("signature", "signature", reader),
                token ?: throw missingProperty("token", "token", reader),
                packageName ?: throw missingProperty("packageName", "packageName", reader),
                isAcknowledged ?: throw missingProperty("isAcknowledged", "isAcknowledged", reader),
                purchaseTime,
                orderId ?: throw missingProperty("orderId", "orderId", reader),
                purchaseState ?: throw missingProperty("purchaseState", "purchaseState", reader),
                productType ?: throw missingProperty("productType", "productType", reader),
                mask0,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * A null value is rejected here rather than written as JSON null; nullable output needs the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: GoogleIAPPurchase?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, purchaseTime included, so reading this output back always
        // clears bit 7 and keeps the written time.
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("originalJson")
        stringAdapter.toJson(writer, value.originalJson)
        writer.name("developerPayload")
        stringAdapter.toJson(writer, value.developerPayload)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("isAcknowledged")
        booleanAdapter.toJson(writer, value.isAcknowledged)
        writer.name("purchaseTime")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("purchaseState")
        intAdapter.toJson(writer, value.purchaseState)
        writer.name("productType")
        iapProductTypeAdapter.toJson(writer, value.productType)
        writer.endObject()
    }
}
