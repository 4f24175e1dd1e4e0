package com.solrotix.droid.tc.onboarding;

import android.os.Bundle;

/**
 A listener to perform a pending task after onboarding is complete.
 */
public interface OnboardingPendingListener {
    /**
     Perform a pending task.

     @param argument the data for the task
     */
    public void performPendingTask(Bundle argument);
}
