/*
 * Four enum constants; reordering them changes their ordinals and compareTo results.
 */
package com.jalnovo.sdk.orchestration.disney

enum class GlobalConfigVersion { v1, v1_1, v2, v3 }
