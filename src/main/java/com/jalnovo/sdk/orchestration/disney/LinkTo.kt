/*
 * Three fixed link targets; declaration order sets each ordinal.
 */
package com.jalnovo.sdk.orchestration.disney

enum class LinkTo constructor() {
  Profile,
  Account,
  Identity,
}
