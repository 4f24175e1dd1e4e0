package com.jalvivik.iap

/**
 * The market options of the billing markets here are the Calvetra market's options.
 */
typealias MarketOptions = com.calvetra.iap.MarketOptions
