/*
 * Immutable value holding whole seconds since launch plus an optional link to the previous
 * context, so contexts form a chain. Equality, hashing and text output all walk that chain.
 */
package com.evtetec.tournamentchallenge.application.telemetry

public class SessionContext (
    public val timeSinceLaunchSeconds: Long,
    public val lastSessionContext: SessionContext?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionContext) return false
        if (timeSinceLaunchSeconds != other.timeSinceLaunchSeconds) return false
        // This comparison recurses, so two contexts are equal only if every context down both
        // chains has matching seconds.
        if (lastSessionContext != other.lastSessionContext) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timeSinceLaunchSeconds.hashCode()
        result = 31 * result + (lastSessionContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TcSessionTelxContext(" +
               "timeSinceLaunchSeconds=$timeSinceLaunchSeconds, " +
               "lastSessionContext=$lastSessionContext" +
               ")"
    }
}
