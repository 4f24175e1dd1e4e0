package com.fentatia.dyna_ui.view.support

import android.text.TextUtils
import android.util.Log

/**
 * This interface defines methods needed to support traversing an object's tree and providing String Id lookups at any level
 */
interface SupportsStringIdTraversal {
    /**
     * Returns the children of this SupportsStringIdTraversal object.
     */
    fun getChildren(): Array<out Any?>?

    /**
     * Returns the stringId associated with this object.
     */
    fun getStringId(): String?

    /**
     * Interface to signify that an object that implements this should still assign its stringId to its children.
     */
    interface Passthrough : SupportsStringIdTraversal

    object Helper {

        /**
         * Finds the view with the specified stringId, recursing through the object's children and their children, etc.
         * @param id String id of the Android View you want
         * @return Null if not found, else the desired view
         */
        fun findViewByStringId(view: SupportsStringIdTraversal?, id: String): SupportsStringIdTraversal? {
            val TAG = "SupportsStringIdTrav..."
            // A null view or empty id logs a warning and returns null instead of throwing.
            if (view == null || TextUtils.isEmpty(id)) {
                if (view == null) {
                    Log.w(TAG, "WARNING! findViewByStringId called with null view!")
                } else {
                    Log.w(TAG, "WARNING! findViewByStringId called with null/empty id!")
                }
                return null
            }
            // Check this view first before iterating children.
            if (view !is Passthrough && id == view.getStringId()) {
                return view
            }
            // A null children array ends the search at this level.
            val children: Array<out Any?> = view.getChildren() ?: return null
            for (child: Any? in children) {
                // Only children supporting string ids are checked; Passthrough children are only searched through.
                if (child is SupportsStringIdTraversal) {
                    val childTyped: SupportsStringIdTraversal = child
                    val stringId = childTyped.getStringId()
                    if (child !is Passthrough && id == stringId) {
                        return child
                    }
                    // The search is depth-first: a child's whole subtree is searched before its
                    // next sibling, and the first match in that order wins.
                    val foundNestedChild: SupportsStringIdTraversal? = findViewByStringId(childTyped, id)
                    foundNestedChild?.let { return it }
                }
            }
            return null
        }
    }
}
