/*
 * Builds a CommerceTelxContext from an optional analytics value set through a chainable setter.
 */
package com.evtetec.purchase

class CommerceContextBuilder {

    private var analytics: CommerceAnalytics? = null
    fun analytics(analytics: CommerceAnalytics?): CommerceContextBuilder = this.apply {
        this.analytics = analytics
    }

    fun build() = CommerceTelxContext(analytics)

}
