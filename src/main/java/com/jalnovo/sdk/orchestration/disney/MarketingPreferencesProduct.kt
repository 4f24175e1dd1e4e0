/*
 * Names three products, though MarketingPreferences carries fields for only the first two.
 */
package com.jalnovo.sdk.orchestration.disney

enum class MarketingPreferencesProduct {
    DisneyPlus,
    EspnPlus,
    WaltDisneyFamily
}
