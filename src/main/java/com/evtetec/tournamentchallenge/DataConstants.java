/*
 * Declares an empty final class with no members at all.
 */
package com.evtetec.tournamentchallenge;

public final class DataConstants {
}
