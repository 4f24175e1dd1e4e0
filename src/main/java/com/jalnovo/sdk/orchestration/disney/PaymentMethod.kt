/*
 * Marker interface with no members that payment method types can implement.
 */
package com.jalnovo.sdk.orchestration.disney

interface PaymentMethod
