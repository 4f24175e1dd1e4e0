/*
 * Builds the live control set for this player variant by handing a fixed group of newly created
 * controls to DisneyMediaControlsComposite, with the courier passed first by position and the rest
 * by name. Each control gets only the view helper parts it uses: menu for captions, string and
 * activity for fullscreen, drawable for play/pause and toolbar for the top group. Compared with
 * TveLiveMediaControls, this set adds play/pause, live seek bar, live jump and double-tap jump
 * controls. Since every control is created inside the constructor call, each composite instance
 * owns its own control objects.
 */
package com.evtetec.mediaplayer.player.local.controls.live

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
 * The constructor parameters are used only to build the controls passed to the parent.
 * playerControlResources goes solely to the play/pause control.
 */
internal class EspnPlusLiveMediaControls(
    viewHelpers: DisneyMediaPlayerViewHelpers,
    playerControlResources: PlayerControlResources,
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
    playPauseControl = PlayPauseControl(playerControlResources, viewHelpers.drawableHelper),
    seekBarControl = LiveSeekBarControl(),
    liveJumpControl = LiveJumpControl(),
    doubleTapJumpControl = DoubleTapJumpControl(),
    containerTopControlGroup = TopContainerControlGroup(viewHelpers.toolbarHelper),
    bottomLiveControlGroup = BottomLiveControlGroup()
) {
    /**
     * Tags this composite as ControlType.E_PLUS_LIVE, which separates it from the TVE live set
     * built from similar parts.
     */
    override val controlType: ControlType = ControlType.E_PLUS_LIVE
}
