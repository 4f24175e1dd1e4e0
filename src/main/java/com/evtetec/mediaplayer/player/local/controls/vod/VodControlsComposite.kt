/*
 * Assembles the fixed set of controls for video-on-demand playback. It passes them to
 * DisneyMediaControlsComposite together with the courier and tags the composite as
 * ControlType.VOD. Each control receives only the helper it needs from
 * DisneyMediaPlayerViewHelpers. The VOD-specific parts are VodSeekBarControl, which adds time
 * labels, and VodJumpControl, which adds the forward jump. ScheduledFullscreenControl keeps its
 * default computation scheduler because none is passed here.
 */
package com.evtetec.mediaplayer.player.local.controls.vod

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.BottomControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ClosedCaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.ContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.DoubleTapJumpControl
import com.evtetec.mediaplayer.player.local.controls.shared.PlayPauseControl
import com.evtetec.mediaplayer.player.local.controls.shared.ScheduledFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

internal class VodControlsComposite(
    playerControlResources: PlayerControlResources,
    viewHelpers: DisneyMediaPlayerViewHelpers,
    closedCaptionActionProvider: ClosedCaptionActionProvider,
    courier: BaseCourier
) : DisneyMediaControlsComposite(
    courier = courier,
    ContainerControlGroup(),
    PlayPauseControl(playerControlResources, viewHelpers.drawableHelper),
    SpinnerControl(),
    VodSeekBarControl(viewHelpers.drawableHelper),
    BottomControlGroup(),
    VodJumpControl(),
    DoubleTapJumpControl(),
    ClosedCaptionControl(closedCaptionActionProvider, viewHelpers.menuHelper),
    ScheduledFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
    TopContainerControlGroup(viewHelpers.toolbarHelper)
) {
    /**
     * This marks the composite as the video-on-demand variant for whatever code reads controlType.
     */
    override val controlType = ControlType.VOD
}
