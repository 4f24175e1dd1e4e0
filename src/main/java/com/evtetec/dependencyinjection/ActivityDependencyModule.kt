/*
 * Supplies the injected activity's support fragment manager and saved-state registry to the graph,
 * and the activity itself as its ViewModelStoreOwner.
 */
package com.evtetec.dependencyinjection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import dagger.Module
import dagger.Provides

@Module
class ActivityDependencyModule {

    @Provides
    fun provideSupportFragmentManager(activity: FragmentActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    @Provides
    fun provideViewModelStoreOwner(activity: AppCompatActivity): ViewModelStoreOwner {
        // The activity itself is returned, so view models obtained through this owner are held in
        // the activity's own store.
        return activity
    }

    @Provides
    fun provideSavedStateRegistry(activity: AppCompatActivity): SavedStateRegistry {
        return activity.savedStateRegistry
    }

}
