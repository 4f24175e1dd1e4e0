/*
 * Dagger factory for the StreamConfigStore: get() fetches a DeviceProfile and passes it to the MVI
 * module's provideStreamConfigStore. DeviceProfile is the type that DeviceProfileFactory supplies.
 * It throws NullPointerException if the result is null. Its output is the StreamConfigStore type
 * that EngineProviderFactory takes.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamConfigStoreFactory implements Factory<StreamConfigStore> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<DeviceProfile> deviceProfileProvider;

    public StreamConfigStoreFactory(DisneyMediaPlayerMviModule mviModule, Provider<DeviceProfile> provider) {
        this.module = mviModule;
        this.deviceProfileProvider = provider;
    }

    public static StreamConfigStoreFactory create(DisneyMediaPlayerMviModule module, Provider<DeviceProfile> provider) {
        return new StreamConfigStoreFactory(module, provider);
    }

    public static StreamConfigStore provideStreamConfigStore(DisneyMediaPlayerMviModule instance, DeviceProfile deviceProfile) {
        return Preconditions.checkNotNullFromProvides(instance.provideStreamConfigStore(deviceProfile));
    }

    @Override
    public StreamConfigStore get() {
        // The DeviceProfile is requested first, so a failure there stops the call before the
        // module runs.
        return provideStreamConfigStore(this.module, this.deviceProfileProvider.get());
    }
}
