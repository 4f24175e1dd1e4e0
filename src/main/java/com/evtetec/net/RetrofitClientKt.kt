@file:JvmName("RetrofitClientKt")

package com.evtetec.net

/**
 * Cache max size 50M
 */
const val CACHE_MAX_SIZE = (50 * 1024 * 1024).toLong()

/**
 * Constants used to define the max-stale to be used in the cache
 */
private const val MAX_STALE_DAYS = 3
