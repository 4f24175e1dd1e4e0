/*
 * Dagger module that supplies the ToolbarHelper interface as a FragmentToolbarHelper. It combines
 * the MviToolbarFragment<*> with the AppCompatActivity, and both must already be bound in the
 * graph.
 */
package com.evtetec.dependencyinjection

import androidx.appcompat.app.AppCompatActivity

import com.evtetec.mvi.MviToolbarFragment
import com.evtetec.mvi.view.helper.activity.FragmentToolbarHelper
import com.evtetec.mvi.view.helper.activity.ToolbarHelper

import dagger.Module
import dagger.Provides

@Module
class MviToolbarFragmentExtensionModule {

    @Provides
    fun provideToolbarHelper(fragment: MviToolbarFragment<*>, activity: AppCompatActivity): ToolbarHelper {
        return FragmentToolbarHelper(fragment, activity)
    }

}
