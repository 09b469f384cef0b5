// Stand-in for the ad network, an outside service: interstitial and reward steps end at once, and
// a native slot gets one plain box reading "AD".
package adnetwork

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.yt.translate.trip.R

object AdNetwork {
    fun showInterstitial(activity: Activity, onClosed: () -> Unit) = onClosed()

    fun showReward(activity: Activity, onClosed: () -> Unit) = onClosed()

    fun showNative(activity: Activity, container: ViewGroup) = container.addView(TextView(activity).apply {
        text = "AD"
        gravity = Gravity.CENTER
        height = (80 * resources.displayMetrics.density).toInt()
        setBackgroundResource(R.color.ad)
    })
}
