/*
 * Registers GroupDetailsActivity with dagger.android by binding an ActivityScope subcomponent's
 * factory into the injector-factory map, keyed by the activity class. When the activity asks to be
 * injected, the dispatching injector finds the factory under that key, creates a subcomponent and
 * injects the activity's members.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.app.GroupDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity
          .GroupDetailsActivitySubcomponent.class
)
public abstract class GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity {
  private GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface GroupDetailsActivitySubcomponent extends AndroidInjector<GroupDetailsActivity> {
    /**
     * The factory takes the activity instance itself, and AndroidInjector.Factory binds that
     * instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupDetailsActivity> {}
  }
}
