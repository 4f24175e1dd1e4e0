/*
 * Declares the name of the region HTTP header as a constant.
 */
package com.jalnovo.sdk.internal.service

const val HEADER_REGION = "x-fentatia-region"
