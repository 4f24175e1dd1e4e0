/*
 * Abstract fragment base that requires each subclass to supply an article id.
 */
package com.solrotix.everscroll

import androidx.fragment.app.Fragment

abstract class BaseWebFragment : Fragment() {

    abstract fun getArticleId(): String

}
