/*
 * Turns raw touch events on the given view into player actions: with gestures enabled it becomes
 * the view's touch listener and feeds every event to a gesture detector, a scale detector and the
 * horizontal scroll detector, and without them it only reports plain clicks through events. Single
 * and double taps go to the state machine, horizontal scrolls to the scroll detector, and pinches
 * build up a scale factor that triggers zoomIn or zoomOut on a Scalable view. The four Rect
 * instances come from the caller and are rewritten in place on every layout change. Lifecycle
 * start and stop are passed on to the scroll detector.
 */
package com.fentatia.player.delegates.touch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.Scalable

/**
 * PlayerTouchedLifecycleObserver is responsible for observing touch or tap gestures and translating them to various
 * actions on the [PlayerView],such as, showing/hiding the controls, or skip/fast forwarding/rewinding video.
 */
internal class PlayerTouchedLifecycleObserver(
    val view: View,
    private val hitArea: Rect,
    private val rewindRect: Rect,
    private val fastForwardRect: Rect,
    private val middleRect: Rect,
    enableGestures: Boolean,
    private val scrollDetector: HorizontalScrollDetector,
    private val stateMachine: PlayerTouchStateMachine,
    private val events: PlayerEvents,
    private val gestureDetectorFactory: GestureDetectorFactory = GestureDetectorFactory(),
    private val scaleGestureDetectorFactory: ScaleGestureDetectorFactory = ScaleGestureDetectorFactory()

) : DefaultLifecycleObserver,
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    View.OnTouchListener,
    View.OnClickListener,
    ScaleGestureDetector.OnScaleGestureListener,
    View.OnLayoutChangeListener {

    private var detector: GestureDetectorCompat? = null
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Running product of the detector's per-event scale factors, reset to 1 by onScaleBegin at the
     * start of each pinch.
     */
    var scaleFactor = 1f
    private val gutterPercentage = 0.05f
    var scalable: Scalable? = null

    init {
        if (view is Scalable) {
            this.scalable = view
        }

        // Registered in both modes, so the hit rects follow layout changes even when gestures are
        // disabled; they stay untouched until the first layout pass.
        view.addOnLayoutChangeListener(this)

        if (enableGestures) {
            setupGestureDetector(view)
            setupScaleDetector(view.context)
        } else {
            // No touch listener is set on this path, so both detectors stay null and a tap only
            // reports playerTapped.
            setupSingleClickObservable(view)
        }
    }

    private fun setupGestureDetector(view: View) {
        view.setOnTouchListener(this)
        // Attaching the double-tap listener makes the detector hold back onSingleTapConfirmed
        // until a second tap is ruled out.
        detector =
                gestureDetectorFactory
                        .newInstance(view.context, this)
                        .apply { setOnDoubleTapListener(this@PlayerTouchedLifecycleObserver) }
    }

    private fun setupScaleDetector(context: Context) {
        scaleDetector = scaleGestureDetectorFactory.newInstance(context, this)
    }

    private fun setupSingleClickObservable(view: View) {
        view.setOnClickListener { events.clicks().playerTapped() }
    }

    override fun onClick(view: View) {}

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        stateMachine.onDoubleTap(motionEvent)
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent) = false

    override fun onDown(motionEvent: MotionEvent) = false

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) = false

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        recalculateHitRects()
    }

    override fun onLongPress(motionEvent: MotionEvent) {}

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Example: steps of 1.05 then 1.06 give about 1.113, which is at least 1.1, so zoomIn
        // runs; it runs again on every later step while the product stays at or above 1.1.
        scaleFactor *= detector.scaleFactor
        val scalable = this.scalable

        if (null != scalable) {
            // Between 0.9 and 1.1 neither zoom call is made.
            if (scaleFactor <= .9f) {
                scalable.zoomOut()
            } else if (scaleFactor >= 1.1f) {
                scalable.zoomIn()
            }
        }

        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        stateMachine.onScaleBegin()
        scaleFactor = 1f
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        stateMachine.onScaleEnd()
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) = scrollDetector.handleHorizontalScrollInputs(e1, e2, distanceX)

    override fun onShowPress(motionEvent: MotionEvent) {}

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        stateMachine.onSingleTap(motionEvent)
        return false
    }

    override fun onSingleTapUp(motionEvent: MotionEvent) = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        scrollDetector.onLifecycleStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        scrollDetector.onLifecycleStop()
    }

    /**
     * Every event reaches all three detectors, and returning true consumes it, so the view's own
     * click handling never runs on this path.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        detector?.onTouchEvent(motionEvent)
        scaleDetector?.onTouchEvent(motionEvent)
        scrollDetector.performOnTouchUpOrDown(motionEvent)
        return true
    }

    fun recalculateHitRects() {
        val width = view.width
        val height = view.height
        // Example: a 1000 by 600 view gives margins 50 and 30, so hitArea becomes (50, 30, 950,
        // 570).
        val widthMargin = (width * gutterPercentage).toInt() // 5% of the View width.
        val heightMargin = (height * gutterPercentage).toInt() // 5% of the View height.
        hitArea.set(
            widthMargin,
            heightMargin,
            width - widthMargin,
            height - heightMargin
        ) // Inset from the left, top, right, bottom by 5%.

        // Integer division: 900 gives thirds of 300, so rewind covers 50 to 350, middle 350 to 650
        // and fast-forward 650 to 950; any remainder is left on the right edge.
        val rectWidth = hitArea.width() / 3
        rewindRect.set(hitArea.left, hitArea.top, hitArea.left + rectWidth, hitArea.bottom)
        // Middle and fast-forward copy the previous rect and shift right by one third, so all
        // three share hitArea's top and bottom.
        middleRect.set(rewindRect)
        middleRect.offset(rectWidth, 0)
        fastForwardRect.set(middleRect)
        fastForwardRect.offset(rectWidth, 0)
    }

    /**
     * Each factory is a default constructor argument, so a caller can pass another one to change
     * how the detectors are created.
     */
    class ScaleGestureDetectorFactory {
        fun newInstance(
            context: Context,
            listener: ScaleGestureDetector.OnScaleGestureListener
        ): ScaleGestureDetector {
            return ScaleGestureDetector(context, listener)
        }
    }

    class GestureDetectorFactory {
        fun newInstance(
            context: Context,
            listener: GestureDetector.OnGestureListener
        ): GestureDetectorCompat {
            return GestureDetectorCompat(context, listener)
        }
    }
}
