/*
 * A no-op ArticleWebEventListener that can be passed through a Parcel. Every callback ignores its
 * arguments. Parcelable support writes a single int marker and reads it back before creating a
 * fresh instance, so no state survives the round trip.
 */
package com.solrotix.articleviewer.engine

import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebResourceError
import android.webkit.WebView

class EmptyArticleListener : ArticleWebEventListener {
    override fun onPageStarted(view: WebView) {}

    override fun onPageFinished(view: WebView) {}

    override fun onReceivedError(view: WebView, error: WebResourceError) {}

    override fun onEvent(eventName: String) {}

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // There's nothing to write in our object, only a marker value
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<EmptyArticleListener> {
        override fun createFromParcel(parcel: Parcel): EmptyArticleListener {
            parcel.readInt() // This needs to match our writeToParcel()
            return EmptyArticleListener()
        }

        /**
         * Returns an array of nulls of the requested size; the framework fills it afterwards.
         */
        override fun newArray(size: Int): Array<EmptyArticleListener?> {
            return arrayOfNulls(size)
        }
    }

}
