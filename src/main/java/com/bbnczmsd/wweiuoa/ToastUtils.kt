/*
 * Shows a short toast through the Application context, from any screen.
 */
package com.bbnczmsd.wweiuoa

import android.widget.Toast
import com.nvbdjs.eoaplz.BBXHHSJFNMS

object ToastUtils {
    fun showShort(text: String) = Toast.makeText(BBXHHSJFNMS.CONTEXT, text, Toast.LENGTH_SHORT).show()
}
