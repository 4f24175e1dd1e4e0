/*
 * Lists the intents the link-language screen can send to its view model.
 */
package com.solrotix.linklanguage.view

import com.evtetec.mvi.MviIntent

sealed class ViewIntent : MviIntent {
    object LoadIntent : ViewIntent()
}
