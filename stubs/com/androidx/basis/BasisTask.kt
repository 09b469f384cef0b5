// Stand-in for the com.androidx SDK's task switches: each is off unless a run adds it to events.
package com.androidx.basis

import android.content.Context

object BasisTask {
    val events = HashSet<Int>()

    fun exeTaskEventResultBoolen(context: Context?, event: Int) = event in events
}
