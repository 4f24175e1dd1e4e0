/*
 * Holds a private file-level constant whose text matches the commerce configuration qualifier
 * name.
 */
@file:JvmName("CommerceActivityInjectorModuleKt")

package com.solrotix.droid.tc.injection

private const val CONFIGURATION = "commerceConfiguration"
