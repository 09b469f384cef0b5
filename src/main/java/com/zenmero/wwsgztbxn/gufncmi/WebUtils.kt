package com.zenmero.wwsgztbxn.gufncmi

import android.content.Context
import android.content.Intent

/** Type 1 opens an address, type 0 an agreement page in assets. */
object WebUtils {
    fun showWeb(context: Context, url: String, title: String, type: Int = 0) {
        val address = if (type == 1) url else "file:///android_asset/$url.html"
        context.startActivity(Intent(context, BBXHHSJFNMX::class.java).putExtra("url", address).putExtra("title", title))
    }
}
