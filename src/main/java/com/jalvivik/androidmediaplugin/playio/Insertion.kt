package com.jalvivik.androidmediaplugin.playio

/** The insertion of a stream handed to beforeStreamLoaded; the player gives its URL parts ([InsertionUrlInfo]). */
interface Insertion
