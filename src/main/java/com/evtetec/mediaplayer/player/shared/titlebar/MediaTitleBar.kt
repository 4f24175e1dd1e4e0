/*
 * Builds the title bar from a player title plus a share icon. In landscape, null is passed
 * instead, so no share icon is supplied.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import com.evtetec.courier.Courier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareHelper

class MediaTitleBar(activityHelper: ActivityHelper, shareHelper: ShareHelper, courier: Courier) : MediaTitleBarComposite(
        courier,
        shareHelper,
        PlayerTitle(activityHelper),
        if (activityHelper.landscape) null else ShareIcon()
)
