/*
 * Keeps a single registry of analytics modules, one per tracking type, and keeps them in step with
 * the current data provider. Modules are created lazily through getAnalyticsModule, and each is
 * initialized either at creation, if a provider is already set, or when setDataProvider later runs
 * over the map. Reinitialization drops the NIELSEN and BRAZE modules and recreates the requested
 * types, so a module only picks up changed state when it is recreated or the provider is set
 * again.
 */
package com.solrotix.analytics;

import android.content.Context;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

enum AnalyticsModuleManager {

    INSTANCE;

    private static final String TAG = AnalyticsModuleManager.class.getSimpleName();

    private AnalyticsInitializationDataProvider mProvider;

    /**
     * EnumMap keyed by tracking type holds at most one module per type; a null provider does not
     * empty it.
     */
    private final Map<EspnAnalyticsTrackingType, AnalyticsModule> mAnalyticsModulesMap = new EnumMap<>(EspnAnalyticsTrackingType.class);

    public static AnalyticsModuleManager getInstance() { return INSTANCE; }

    public void setDataProvider(final Context context, final AnalyticsInitializationDataProvider dataProvider) {
        if(dataProvider != null) {
            this.mProvider = dataProvider;

            for (Map.Entry<EspnAnalyticsTrackingType, AnalyticsModule> entry : mAnalyticsModulesMap.entrySet()) {
                AnalyticsModule module = entry.getValue();
                if(module != null) {
                    Log.d(TAG, "setDataProvider(): module.initialize " + entry.getKey());

                    module.initialize(context, dataProvider);
                }
            }

        }
        else {
            // Clearing the provider leaves existing modules in place and initialized; only modules
            // created afterwards skip initialize.
            this.mProvider = null;
        }
    }

    public AnalyticsModule createAnalyticsModule(final Context context, final EspnAnalyticsTrackingType type) {
        Log.d(TAG, "createAnalyticsModule " + type);

        final AnalyticsModule module = type.createModule();

        if(mProvider != null) {
            module.initialize(context, mProvider);
        }

        // put replaces any module already stored for this type without calling its clean.
        mAnalyticsModulesMap.put(type, module);

        return module;
    }

    public AnalyticsModule getAnalyticsModule(final Context context, final EspnAnalyticsTrackingType type) {
        AnalyticsModule module = mAnalyticsModulesMap.get(type);

        return module == null ? createAnalyticsModule(context, type) : module;
    }

    public void reinitializeAnalyticsModules(final Context context, final EspnAnalyticsTrackingType... types) {
        // The NIELSEN module is cleaned and dropped only when NIELSEN is among the requested
        // types, while BRAZE is always dropped. For example, types {NIELSEN} removes both, then
        // recreates only a fresh NIELSEN module; other types already present are kept as they are.
        removeNielsenAnalyticsModuleIfApplies(types);

        removeAnalyticsModules(EspnAnalyticsTrackingType.BRAZE);

        // With a null context the removals above still happen but nothing is recreated.
        if (context != null && types != null && types.length > 0) {
            for (EspnAnalyticsTrackingType type : types) {
                Log.d(TAG, "reinitializeAnalyticsModule(): module type " + type);

                getAnalyticsModule(context, type);
            }
        }
    }

    private void removeNielsenAnalyticsModuleIfApplies(final EspnAnalyticsTrackingType[] types) {
        Log.d(TAG, "removeNielsenAnalyticsModuleIfApplies()");

        boolean isNielsenModuleIncluded = false;

        for (EspnAnalyticsTrackingType type : types) {
            if(EspnAnalyticsTrackingType.NIELSEN == type) {
                isNielsenModuleIncluded = true;
                break;
            }
        }

        if(isNielsenModuleIncluded) {
            AnalyticsModule nielsenModule = mAnalyticsModulesMap.get(EspnAnalyticsTrackingType.NIELSEN);
            if (nielsenModule != null) {

                nielsenModule.clean();
            }

            Log.d(TAG, "removeNielsenAnalyticsModuleIfApplies(): removed");

            mAnalyticsModulesMap.remove(EspnAnalyticsTrackingType.NIELSEN);
        }
    }

    public void removeAnalyticsModules(final EspnAnalyticsTrackingType... types) {
        if (types != null && types.length > 0) {
            for (EspnAnalyticsTrackingType type : types) {
                // Unlike the NIELSEN path, removal here does not call clean on the module.
                if (mAnalyticsModulesMap.containsKey(type)) {
                    mAnalyticsModulesMap.remove(type);
                    Log.d(TAG, "removeAnalyticsModules(): " + type + " removed.");
                }
            }
        }
    }
}
