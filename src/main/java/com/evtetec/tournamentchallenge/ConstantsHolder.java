/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetec.tournamentchallenge;

public final class ConstantsHolder {
}
