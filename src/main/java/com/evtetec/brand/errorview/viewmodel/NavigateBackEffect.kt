package com.evtetec.brand.errorview.viewmodel

import com.evtetec.mvi.MviSideEffect

/**
 * Represents a one time event that occurs when retry is clicked.
 * */
object NavigateBackEffect : MviSideEffect
