package com.evtetec.id.android.version

/**
 * A version made of major, minor and patch numbers.
 *
 * The major, minor, and patch properties use unsigned integers.
 */
interface SemanticVersion : Comparable<SemanticVersion> {
    /**
     * Major version of SemanticVersion, an unsigned integer
     */
    val major: UInt

    /**
     * Minor version of SemanticVersion, an unsigned integer
     */
    val minor: UInt

    /**
     * Patch version of SemanticVersion, an unsigned integer
     */
    val patch: UInt

    /**
     * Provides a readable representation of SemanticVersion
     */
    val description: String
        get() = "$major.$minor.$patch"

    /**
     * Compare to another SemanticVersion.
     *
     * The major, then minor, then patch versions are compared.
     *
     * @return -1, 0 or 1 if this object is
     * less than, equal to, or greater than the specified object.
     */
    override fun compareTo(other: SemanticVersion): Int {
        // Stops at the first differing component, so 2.0.0 ranks above 1.9.9. Only -1, 0 or 1 is
        // returned, never a UInt difference that could wrap.
        return when {
            major != other.major -> when {
                major > other.major -> 1
                else -> -1
            }
            minor != other.minor -> when {
                minor > other.minor -> 1
                else -> -1
            }
            patch != other.patch -> when {
                patch > other.patch -> 1
                else -> -1
            }
            else -> 0
        }
    }
}
