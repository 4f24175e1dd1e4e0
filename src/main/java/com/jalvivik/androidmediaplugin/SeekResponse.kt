/*
 * Read-only wrapper holding one SeekResultType, exposed through getResultType.
 */
package com.jalvivik.androidmediaplugin

class SeekResponse(
    private val resultType: SeekResultType,
    ){

    fun getResultType(): SeekResultType {
        return resultType
    }

}
