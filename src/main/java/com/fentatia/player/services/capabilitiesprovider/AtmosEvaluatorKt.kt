package com.fentatia.player.services.capabilitiesprovider

import android.content.Context
import android.content.res.Configuration

/** True on a TV (the ui mode's type bits say television). */
internal fun isTelevision(context: Context): Boolean {
    val uiMode = context.applicationContext.resources.configuration.uiMode
    return (uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
}

/** True when every check passed; an empty list is true. */
internal fun List<Boolean>.allAreTrue(): Boolean = all { it }
