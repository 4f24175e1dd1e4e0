/*
 * Assembles the control set used while an ad is playing by handing a fixed list of controls and
 * the courier to DisneyMediaControlsComposite, which owns them from then on. The view helpers are
 * split among the controls that need them: activity, drawable, string, menu and toolbar helpers.
 * Three slots in the list are passed as null. The class itself adds only its control type, and
 * everything else comes from the composite.
 */
package com.evtetec.mediaplayer.player.local.controls.ad

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.ControlType
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.controls.shared.AdFullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.BottomControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ClosedCaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers

class AdMediaControls(
        viewHelpers: DisneyMediaPlayerViewHelpers,
        closedCaptionActionProvider: ClosedCaptionActionProvider,
        courier: BaseCourier) :
        DisneyMediaControlsComposite(
                courier,
                AdContainerControlGroup(),
                null,
                SpinnerControl(),
                AdSeekBarControl(viewHelpers.activityHelper, viewHelpers.drawableHelper),
                BottomControlGroup(),
                null,
                null,
                ClosedCaptionControl(closedCaptionActionProvider, viewHelpers.menuHelper),
                AdFullscreenControl(viewHelpers.stringHelper, viewHelpers.activityHelper),
                TopContainerControlGroup(viewHelpers.toolbarHelper),
                BottomAdControlGroup(viewHelpers.activityHelper)) {

    /**
     * Tags this composite as the ad variant, so code that checks controlType can tell it apart
     * from other compositions.
     */
    override val controlType = ControlType.AD
}
