/*
 * Shows trick-play preview thumbnails over the seek bar while the user scrubs. Bif files from
 * player events are read on an io thread into the bitmap manager. Seek-bar and trick-play time
 * changes ask the manager for the bitmap at that time, and results reach the LiveData only while
 * trick play is active. The observer set up in observe sizes the image view once per media from
 * the bitmap's aspect ratio, centers it on the seek-bar thumb and shows the bitmap. Going inactive
 * or stopping posts null, which clears the image.
 */
package com.fentatia.player.delegates.trickplay

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.bif.BifBitmapManager
import com.fentatia.player.bif.BifFactory
import com.fentatia.player.bif.BifSpec
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.seekbar.getThumbCenterX
import com.fentatia.player.util.centerAtX
import com.jalvivik.seekbar.SeekBarWidget
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

@SuppressLint("CheckResult")
class TrickPlayImageViewDelegate(
    val factory: BifFactory,
    val manager: BifBitmapManager,
    val player: VideoPlayer,
    val events: PlayerEvents,
    val bitmapLiveData: MutableLiveData<Bitmap?> = MutableLiveData()
) : ControllerDelegate {

    /**
     * Stays null until observe runs, and sizing then falls back to an empty Point, giving a width
     * and height of 0.
     */
    var dimensions: TrickPlayDimensions? = null
    var trickPlayActive = false
    /**
     * Stays true until the image view has been sized for the current media, and onResetForNewMedia
     * sets it back.
     */
    var needsSetWidthHeight = true

    init {
        events.onResetForNewMedia().subscribe {
            onResetForNewMedia()
        }
        // Read errors are only logged, and later bif files are still read.
        events.onBifFile()
            .observeOn(Schedulers.io())
            .subscribe(
                { try { onBifFile(it) } catch (e: Exception) { Timber.d(e) } },
                { e -> Timber.d(e) }
            )
        // Touches and focus losses (focus changes filtered to false) both set the active state,
        // and startWith(false) makes it begin inactive.
        Observable.merge(events.onSeekBarTouched(), events.onSeekbarFocusChanged().filter { !it })
            .startWith(false)
            .subscribe { touched ->
                onTrickPlayActive(touched)
            }
        // seek bar events
        events.onSeekBarTimeChanged().subscribe {
            onTrickPlayTimeChanged(it)
        }
        // player events
        events.onTrickPlayTimeChanged().subscribe {
            onTrickPlayTimeChanged(it)
        }
        // lifecycle events
        events.onDetached().subscribe {
            onLifecycleStop()
        }
        events.onTrickPlayActive().subscribe {
            onTrickPlayActive(it)
        }
        // Bitmaps loaded after loadBitmap calls arrive here, and errors are only logged.
        events.prepareObservable(manager.onBitmap().subscribeOn(Schedulers.computation()))
            .subscribe({ onBitmap(it) }, { Timber.d(it) })
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val seekBar = playerView.seekBarView ?: return
        val imageView = playerView.trickPlayImageView ?: return
        dimensions = TrickPlayDimensions.from(seekBar.view.context.resources)
        // Every posted value, null included, goes through the three-argument setBitmap, so a null
        // clears the image view.
        bitmapLiveData.observe(owner) { newBitmap ->
            setBitmap(newBitmap, seekBar, imageView)
        }
    }

    fun onResetForNewMedia() {
        needsSetWidthHeight = true
    }

    fun onBifFile(spec: BifSpec) {
        // The clear spec, or any spec without a filename, empties the manager instead of reading a
        // file.
        if (spec == clearBifSpec || spec.filename.isEmpty()) {
            manager.clear()
        } else {
            val bifs = factory.readBif(File(spec.filename), spec.startTimeMs, spec.endTimeMs)
            manager.addAll(bifs)
        }
    }

    fun onTrickPlayActive(active: Boolean) {
        trickPlayActive = active
        if (!active) {
            // The posted null makes the observer clear the shown image.
            bitmapLiveData.setValue(null)
        }
    }

    fun onTrickPlayTimeChanged(time: Long) {
        manager.loadBitmap(time)
    }

    fun onBitmap(newBitmap: Bitmap) {
        setBitmap(newBitmap)
    }

    fun setBitmap(newBitmap: Bitmap) {
        // Bitmaps that arrive while inactive are dropped, so a late load does not reappear after
        // release.
        if (trickPlayActive) {
            bitmapLiveData.setValue(newBitmap)
        }
    }

    /**
     * adjusts imageview dimensions for bitmap aspect ratio
     * returns imageview width for use with centerAtX
     */
    fun setImageViewDimensionsFromBitmap(imageView: ImageView, bitmap: Bitmap): Int {
        if (needsSetWidthHeight) {
            // The float conversion avoids integer division, so a 160x90 bitmap gives about 1.78
            // rather than 1.
            val bitmapRatio = bitmap.width.toFloat() / bitmap.height
            val imageDimensions = dimensions?.getDimensionsFromRatio(bitmapRatio) ?: Point()
            imageView.layoutParams.width = imageDimensions.x
            imageView.layoutParams.height = imageDimensions.y
            imageView.requestLayout()
            needsSetWidthHeight = false
            // Returns the computed width because the view's own width changes only after the
            // requested layout pass.
            return imageDimensions.x
        } else {
            return imageView.width
        }
    }

    fun setBitmap(bitmap: Bitmap?, seekBar: SeekBarWidget, imageView: ImageView) {
        // ignore null, error and empty bitmaps
        if (bitmap == null || bitmap == BifBitmapManager.errorBitmap || bitmap == BifBitmapManager.emptyBitmap || bitmap.height == 0) {
            imageView.setImageDrawable(null)
            return
        }
        val width = setImageViewDimensionsFromBitmap(imageView, bitmap)
        // The width passed here must match the new layout, which is why the sizing method returns
        // it.
        imageView.centerAtX(seekBar.getThumbCenterX(), width)
        imageView.setImageBitmap(bitmap)
        imageView.invalidate()
    }

    override fun onLifecycleStart() {
        manager.onStart()
    }

    override fun onLifecycleStop() {
        manager.onStop()
        // This also runs on detach and clears any preview still shown.
        bitmapLiveData.setValue(null)
    }

    companion object {
        /**
         * Its empty filename and maximum end time mark a request to clear, and onBifFile compares
         * incoming specs against it.
         */
        val clearBifSpec = BifSpec("", 0, Integer.MAX_VALUE, 0, 0)
    }
}
