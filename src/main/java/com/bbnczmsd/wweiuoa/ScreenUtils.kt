/*
 * Fits a screen under the status bar: pads a view by the bar's height, and picks the bar's icon
 * colour through the decor view's flags.
 */
package com.bbnczmsd.wweiuoa

import android.app.Activity
import android.view.View

/** Status bar room and icon colour. */
object ScreenUtils {
    fun setPaddingSmart(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // Adds to the current top padding, so calling this twice on one view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun darkMode(activity: Activity, dark: Boolean) = activity.window.decorView.run {
        val light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The light-status-bar flag asks for dark icons, so dark sets that bit and false clears
        // only it.
        systemUiVisibility = if (dark) systemUiVisibility or light else systemUiVisibility and light.inv()
    }
}
