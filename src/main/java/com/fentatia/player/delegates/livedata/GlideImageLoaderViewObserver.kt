/*
 * Loads each Uri emitted by the LiveData into an ImageView through Glide while the lifecycle owner
 * is active.
 */
package com.fentatia.player.delegates.livedata

import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide

class GlideImageLoaderViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Uri?>, view: ImageView?) {
        // With a null view no observer is registered, so every later emission is dropped.
        if (view == null) return

        liveData.observe(lifecycleOwner) {
            view.also { imageView ->
                Glide.with(imageView)
                    .load(it)
                    .into(imageView)
            }
        }
    }

}
