/*
 * Holds private string constants: an app name, compliant and non-compliant id values, true and
 * false parameter strings, and an adblock suffix.
 */
@file:JvmName("EverScrollDataProviderKt")

package com.solrotix.droid.tc.ui.articleviewer

private const val APPNAME_TC = "tcmen"
private const val OUTBRAIN_ID_COMPLIANT = "APP_11"
private const val OUTBRAIN_ID_NONCOMPLIANT = "APP_13"
private const val PARAM_TRUE = "true"
private const val PARAM_FALSE = "false"
private const val PARAM_ADBLOCK = "_adblock"
