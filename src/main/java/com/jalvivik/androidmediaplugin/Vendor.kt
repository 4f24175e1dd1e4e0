package com.jalvivik.androidmediaplugin

/** An Open Measurement verification vendor of an ad: its key, script URL and parameters. */
data class Vendor(
    val vendorKey: String,
    val resourceUrl: String,
    val verificationParameters: String?
)
