/*
 * Keeps boolean flags in a private preferences file named sp, reached through the Application
 * context.
 */
package com.bbnczmsd.wweiuoa

import android.content.Context
import com.nvbdjs.eoaplz.BBXHHSJFNMS

/** Flags in the app's SharedPreferences. */
object SpUtils {
    private val sp get() = BBXHHSJFNMS.CONTEXT.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun set(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * A key never set reads as false.
     */
    fun getBoolean(key: String) = sp.getBoolean(key, false)
}
