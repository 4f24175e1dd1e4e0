package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

@Keep
sealed class SubscriptionSourceSubType {
    /**
     * Equality depends only on the subclass, because the known subtypes hold no state. Two
     * separately created paid() instances are equal.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    internal class giftSub : SubscriptionSourceSubType()
    internal class giftCard : SubscriptionSourceSubType()
    internal class paid : SubscriptionSourceSubType()
    internal class promotionRedemption : SubscriptionSourceSubType()
    internal class comp : SubscriptionSourceSubType()
    internal class temp : SubscriptionSourceSubType()
    internal class initial : SubscriptionSourceSubType()
    internal class recurring : SubscriptionSourceSubType()
    internal class planSwitched : SubscriptionSourceSubType()
    internal class other(
        val value: String
    ) : SubscriptionSourceSubType() {
        override fun equals(o: Any?): Boolean = internalEquals(o)

        override fun hashCode(): Int = value.hashCode()

        /**
         * other also compares its raw value, so other("X") equals other("X") but not other("Y").
         */
        private fun internalEquals(other: Any?): Boolean = other is other && other.value == value

        /**
         * Returns the raw value so that an unknown subtype is written back exactly as it was
         * received.
         */
        override fun toString(): String = value
    }

    /**
     * toType ignores case only for known names. other keeps the input as given, so "paid" comes
     * back as "PAID", while "Foo" stays "Foo". PROMO_REDEMPTION maps to promotionRedemption.
     */
    internal companion object {
        /**
         * Find subscription source by raw string value.
         *
         * @param value The requested value, case is ignored.
         * @return Either one of the known values from the SubscriptionSource, or other with the specified [value].
         */
        fun toType(value: String): SubscriptionSourceSubType = when (value.uppercase()) {
            "GIFT_SUB" -> giftSub()
            "GIFT_CARD" -> giftCard()
            "PAID" -> paid()
            "PROMO_REDEMPTION" -> promotionRedemption()
            "COMP" -> comp()
            "TEMP" -> temp()
            "INITIAL" -> initial()
            "RECURRING" -> recurring()
            "PLAN_SWITCHED" -> planSwitched()
            else -> other(value)
        }

        /**
         * Get the name of a subscription source.
         *
         * @param type The subscription source to get the name for.
         * @return The name for the subscription source, or the raw value if it's an unknown value.
         */
        fun toString(type: SubscriptionSourceSubType): String = when (type) {
            is giftSub -> "GIFT_SUB"
            is giftCard -> "GIFT_CARD"
            is paid -> "PAID"
            is promotionRedemption -> "PROMO_REDEMPTION"
            is comp -> "COMP"
            is temp -> "TEMP"
            is initial -> "INITIAL"
            is recurring -> "RECURRING"
            is planSwitched -> "PLAN_SWITCHED"
            is other -> type.value
        }
    }
}
