/*
 * Turns a billing package's subscription into the texts, colors and logo URLs that the
 * subscriptions list shows. The factory fills a plain set of texts and a bundled set, and any
 * missing bundled entry falls back to the plain one. Four getters switch to the bundled set while
 * bundle is true, so the flag can change without rebuilding the model.
 */
package com.evtetec.paywall.subscriptions.view

import android.graphics.Color
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.R
import com.solrotix.billing.models.packages.Package

class SubscriptionDisplayModel {
    var id: Int = 0
    /**
     * Color strings in a format Color.parseColor accepts; only the first entry is read, by
     * backgroundColor.
     */
    var backgroundColors: List<String>? = null
    var subscribeText: String? = null
    var subscribedText: String? = null
    var isIap: Boolean = false
    /**
     * The setter still writes the field, but while bundle is true the value is hidden, and the
     * same applies to the three properties below.
     */
    var manageActiveText: String? = null
        get() {
            return if (bundle) {
                bundledManageActiveText
            } else {
                field
            }
        }
    var description: String? = null
        get() {
            return if (bundle) {
                bundledDescription
            } else {
                field
            }
        }
    var expiredText: String? = null
        get() {
            return if (bundle) {
                bundledExpiredText
            } else {
                field
            }
        }
    var logoURL: String? = null
        get() {
            return if (bundle) {
                bundledLogoURL
            } else {
                field
            }
        }
    /**
     * Chooses which text set the four switching getters return; the factory never sets it, so it
     * stays false until a caller changes it.
     */
    var bundle: Boolean = false
    private var bundledManageActiveText: String? = null
    private var bundledDescription: String? = null
    private var bundledExpiredText: String? = null
    private var bundledLogoURL: String? = null

    val backgroundColor: Int
        get() {
            // A null list and an empty list both give null here, so the result falls back to
            // black; for example, listOf("#FF0000") parses to opaque red, while a string
            // Color.parseColor cannot read throws IllegalArgumentException.
            val color = backgroundColors?.getOrNull(0)
            return if (color != null) {
                Color.parseColor(color)
            } else {
                Color.BLACK
            }
        }

    // Defaults take the currently displayed (bundle-aware) texts and a copy of the background colors.
    fun copy(
        id: Int = this.id,
        backgroundColors: List<String>? = this.backgroundColors?.toList(),
        subscribeText: String? = this.subscribeText,
        subscribedText: String? = this.subscribedText,
        isIap: Boolean = this.isIap,
        manageActiveText: String? = this.manageActiveText,
        description: String? = this.description,
        expiredText: String? = this.expiredText,
        logoURL: String? = this.logoURL,
        bundle: Boolean = this.bundle,
        bundledManageActiveText: String? = this.bundledManageActiveText,
        bundledDescription: String? = this.bundledDescription,
        bundledExpiredText: String? = this.bundledExpiredText,
        bundledLogoURL: String? = this.bundledLogoURL
    ): SubscriptionDisplayModel {
        val model = SubscriptionDisplayModel()
        model.id = id
        model.backgroundColors = backgroundColors
        model.subscribeText = subscribeText
        model.subscribedText = subscribedText
        model.isIap = isIap
        model.manageActiveText = manageActiveText
        model.description = description
        model.expiredText = expiredText
        model.logoURL = logoURL
        model.bundle = bundle
        model.bundledManageActiveText = bundledManageActiveText
        model.bundledDescription = bundledDescription
        model.bundledExpiredText = bundledExpiredText
        model.bundledLogoURL = bundledLogoURL
        return model
    }

    companion object {
        fun createSubscriptionDisplayModel(espnPackage: Package, stringHelper: StringHelper): SubscriptionDisplayModel {
            val displayModel = SubscriptionDisplayModel()
            // With no subscription on the package, the model comes back with id 0, isIap false and
            // every text null.
            espnPackage.subscription?.let { subscription ->
                displayModel.backgroundColors = subscription.backgroundColors
                displayModel.id = espnPackage.id
                // Fills the scale placeholder in the logo template with the xxxhdpi density
                // suffix, for example "logo@{scale}.png" becomes "logo-xxxhdpi.png".
                val logoUrl = subscription.logoUrl?.replace("@{scale}", "-xxxhdpi")
                val bundledLogoURL = subscription.bundled?.logoUrl?.replace("@{scale}", "-xxxhdpi")
                displayModel.isIap = espnPackage.isIsIap();
                displayModel.subscribeText = subscription.subscribeText
                displayModel.subscribedText = subscription.subscribedText
                displayModel.logoURL = logoUrl
                displayModel.description = subscription.description
                // The plain manage text always comes from the website string resource, never from
                // the subscription.
                displayModel.manageActiveText = stringHelper.retrieve(R.string.visit_website)
                displayModel.expiredText = subscription.subscriptionExpiredText
                // These lines run after the plain values are set and while bundle is still false,
                // so each getter returns its own field and a missing bundled value falls back to
                // the plain one.
                displayModel.bundledLogoURL = bundledLogoURL ?: displayModel.logoURL
                displayModel.bundledDescription = subscription.bundled?.description ?: displayModel.description
                displayModel.bundledManageActiveText = subscription.bundled?.manageActiveText ?: displayModel.manageActiveText
                displayModel.bundledExpiredText = subscription.bundled?.manageExpiredText ?: displayModel.expiredText
            }
            return displayModel
        }
    }
}
