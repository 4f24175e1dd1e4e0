/*
 * Name of an HTTP header, kept as a top-level constant.
 */
package com.jalnovo.sdk.internal.activation

const val HEADER_TEMPORARY_ACCESS_GRANTED = "X-FentaTia-Temporary-Access-Granted"
