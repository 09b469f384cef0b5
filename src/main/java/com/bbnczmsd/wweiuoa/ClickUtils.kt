package com.bbnczmsd.wweiuoa

import android.os.SystemClock
import android.view.View

/** A click within GAP ms of the last one is ignored. */
object ClickUtils {
    private const val GAP = 1000L

    interface OnEvent {
        fun onEventClick()
    }

    fun doubleClick(view: View, event: OnEvent) {
        // Starting at -GAP lets the first click through even when uptime is still below GAP.
        var last = -GAP
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (now - last >= GAP) {
                last = now
                event.onEventClick()
            }
        }
    }
}
