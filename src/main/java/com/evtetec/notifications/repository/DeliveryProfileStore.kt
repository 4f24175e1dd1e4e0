/*
 * Declares persistent storage for the FCM registration id, an on-server flag with its expiration
 * time and lifespan, an FCM upgrade flag, and one delivery profile string per swid.
 */
package com.evtetec.notifications.repository

interface DeliveryProfileStore {

    fun getRegistrationId(): String?

    fun setRegistrationId(registrationId: String?)

    fun removeSwid(swid: String)

    fun isOnServer(): Boolean

    fun setOnServer(isSavedOnServer: Boolean)

    fun getOnServerExpirationTime(): Long

    fun setOnServerExpirationTime(expiration: Long)

    fun getOnServerLifeSpan(): Long

    fun setOnServerLifeSpan(lifespan: Long)

    fun getDeliveryProfile(swid: String): String?

    fun setDeliveryProfile(swid: String, deliveryProfile: String?)

    fun isFcmUpgraded(): Boolean

    fun setFcmUpgraded(isFcmUpgraded: Boolean)

    fun removeDeliveryProfile(swid: String)
}
