/*
 * Intent extra keys, request code, result codes and origin label shared with AccountLinkActivity
 * and its callers.
 */
@file:JvmName("AccountLinkActivityKt")

package com.evtetec.paywall.paywall.nudge

const val EXTRA_ORIGIN = "extra_origin"

const val EXTRA_NUDGE = "extra_nudge"

const val REQUEST_CODE_NUDGE = 1672

/**
 * The three result codes are distinct, so a caller can tell linked, unlinked and failed apart.
 */
const val RESULT_CODE_LINKED = 100

const val RESULT_CODE_UNLINKED = 101

const val RESULT_CODE_FAILED_LINK = 102

const val PAGE_PURCHASE_SUCCESS = "Purchase - Success"
