package com.solrotix.webview

const val PARENT_COURIER = "PARENT_COURIER"
