/*
 * Moshi-serialisable ads configuration made of metadata plus a document holding separate live and
 * VOD settings. Every field has a default, so keys missing from JSON fall back to the built-in
 * values. The namespace is marked transient and is neither read from nor written to JSON.
 */
package com.jalnovo.mel.pcs.model

import com.jalnovo.mel.pcs.constant.Namespace
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelAdsConfiguration(
  @Transient
  val namespace: Namespace = Namespace.AdsNamespace,
  val metadata: PcsMetadata = PcsMetadata(),
  val document: Document = Document(),
) {
  companion object {
    /**
     * Shared instance built entirely from defaults.
     */
    val default = MelAdsConfiguration()
  }

  /**
   * Shortcut to the VOD slug duration, which is null unless set.
   */
  val slugDuration: String?
    get() = document.vod.slugDuration

  @JsonClass(generateAdapter = true)
  data class Document(
    val live: LiveConfig = LiveConfig(),
    val vod: VodConfig = VodConfig(),
  )

  @JsonClass(generateAdapter = true)
  data class VodConfig (
    override val beaconConnectionTimeout: Long = 10_000,
    override val beaconResponseTimeout: Long = 10_000,
    override val enabled: Boolean = true,
    override val gracePeriod: Long = 45_000,
    override val gracePeriodDecisionLeadTime: Long = 5_000,
    override val podResolveConnectionTimeout: Long = 10_000,
    override val podResolveLeadTime: Long = 30_000,
    override val podResolveResponseTimeout: Long = 10_000,
    override val filterOutShortAssetForEAC3: Boolean = true,
    override val shortAssetDurationThreshold: Long = 6_000,
    val slugDuration: String? = null,
  ) : VodConfigBase

  /**
   * Holds the same settings as VodConfig, plus playoutTolerance and minus slugDuration.
   */
  @JsonClass(generateAdapter = true)
  data class LiveConfig (
    val playoutTolerance: Long = 1_000,
    override val beaconConnectionTimeout: Long = 10_000,
    override val beaconResponseTimeout: Long = 10_000,
    override val enabled: Boolean = true,
    override val gracePeriod: Long = 45_000,
    override val gracePeriodDecisionLeadTime: Long = 5_000,
    override val podResolveConnectionTimeout: Long = 10_000,
    override val podResolveLeadTime: Long = 30_000,
    override val podResolveResponseTimeout: Long = 10_000,
    override val filterOutShortAssetForEAC3: Boolean = true,
    override val shortAssetDurationThreshold: Long = 6_000,
  ) : LiveConfigBase
}
