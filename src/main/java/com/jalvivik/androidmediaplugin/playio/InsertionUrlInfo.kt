package com.jalvivik.androidmediaplugin.playio

/** The base and query of an insertion URL. */
interface InsertionUrlInfo : Insertion {
    val base: String?
    val queryParams: String?
}
