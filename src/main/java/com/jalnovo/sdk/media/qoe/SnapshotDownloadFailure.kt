package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

@Keep
enum class SnapshotDownloadFailure
