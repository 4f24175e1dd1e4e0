/*
 * Carries the Application and debuggable flag that OmnitureReceiver uses to start and configure
 * the Adobe SDK.
 */
package com.evtetec.omniture

import android.app.Application

/**
 * Data used to initialize Omniture: the application and whether it is debuggable.
 */
open class OmnitureInitializationData(val application: Application, val debuggable: Boolean) {

    /**
     * Two instances are equal when their Application objects are equal and their debuggable flags
     * match. hashCode is 31 × the application hash, plus 1 if debuggable or 0 if not. For example,
     * a hash of 10 with debuggable set gives 311.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnitureInitializationData) return false

        if (application != other.application) return false
        if (debuggable != other.debuggable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = application.hashCode()
        result = 31 * result + (if (debuggable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OmnitureInitializationDataProvider(application=$application, debuggable=$debuggable)"
    }
}
