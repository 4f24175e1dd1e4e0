/*
 * Groups seven view helpers (drawables, activity, strings, menu, toolbar, share and dialog) into
 * one value so DisneyMediaPlayerView receives them as a single argument; being a data class, it
 * has value equality and copy.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.mvi.view.helper.activity.MenuHelper

data class DisneyMediaPlayerViewHelpers(
    val drawableHelper: DrawableHelper,
    val activityHelper: ActivityHelper,
    val stringHelper: StringResources,
    val menuHelper: MenuHelper,
    val toolbarHelper: ActivityToolbarHelper,
    val shareHelper: ShareLauncher,
    val dialogHelper: DialogHelper
)
