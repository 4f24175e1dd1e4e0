package com.evtetec.purchase

import androidx.lifecycle.ViewModel

/**
 * Builds a [CommerceTelxContext].
 *
 * @property pageName the name of the commerce page
 * @property screenId the id of the commerce screen
 * @property id an optional id
 * @property analytics the `CommerceAnalytics` data of the commerce flow
 * @property products the offered products
 * @property embeddedPaywall true if the paywall is embedded, otherwise, false
 * @property ctaText the call to action text
 */
class CommerceTelxContextBuilder : ViewModel() {
    /**
     * An unset page name and screen id build as empty strings; other unset fields build as null or
     * false.
     */
    private var pageName: String = ""
    private var screenId: String = ""
    private var id: String? = null
    private var analytics: CommerceAnalytics? = null
    private var products: Set<Product2>? = null
    private var embeddedPaywall: Boolean = false
    private var ctaText : String? = null

    /**
     * Setters return this so that calls can be chained.
     */
    fun setAnalytics(analytics: CommerceAnalytics?): CommerceTelxContextBuilder {
        this.analytics = analytics
        return this
    }

    /**
     * Each call creates a new context from the current fields; the builder keeps its state, so it
     * can be built again.
     */
    fun build(): CommerceTelxContext {
        return CommerceTelxContext(analytics, pageName, screenId, id, products, embeddedPaywall, ctaText)
    }

    fun setCtaText(text: String?): CommerceTelxContextBuilder {
        this.ctaText = text
        return this
    }

    fun setEmbeddedPaywall(embeddedPaywall: Boolean): CommerceTelxContextBuilder {
        this.embeddedPaywall = embeddedPaywall
        return this
    }

    fun setId(id: String?): CommerceTelxContextBuilder {
        this.id = id
        return this
    }

    fun setPageName(pageName: String): CommerceTelxContextBuilder {
        this.pageName = pageName
        return this
    }

    fun setProducts(products: Set<Product2>): CommerceTelxContextBuilder {
        this.products = products
        return this
    }

    fun setScreenId(screenId: String): CommerceTelxContextBuilder {
        this.screenId = screenId
        return this
    }
}
