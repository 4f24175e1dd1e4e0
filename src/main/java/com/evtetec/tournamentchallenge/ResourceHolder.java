/*
 * Declares an empty final class that defines no members.
 */
package com.evtetec.tournamentchallenge;

public final class ResourceHolder {
}
