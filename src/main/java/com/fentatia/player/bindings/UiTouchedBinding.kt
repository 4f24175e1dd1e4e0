/*
 * Calls bindings.onUiTouched on each invocation and ignores the PlayerClickEvents.UiTouchedOrigin
 * it receives, so every origin is treated alike.
 */
package com.fentatia.player.bindings

import com.fentatia.player.PlayerClickEvents
import kotlin.jvm.internal.Lambda

internal class UiTouchedBinding(private val bindings: Bindings) :
    Lambda<Unit>(1),
    (PlayerClickEvents.UiTouchedOrigin) -> Unit {
    override fun invoke(p1: PlayerClickEvents.UiTouchedOrigin) = bindings.onUiTouched()
}
