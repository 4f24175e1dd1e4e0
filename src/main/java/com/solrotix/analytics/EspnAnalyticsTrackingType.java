/*
 * Names the four analytics backends, and each constant overrides createModule to build its own
 * module class, so callers get a module from a tracking type without a switch.
 */
package com.solrotix.analytics;

/**
 * Analytics module types; each type creates its own AnalyticsModule instance.
 */
public enum EspnAnalyticsTrackingType {

    OMNITURE("Omniture") {
        @Override
        AnalyticsModule createModule() {
            return new OmnitureAnalyticsModule();
        }
    },
    NIELSEN("Nielsen") {
        @Override
        AnalyticsModule createModule() {
            return new NielsenAnalyticsModule();
        }
    },
    BLUEKAI("BlueKai") {
        @Override
        AnalyticsModule createModule() {
            return new BlueKaiAnalyticsModule();
        }
    },
    BRAZE("Braze") {
        @Override
        AnalyticsModule createModule() {
            return new BrazeAnalyticsModule();
        }
    };

    private final String name;

    EspnAnalyticsTrackingType(String name) {
        this.name = name;
    }

    /**
     * Returns the display name, so logs that use Arrays.toString in EspnAnalytics show "Omniture"
     * rather than OMNITURE.
     */
    @Override
    public String toString() {
        return name;
    }

    abstract AnalyticsModule createModule();
}
