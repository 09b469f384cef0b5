// Stand-in for the com.androidx SDK's activity list: fed by the Application's activity callbacks,
// it closes every live activity.
package com.androidx.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object PlateInsideActivityUtil : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun getInstance() = this

    fun popAllActivity() = activities.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
