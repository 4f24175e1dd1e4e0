/*
 * Data-free telemetry event, so every use shares the one object instance.
 */
package com.evtetec.tournamentchallenge.application.telemetry.events

import com.evtetec.telx.Event2

object TcSimpleEvent: Event2
