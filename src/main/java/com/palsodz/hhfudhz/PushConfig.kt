package com.palsodz.hhfudhz

import com.bbnczmsd.wweiuoa.BBXHHSJFNQJ

object PushConfig {
    fun getInstance() = this

    fun getPush() = BBXHHSJFNQJ.getBoolean("push")

    fun setPush(push: Boolean) = BBXHHSJFNQJ.set("push", push)
}
