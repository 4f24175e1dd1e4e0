package com.jalvivik.iap.google.googleUtils

object CurrencyCountryMap {

    private val currencyToCountry = hashMapOf(
        "USD" to "US",
        "CAD" to "CA"
    )

    fun countryForCurrency(currencyCode: String): String {
        // Codes missing from the map, including lowercase forms, all fall back to "OTHER".
        return currencyToCountry[currencyCode] ?: "OTHER"
    }
}
