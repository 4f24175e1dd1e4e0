/*
 * Token layout: dot separator, at least two segments, payload in the second.
 */
@file:JvmName("DtciTokenParserKt")

package com.evtetec.entitlement.dtci

const val DELIMITER    = '.'
const val MINIMUM_SIZE = 2
const val PAYLOAD_INDEX = 1
