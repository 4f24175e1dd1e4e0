package com.solrotix.database.model

const val SORTING_METHOD_ID = "SORTING_METHOD_ID"
/**
 * Names the entryID field as the default sort key.
 */
const val SORTING_METHOD_DEFAULT = "entryID"
