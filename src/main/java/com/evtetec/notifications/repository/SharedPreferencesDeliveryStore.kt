/*
 * Implements DeliveryProfileStore over a private SharedPreferences file, with one key per setting
 * plus one key per swid for delivery profiles. Every setter opens its own editor and writes
 * asynchronously with apply, except setDeliveryProfile, which blocks on commit. Getters return
 * fixed defaults when a key was never written.
 */
package com.evtetec.notifications.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

const val SHARED_PREFERENCES_FILE = "delivery_profile"
const val REGISTRATION_ID = "regId"
const val IS_ON_SERVER = "onServer"
const val HAS_UPGRADED_FCM = "isFcmUpgraded"
const val ON_SERVER_EXPIRATION_TIME = "onServerExpirationTime"
const val ON_SERVER_LIFE_SPAN = "onServerLifeSpan"
/**
 * 7 × 24 × 60 × 60 × 1000 = 604,800,000 milliseconds. The L suffixes keep the arithmetic in Long.
 */
const val SEVEN_DAYS_AS_MILLIS = 7L * 24L * 60L * 60L * 1000L

class SharedPreferencesDeliveryStore(context: Context) : DeliveryProfileStore {

    private val preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)

    override fun getRegistrationId(): String? {
        return preferences.getString(REGISTRATION_ID, null)
    }

    override fun setRegistrationId(registrationId: String?) {
        val edit = preferences.edit()
        edit.putString(REGISTRATION_ID, registrationId)
        edit.apply()
    }

    override fun isOnServer(): Boolean {
        return preferences.getBoolean(IS_ON_SERVER, false)
    }

    override fun setOnServer(isSavedOnServer: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(IS_ON_SERVER, isSavedOnServer)
        edit.apply()
    }

    override fun getOnServerExpirationTime(): Long {
        // Returns -1 when no expiration time has ever been stored.
        return preferences.getLong(ON_SERVER_EXPIRATION_TIME, -1)
    }

    override fun setOnServerExpirationTime(expiration: Long) {
        val edit = preferences.edit()
        edit.putLong(ON_SERVER_EXPIRATION_TIME, expiration)
        edit.apply()
    }

    override fun getOnServerLifeSpan(): Long {
        // Returns seven days in milliseconds until a lifespan is stored.
        return preferences.getLong(ON_SERVER_LIFE_SPAN, SEVEN_DAYS_AS_MILLIS )
    }

    override fun setOnServerLifeSpan(lifespan: Long) {
        val edit = preferences.edit()
        edit.putLong(ON_SERVER_LIFE_SPAN, lifespan)
        edit.apply()
    }

    /**
     * The swid itself is the preference key, so profiles share this file's key space with the
     * fixed keys above.
     */
    override fun getDeliveryProfile(swid: String): String? {
        return preferences.getString(swid, null)
    }

    /**
     * commit writes synchronously, which lint flags; the annotation silences that warning. Passing
     * a null profile to putString removes the key, the same as removeDeliveryProfile.
     */
    @SuppressLint("ApplySharedPref")
    override fun setDeliveryProfile(swid: String, deliveryProfile: String?) {
        val edit = preferences.edit()
        edit.putString(swid, deliveryProfile)
        edit.commit()
    }

    override fun isFcmUpgraded(): Boolean {
        return preferences.getBoolean(HAS_UPGRADED_FCM, false)
    }

    override fun setFcmUpgraded(isFcmUpgraded: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(HAS_UPGRADED_FCM, isFcmUpgraded)
        edit.apply()
    }

    override fun removeDeliveryProfile(swid: String) {
        val edit = preferences.edit()
        edit.remove(swid)
        edit.apply()
    }

    /**
     * Performs exactly the same removal as removeDeliveryProfile, deleting the entry keyed by the
     * swid.
     */
    override fun removeSwid(swid: String) {
        val edit = preferences.edit()
        edit.remove(swid)
        edit.apply()
    }
}
