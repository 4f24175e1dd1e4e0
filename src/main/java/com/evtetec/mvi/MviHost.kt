package com.evtetec.mvi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

interface MviHost {

    val lifecycle: Lifecycle

    /**
     * Compose a view for the host to appropriately attach.
     */
    interface ComposeHost : MviHost {
        /**
         * Returns the view holding the composition; attaching it is the caller's job.
         */
        fun compose(composition: @Composable () -> Unit): View
    }

    /**
     * Inflate a [ViewBinding] for this host within the [themeId].
     */
    interface ViewBindingHost : MviHost {
        /**
         * The factory takes the inflater, an optional parent and an attach-to-parent flag.
         */
        fun inflateBinding(@StyleRes themeId: Int, viewBindingFactory: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>): ViewBinding
    }

}
