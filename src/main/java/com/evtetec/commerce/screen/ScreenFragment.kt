/*
 * Plain screen fragment that takes all of its behaviour from MviFragment and is wired through
 * ScreenComponent.
 */
package com.evtetec.commerce.screen

import com.evtetec.commerce.screen.injection.ScreenComponent
import com.evtetec.mvi.MviFragment

class ScreenFragment : MviFragment<ScreenComponent>() {

}
