package com.jalnovo.mel.pcs.model

/**
 * Ad settings shared by the Vod document of the MEL ads configuration; times in milliseconds.
 */
interface VodConfigBase {
  val beaconConnectionTimeout: Long
  val beaconResponseTimeout: Long
  val enabled: Boolean
  val gracePeriod: Long
  val gracePeriodDecisionLeadTime: Long
  val podResolveConnectionTimeout: Long
  val podResolveLeadTime: Long
  val podResolveResponseTimeout: Long
  val filterOutShortAssetForEAC3: Boolean
  val shortAssetDurationThreshold: Long
}
