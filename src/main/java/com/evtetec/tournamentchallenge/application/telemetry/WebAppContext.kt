/*
 * Value object holding four optional navigation strings describing where the user is in the web
 * app. All of them default to null, and equality, hashing and text output cover all four fields.
 */
package com.evtetec.tournamentchallenge.application.telemetry

public class WebAppContext (
    public val sport : String? = null,
    public val currentSectionInApp : String? = null,
    public val previousPage : String? = null,
    public val navMethod : String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebAppContext) return false
        if (sport != other.sport) return false
        if (currentSectionInApp != other.currentSectionInApp) return false
        if (previousPage != other.previousPage) return false
        if (navMethod != other.navMethod) return false
        // Fields are compared with ==, so two null fields count as equal.
        return true
    }

    override fun hashCode(): Int {
        var result = sport?.hashCode() ?: 0
        result = 31 * result + (currentSectionInApp?.hashCode() ?: 0)
        result = 31 * result + (previousPage?.hashCode() ?: 0)
        result = 31 * result + (navMethod?.hashCode() ?: 0)
        // Null fields contribute 0, so a context with every field null hashes to 0.
        return result
    }

    override fun toString(): String {
        return "TcWebAppTelxContext(" +
               "sport=$sport, " +
               "currentSectionInApp=$currentSectionInApp, " +
               "previousPage=$previousPage, " +
               "navMethod=$navMethod" +
               ")"
    }
}
