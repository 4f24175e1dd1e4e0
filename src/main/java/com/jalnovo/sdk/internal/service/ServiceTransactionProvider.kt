package com.jalnovo.sdk.internal.service
