/*
 * An empty marker type: the query takes no GraphQL variables.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CheckIsProfileCreationProtectedVariables
