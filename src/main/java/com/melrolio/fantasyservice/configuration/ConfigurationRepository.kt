/*
 * Immutable holder for three base URL strings and an API version string, compared by value.
 */
package com.melrolio.fantasyservice.configuration

data class ConfigurationRepository(val baseUrlFanApi: String,
                                   val baseUrlEspnAppApi: String,
                                   val baseUrlEspnApi: String,
                                   val espnApiVersion: String)
