/*
 * ErrorEvent subtype that logEvent writes to firstChannel rather than secondChannel.
 */
package com.evtetec.telx

interface InfoEvent : ErrorEvent
