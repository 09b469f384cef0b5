/*
 * The translation_type extra, default 0, indexes the four titles; any value outside 0 to 3 throws.
 */
package com.zenmero.wwsgztbxn.vvbfhnzm

import com.zenmero.wwsgztbxn.vhguryz.TitleActivity

class BBXHHSJFNNB : TitleActivity() {
    override fun screenTitle() =
        arrayOf("文本翻译", "语音翻译", "同声传译", "多语种翻译")[intent.getIntExtra("translation_type", 0)]
}
