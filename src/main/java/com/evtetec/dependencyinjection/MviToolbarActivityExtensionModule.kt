/*
 * Dagger module that builds toolbar and menu helpers from an MviToolbarActivity<*> binding, such
 * as the one MviToolbarActivityModule supplies. Neither provider is scoped, so each injection gets
 * a new helper.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.mvi.view.helper.activity.MenuHelper

import dagger.Module
import dagger.Provides

@Module
class MviToolbarActivityExtensionModule {

    @Provides
    fun provideToolbarHelper(activity: MviToolbarActivity<*>): ActivityToolbarHelper {
        return ActivityToolbarHelper(activity)
    }

    @Provides
    fun provideMenuHelper(activity: MviToolbarActivity<*>): MenuHelper {
        return MenuHelper(activity)
    }

}
