/*
 * Declares an empty final class holding no fields or methods.
 */
package com.evtetec.tournamentchallenge;

public final class EventHolder {
}
