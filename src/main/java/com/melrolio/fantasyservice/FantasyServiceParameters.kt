package com.melrolio.fantasyservice

/**
 * One standard query parameter, by name and value (the web edition's article handler adds the app one to article links).
 */
data class QueryParameter(val name: String, val value: String)

/**
 * The six standard query parameters as a name-to-value map, in their order.
 */
val FantasyService.queryParameters: Map<String, String>
    get() = mapOf(platform, device, appName, region, lang, locale)

/**
 * The app-name parameter.
 */
val FantasyService.appParameter: QueryParameter
    get() = QueryParameter(appName.first, appName.second)
