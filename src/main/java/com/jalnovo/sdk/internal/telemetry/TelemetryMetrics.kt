package com.jalnovo.sdk.internal.telemetry
