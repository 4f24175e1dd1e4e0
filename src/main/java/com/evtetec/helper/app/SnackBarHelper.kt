package com.evtetec.helper.app

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class SnackBarHelper(
        private val stringHelper: StringHelper
) {
    /**
     * resId must be a string resource. The view only marks where the upward search for a parent
     * starts.
     */
    fun showToast(view: View, @StringRes resId: Int) {
        showToast(
                findTopMostCoordinatorLayout(view),
                stringHelper.retrieve(resId))
    }

    private fun showToast(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    private fun findTopMostCoordinatorLayout(startFromView: View): View {
        // 1. Try to find the topmost coordinator layout to show the snackbar to cover
        // the whole activity. Topmost is not possible so just do what
        // Snackbar.findSuitableParent() does and go up to the decor FrameLayout.
        // This will cause the Snackbar the cover only the activity's part of screen.

        var topMostCoordinator: CoordinatorLayout? = null
        // The walk keeps overwriting the match, so the outermost CoordinatorLayout below the
        // content frame wins.
        var _view = startFromView

        do {
            if (_view is CoordinatorLayout)
                topMostCoordinator = _view

            if (_view is FrameLayout)
                // android.R.id.content is the activity's content root. The walk ends here so the
                // result stays within the activity's own views.
                if (android.R.id.content == _view.id) //Stop at decor's FrameLayout
                    break

            val parent = _view.getParent()
            if (parent is View)
                _view = parent
            else {
                // No decor's FrameLayout found, fall back to the starting view
                _view = startFromView
                break
            }
        } while (true)
        // 2. Without a coordinator layout use the decor's FrameLayout or the starting view
        if (null == topMostCoordinator) {
            return _view
        }

        return topMostCoordinator
    }
}
