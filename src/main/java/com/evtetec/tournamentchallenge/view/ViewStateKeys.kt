package com.evtetec.tournamentchallenge.view

/**
 * Built from the fully qualified class name, e.g.
 * "com.evtetec.tournamentchallenge.view.MainActivityView.savedState", so renaming or moving the
 * class changes the key.
 */
val savedStateKey: String = MainActivityView::class.qualifiedName + ".savedState"
