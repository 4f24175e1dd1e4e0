/*
 * Supplies DisneyMediaControlsComposite with the full set of live controls, including play/pause,
 * the live seek bar and both jump controls, plus a BottomLiveControlGroup for the live-edge
 * indicator. Beyond that wiring it only reports the E_PLUS_LIVE control type.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.ClosedCaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.ContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.DoubleTapJumpControl
import com.evtetec.mediaplayer.player.local.controls.shared.PlayPauseControl
import com.evtetec.mediaplayer.player.local.controls.shared.ScheduledFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.BottomControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

/**
 * viewHelpers provides the drawable, menu, string, activity and toolbar helpers that the
 * individual controls take. Only PlayPauseControl uses playerControlResources.
 */
class EPlusLiveControlComposite(
    viewHelpers: DisneyMediaPlayerViewHelpers,
    playerControlResources: PlayerControlResources,
    closedCaptionActionProvider: ClosedCaptionActionProvider,
    courier: BaseCourier
) : DisneyMediaControlsComposite(courier,
    ContainerControlGroup(),
    PlayPauseControl(playerControlResources, viewHelpers.drawableHelper),
    SpinnerControl(),
    LiveSeekBarControl(),
    BottomControlGroup(),
    LiveJumpControl(),
    DoubleTapJumpControl(),
    ClosedCaptionControl(closedCaptionActionProvider, viewHelpers.menuHelper),
    ScheduledFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
    TopContainerControlGroup(viewHelpers.toolbarHelper),
    bottomLiveControlGroup = BottomLiveControlGroup()) {
    override val controlType: ControlType = ControlType.E_PLUS_LIVE
}
