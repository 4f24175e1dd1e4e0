/*
 * Wraps a packed color int in a distinct type for callers.
 */
package com.evtetec.mvi.view.helper.app

data class Color(val value: Int)
