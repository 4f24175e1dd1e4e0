/*
 * Carries no message or cause, so only its type tells it apart.
 */
package com.evtetec.tournamentchallenge.viewmodel

class InternetConnectionException : Exception()
