/*
 * Returns the installed app's version name, or an empty string when unset.
 */
package com.bbnczmsd.wweiuoa

import com.nvbdjs.eoaplz.BBXHHSJFNMS

object AppUtils {
    fun getAppVersionName(): String = BBXHHSJFNMS.CONTEXT.run {
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }
}
