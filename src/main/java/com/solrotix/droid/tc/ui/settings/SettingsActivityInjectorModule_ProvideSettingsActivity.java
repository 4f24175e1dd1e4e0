/*
 * Dagger module that declares an activity-scoped subcomponent for SettingsActivity and binds its
 * factory into the class-keyed injector map. The dispatching injector consults that map when
 * AndroidInjection.inject runs in onCreate.
 */
package com.solrotix.droid.tc.ui.settings;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.injection.CourierAliasModule;
import com.solrotix.droid.tc.injection.SupportCodeDialogInjectorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class SettingsActivityInjectorModule_ProvideSettingsActivity {
    private SettingsActivityInjectorModule_ProvideSettingsActivity() {}

    /**
     * Puts the subcomponent factory into that map under the key SettingsActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    SettingsActivityModule.class,
                    CourierAliasModule.class,
                    SupportCodeDialogInjectorModule.class
            }
    )
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> { }
    }
}
