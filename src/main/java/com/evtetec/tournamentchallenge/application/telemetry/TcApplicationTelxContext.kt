/*
 * Groups application-level session state into one immutable value: the identity session, an
 * optional identity event, the SDK session, entitlements, notification and subscription flags, the
 * ad id and active providers.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.jalnovo.sdk.orchestration.common.Session
import com.solrotix.onboarding.OneIdSession
import com.solrotix.onboarding.OneIdSessionEvent

/**
 * oneIdEvent is the only nullable field, so readers must handle its absence. Nothing here keeps
 * hasSubscriptions and hasActiveSubscriptions consistent with each other.
 */
data class TcApplicationTelxContext(
  val dayOfWeek: String,
  val didSession: OneIdSession,
  val oneIdEvent: OneIdSessionEvent?,
  val bamSdkSessionInfo: Session,
  val entitlements: Set<String>,
  val notificationsEnabled: Boolean,
  val hasSubscriptions: Boolean,
  val hasActiveSubscriptions: Boolean,
  val googleAdId: String,
  val activeProviders: Set<String>,
)
