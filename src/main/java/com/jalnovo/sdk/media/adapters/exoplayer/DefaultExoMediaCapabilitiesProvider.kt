package com.jalnovo.sdk.media.adapters.exoplayer

const val SECURITYLEVEL_PROPERTYNAME = "securityLevel"

/**
 * The L1 security level is defined in both short and verbose spellings.
 */
const val SECURITYLEVEL_L1 = "l1"

const val SECURITYLEVEL_L1_VERBOSE = "level1"

/**
 * 3840 x 2160, the UHD resolution used as a size bound.
 */
const val UHD_WIDTH = 3840

const val UHD_HEIGHT = 2160
