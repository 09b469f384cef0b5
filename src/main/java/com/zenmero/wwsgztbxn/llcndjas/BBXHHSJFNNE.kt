/*
 * contentType 12 picks one title; any other value, including the default 2, picks the other.
 */
package com.zenmero.wwsgztbxn.llcndjas

import com.zenmero.wwsgztbxn.vhguryz.TitleActivity

class BBXHHSJFNNE : TitleActivity() {
    override fun screenTitle() = if (intent.getIntExtra("contentType", 2) == 12) "出行必备" else "旅行常用语"
}
