/*
 * Builds the player's title bar with a title, adding a share icon only outside landscape, so
 * landscape bars never show sharing.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareLauncher

class ActivityTitleBarComposite(activityHelper: ActivityHelper,
                                shareHelper: ShareLauncher,
                                courier: BaseCourier) :
    MediaTitleBarComposite(
            courier,
            shareHelper,
            PlayerTitle(activityHelper),
            // No share icon in landscape.
            if (activityHelper.isLandscape) null else ShareIcon()
    )
