package com.evtetec.mvi

/**
 * An [MviModel] that is kept as an Android view model (see [AndroidMviViewModel]).
 */
interface MviViewModel<I : MviIntent, S : MviViewState> : MviModel<I, S>
