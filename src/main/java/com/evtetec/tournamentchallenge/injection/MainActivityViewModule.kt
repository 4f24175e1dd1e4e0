/*
 * Assembles MainActivityView from helpers, services, the saved-state registry and an exception
 * handler, and provides the AnimatorSet it uses for text animation. Each provider has no scope
 * annotation, so every request creates a new object.
 */
package com.evtetec.tournamentchallenge.injection

import android.animation.AnimatorSet
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.PermissionRequestHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.tournamentchallenge.view.MainActivityView
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides

/**
 * Encapsulates the injection of objects needed for [MainActivityView]
 */
@Module
class MainActivityViewModule {

    @Provides
    fun provideView(
        courier: BaseCourier,
        activityHelper: ActivityHelper,
        fragmentManager: FragmentManager,
        stringHelper: StringResources,
        dialogHelper: DialogHelper,
        savedStateRegistry: SavedStateRegistry,
        oneIdService: OneIdService,
        userEntitlementManager: BaseUserEntitlementManager,
        permissionsHelper: PermissionRequestHelper,
        textAnimation: AnimatorSet,
        exceptionHandler: (String, Throwable) -> Unit
    ): MainActivityView {
        // The constructor order differs from the parameter order: permissionsHelper and
        // textAnimation come before savedStateRegistry. The final lambda tags each error with
        // MainActivityView's class name before passing it to the shared handler.
        return MainActivityView(
            courier,
            activityHelper,
            fragmentManager,
            stringHelper,
            dialogHelper,
            permissionsHelper,
            textAnimation,
            savedStateRegistry,
            oneIdService,
            userEntitlementManager,
            { exceptionHandler(MainActivityView::class.java.name, it) }
        )
    }

    /**
     * Returns an empty AnimatorSet with no child animators, so every view gets its own instance
     * rather than sharing one.
     */
    @Provides
    fun createTextAnimation(): AnimatorSet {
        return AnimatorSet()
    }
}
