/*
 * A TextView that counts its text up or down between two whole numbers over duration milliseconds,
 * appending postfix to each value.
 */
package com.bhfjkas.aaooelps

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BBXHHSJFNMM(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private var duration = 1000L
    private var postfix = ""

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setPostfixString(postfix: String) {
        this.postfix = postfix
    }

    fun setNumberString(from: String, to: String) {
        // duration is read once here, but postfix is read on every frame; both strings must parse
        // as Int, or toInt throws.
        ValueAnimator.ofInt(from.toInt(), to.toInt()).setDuration(duration).apply {
            addUpdateListener { text = "${it.animatedValue}$postfix" }
        }.start()
    }
}
