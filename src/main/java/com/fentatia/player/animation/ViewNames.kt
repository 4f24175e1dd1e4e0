package com.fentatia.player.animation

import android.content.res.Resources
import android.view.View

/** The view's id as its resource entry name (for debug output), or the number when it has no name. */
fun View.getStringId(): String = getResourceNameString(id)

/** The entry name of [resId] in this view's resources, or the number when it has none. */
fun View.getResourceNameString(resId: Int): String =
    if (resId == View.NO_ID) "NO_ID"
    else try {
        resources.getResourceEntryName(resId)
    } catch (e: Resources.NotFoundException) {
        resId.toString()
    }
