/*
 * Two-button alert: the positive button runs sure, which subclasses set, and the negative button
 * only closes; by default sure does nothing.
 */
package com.ssuiaj.nvbfhzm

import android.app.Activity
import android.app.AlertDialog

open class ConfirmDialog(activity: Activity, title: String, message: String, button: String) : AlertDialog(activity) {
    protected var sure = {}

    init {
        setTitle(title)
        setMessage(message)
        setButton(BUTTON_POSITIVE, button) { _, _ -> sure() }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
