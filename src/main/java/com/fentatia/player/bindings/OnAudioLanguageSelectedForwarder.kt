/*
 * Wraps Bindings.onAudioLanguageSelected as a Function1, passing the nullable string, null
 * included, straight through.
 */
package com.fentatia.player.bindings

internal class OnAudioLanguageSelectedForwarder(
    private val receiver: Bindings
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        receiver.onAudioLanguageSelected(value)
    }
}
