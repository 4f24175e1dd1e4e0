/*
 * Declares an interface in the playio package with no members.
 */
package com.jalvivik.androidmediaplugin.playio

interface PlayioMarkerB
