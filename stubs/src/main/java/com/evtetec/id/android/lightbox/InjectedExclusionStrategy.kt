// Stand-in for the OneID sign-in SDK's Gson exclusion (com.evtetec.id.android.lightbox.InjectedExclusionStrategy), not
// served: leaves injected (@Inject) fields out of JSON.
package com.evtetec.id.android.lightbox

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import javax.inject.Inject

class InjectedExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Inject::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
