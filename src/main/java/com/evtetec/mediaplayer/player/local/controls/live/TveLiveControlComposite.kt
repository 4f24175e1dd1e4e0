/*
 * Builds a reduced live control set with no play/pause, seek bar or jump controls. Only the
 * container, spinner, captions, fullscreen, top and bottom groups and the live-edge indicator
 * group reach DisneyMediaControlsComposite, so the omitted parameters must have defaults there. It
 * reports TVE_LIVE as its control type.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.BottomControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ClosedCaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.ContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ScheduledFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

class TveLiveControlComposite(
    viewHelpers: DisneyMediaPlayerViewHelpers,
    closedCaptionActionProvider: ClosedCaptionActionProvider,
    courier: BaseCourier
) : DisneyMediaControlsComposite(courier,
    ContainerControlGroup(),
    spinnerControl = SpinnerControl(),
    bottomContainerControlGroup = BottomControlGroup(),
    captionControl = ClosedCaptionControl(closedCaptionActionProvider, viewHelpers.menuHelper),
    fullscreenControl = ScheduledFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
    topContainerControlGroup = TopContainerControlGroup(viewHelpers.toolbarHelper),
    bottomLiveControlGroup = BottomLiveControlGroup()) {
    override val controlType: ControlType = ControlType.TVE_LIVE
}
