/*
 * Carries a numeric code and the raw error body of a failed request.
 */
package com.jalnovo.sdk.internal.graphql

data class ApolloRequestException(val code: Int, val errorBody: String) : Exception()
