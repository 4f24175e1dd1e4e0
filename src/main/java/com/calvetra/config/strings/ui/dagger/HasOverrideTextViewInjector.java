package com.calvetra.config.strings.ui.dagger;

/**
 * Implemented by the Activity or Application that injects the override views.
 */
public interface HasOverrideTextViewInjector {

    OverrideTextViewInjector getOverrideTextViewInjector();
}
