package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep

@Keep
enum class BundleType
