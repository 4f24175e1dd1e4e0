/*
 * Holds one purpose record whose ten fields are all nullable, so Moshi can read and write it even
 * when the JSON omits or nulls any field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Purposes(
  public val consentDate: String?,
  public val firstTransactionDate: String?,
  public val id: String?,
  public val lastTransactionCollectionPointId: String?,
  public val lastTransactionCollectionPointVersion: Int?,
  public val lastTransactionDate: String?,
  public val name: String?,
  public val status: String?,
  public val totalTransactionCount: Int?,
  public val version: Int?
)
