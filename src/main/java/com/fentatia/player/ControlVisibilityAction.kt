/*
 * Models a closed set of commands that show, hide or lock player controls and layers, so a when
 * over an action can cover every case without an else.
 */
package com.fentatia.player

sealed class ControlVisibilityAction {

    sealed class LayerVisibilityAction: ControlVisibilityAction() {
        abstract val layerId: Int

        data class HideLayer(override val layerId: Int): LayerVisibilityAction()

        data class ShowLayer(override val layerId: Int): LayerVisibilityAction()

        data class SyncLayerWithControls(override val layerId: Int): LayerVisibilityAction()
    }

    /**
     * JvmOverloads gives Java callers a two-argument constructor that leaves controlsVisibility
     * null.
     */
    data class ControlLockEvent @JvmOverloads constructor(val id: String, val locked: Boolean, val controlsVisibility: Boolean? = null): ControlVisibilityAction()

    object ShowAll: ControlVisibilityAction()
    object HideAll: ControlVisibilityAction()
    object ShowAllSticky: ControlVisibilityAction()
}
