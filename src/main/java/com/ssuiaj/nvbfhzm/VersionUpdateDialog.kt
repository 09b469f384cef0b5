package com.ssuiaj.nvbfhzm

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri

/** A newer version: the update button opens downloadUrl; a must-update stays up. */
class VersionUpdateDialog(
    activity: Activity, versionId: String, versionBody: String,
    private val downloadUrl: String, private val mustUpdate: Boolean
) : AlertDialog(activity) {
    init {
        setTitle("发现新版本 V$versionId")
        setMessage(versionBody)
        // A must-update cannot be closed by back or by touching outside.
        setCancelable(!mustUpdate)
        // The empty handler only creates the button; getButton returns it only once the dialog is
        // shown, so onStart sets its action.
        setButton(BUTTON_POSITIVE, "立即更新") { _, _ -> }
        if (!mustUpdate) setButton(BUTTON_NEGATIVE, "以后再说") { _, _ -> }
    }

    override fun onStart() {
        super.onStart()
        // Replaces the button's own handler, which would dismiss the dialog
        getButton(BUTTON_POSITIVE).setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            // A must-update stays on screen after the link opens.
            if (!mustUpdate) dismiss()
        }
    }
}
