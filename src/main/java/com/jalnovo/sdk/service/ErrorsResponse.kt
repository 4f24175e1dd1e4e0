package com.jalnovo.sdk.service

/** A service answer that may carry errors instead of (or beside) its result. */
interface ErrorsResponse
