/*
 * Wraps Bindings.onSubtitleLanguageSelected as a Function1 that forwards the string, null
 * included, unchanged.
 */
package com.fentatia.player.bindings

internal class OnSubtitleLanguageSelectedForwarder(
    private val receiver: Bindings
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        receiver.onSubtitleLanguageSelected(value)
    }
}
