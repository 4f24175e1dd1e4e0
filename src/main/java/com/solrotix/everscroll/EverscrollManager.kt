/*
 * Holds one eagerly created shared instance whose dataProvider must be assigned before it is first
 * read.
 */
package com.solrotix.everscroll

import kotlin.jvm.JvmStatic

class EverscrollManager {
    lateinit var dataProvider: EverscrollDataProviderInterface

    companion object {
        val INSTANCE = EverscrollManager()

        // Singleton access
        @JvmStatic
        @Synchronized fun getInstance(): EverscrollManager {
            return EverscrollManager.INSTANCE
        }
    }
}
