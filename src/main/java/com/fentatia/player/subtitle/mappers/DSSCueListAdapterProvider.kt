/*
 * Lazily builds a Moshi adapter that reads and writes JSON as List<DSSCue>, with the SerializeNull
 * factory registered so qualified fields are written even when null. The adapter is created on the
 * first read of adapter.value, and only then is initialize called.
 */
package com.fentatia.player.subtitle.mappers

import com.fentatia.player.subtitle.DSSCue
import com.fentatia.player.subtitle.mappers.adapter.SerializeNull
import com.google.common.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode.NONE

class DSSCueListAdapterProvider {
    /**
     * NONE mode uses no locking, so two threads reading this for the first time at once are not
     * guarded.
     */
    val adapter: Lazy<JsonAdapter<List<DSSCue>>> = lazy(NONE) { initialize() }

    private fun getListDSSCueType(): Type {
        // The anonymous subclass keeps the generic argument, so Moshi gets the parameterized
        // List<DSSCue> type rather than a raw List.
        return object : TypeToken<List<DSSCue>>() {}.getType()
    }

    fun initialize(): JsonAdapter<List<DSSCue>> {
        val moshi = Moshi.Builder()
                .add(SerializeNull.SerializeNullsFactory())
                .build()
        return moshi.adapter(getListDSSCueType())
    }
}
