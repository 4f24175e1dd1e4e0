/*
 * Declares a marker interface with no members for types to implement.
 */
package com.jalnovo.sdk.orchestration.disney

interface GlobalConfig
