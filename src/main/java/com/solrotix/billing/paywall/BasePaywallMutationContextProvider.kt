/*
 * Gives the paywall mutation logic its display-driven mutations, Android resources, login state
 * and translations by delegating to the injected managers. Missing managers do not throw. A null
 * paywall manager yields null mutations. In isUserLoggedIn, a missing user manager or a OneID
 * failure is reported as an ErrorEvent through the courier, and the method answers false.
 */
package com.solrotix.billing.paywall

import android.content.Context
import android.content.res.Resources

import com.evtetec.courier.Courier
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.billing.user.PaywallUserManager
import com.solrotix.billing.utils.PaywallManager
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.onboarding.util.OneIdException
import com.google.gson.JsonObject

open class BasePaywallMutationContextProvider constructor(
    protected val context: Context,
    open val paywallManager: PaywallManager?,
    private val userManager: PaywallUserManager?,
    private val translationManager: PaywallTranslationManager,
    private val courier: Courier
) : PaywallMutationContextProvider {

    override fun getDisplayDrivenMutations(): JsonObject? {
        return paywallManager?.getDisplayDrivenMutations(context)
    }

    override fun getAndroidResources(): Resources {
        return this.context.resources
    }

    override fun isUserLoggedIn(): Boolean {
        return try {
            // A null userManager is turned into an IllegalStateException here so that the catch
            // below logs it and returns false. This matches the OneID failure path.
            userManager?.userLoggedIn() ?: throw IllegalStateException("PaywallUserManager attribute is null")
        } catch (e: OneIdException) {
            courier.send(ErrorEvent("Failed to check if the user is logged in at OneID", e))
            false
        } catch (e: IllegalStateException) {
            courier.send(ErrorEvent("PaywallUserManager attribute is null", e))
            false
        }
    }

    override fun getTranslation(key: String): String {
        return translationManager.getTranslation(key)
    }
}
