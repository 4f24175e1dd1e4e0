package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.screen.view.BackgroundImage

/**
 * Picks the URL of a screen's background image for the orientation (true when landscape).
 */
typealias ScreenBackgroundUrl = (BackgroundImage, Boolean) -> String

/**
 * Handles an error of the named class (its qualified name, then the throwable).
 */
typealias ExceptionHandler = (String, Throwable) -> Unit
