/*
 * Holds the result code 101 that the login activity sets on success, and a helper that builds an
 * explicit intent to launch it.
 */
@file:JvmName("MultichannelVideoProviderDistributorActivityKt")

package com.evtetec.mediaplayer.gateway.mvpd

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.intentFor

const val PROVIDER_LOGIN_SUCCESSFUL = 101

fun createMultichannelVideoProviderDistributorIntent(context: Context): Intent =
        context.intentFor<MultichannelVideoProviderDistributorActivity>()
