/*
 * Builds a smaller live control set that passes the parent composite only containers, spinner,
 * captions, fullscreen and the live groups. It gives no play/pause, seek bar, live jump or
 * double-tap jump control, so whatever those parameters default to in DisneyMediaControlsComposite
 * applies. Like the ESPN+ live set, every control is created fresh for each instance.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.BottomContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.CaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.ContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ContentFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

/**
 * Takes no PlayerControlResources, because no play/pause control is built here.
 */
internal class TveLiveMediaControls(
    viewHelpers: DisneyMediaPlayerViewHelpers,
    closedCaptionActionProvider: EspnClosedCaptionActionProvider,
    courier: Courier
) : DisneyMediaControlsComposite(
    courier,
    topContainerControlGroup = ContainerControlGroup(),
    spinnerControl = SpinnerControl(),
    bottomContainerControlGroup = BottomContainerControlGroup(),
    captionControl = CaptionControl(
        closedCaptionActionProvider,
        viewHelpers.menuHelper
    ),
    fullscreenControl = ContentFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
    containerTopControlGroup = TopContainerControlGroup(viewHelpers.toolbarHelper),
    bottomLiveControlGroup = BottomLiveControlGroup()
) {

    /**
     * Tags this composite as ControlType.TVE_LIVE, so it can be told apart from the ESPN+ live set
     * that shares most of its controls.
     */
    override val controlType: ControlType = ControlType.TVE_LIVE
}
