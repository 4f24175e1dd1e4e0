/*
 * Declares a class with no fields, state or behaviour of its own.
 */
package com.jalvivik.androidmediaplugin.data

class EmptyMarkerG
