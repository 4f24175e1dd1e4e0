/*
 * Reads an int extra from an Intent, yielding 0 when the key is absent.
 */
@file:JvmName("IntentExtras")

package com.evtetec.test.android.activity

import android.content.Intent

fun readIntExtra(intent: Intent, key: String): Int = intent.readIntExtraOrZero(key)

fun Intent.readIntExtraOrZero(key: String): Int = getIntExtra(key, 0)
