/*
 * Push on/off flag in preferences; if it was never set, it reads as off.
 */
package com.palsodz.hhfudhz

import com.bbnczmsd.wweiuoa.SpUtils

object PushConfig {
    fun getInstance() = this

    fun getPush() = SpUtils.getBoolean("push")

    fun setPush(push: Boolean) = SpUtils.set("push", push)
}
