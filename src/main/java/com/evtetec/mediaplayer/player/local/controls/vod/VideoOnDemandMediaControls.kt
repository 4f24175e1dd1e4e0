/*
 * Builds the video-on-demand player controls by passing the courier and a fixed set of control
 * objects to DisneyMediaControlsComposite. The view helpers bundle is split up so each control
 * gets only the drawable, menu, string, activity or toolbar helper it takes. The seek bar and jump
 * controls come from this package; the rest are shared controls.
 */
package com.evtetec.mediaplayer.player.local.controls.vod

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.BottomContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.CaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.ContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ContentFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.DoubleTapJumpControl
import com.evtetec.mediaplayer.player.local.controls.shared.PlayPauseControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

/**
 * The controls go to the composite in this argument order. Changing which control sits in which
 * position changes what the composite receives, so keep any edits in step with its constructor.
 */
class VideoOnDemandMediaControls(playerControlResources: PlayerControlResources,
                                 viewHelpers: DisneyMediaPlayerViewHelpers,
                                 closedCaptionActionProvider: EspnClosedCaptionActionProvider,
                                 courier: Courier) : DisneyMediaControlsComposite(
        courier,
        ContainerControlGroup(),
        PlayPauseControl(playerControlResources, viewHelpers.drawableHelper),
        SpinnerControl(),
        VideoOnDemandSeekBarControl(viewHelpers.drawableHelper),
        BottomContainerControlGroup(),
        VideoOnDemandJumpControl(),
        DoubleTapJumpControl(),
        CaptionControl(closedCaptionActionProvider, viewHelpers.menuHelper),
        ContentFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
        TopContainerControlGroup(viewHelpers.toolbarHelper)
) {
    /**
     * Tags this composite as the VOD kind of control set.
     */
    override val controlType: ControlType = ControlType.VOD
}
