/*
 * Three titled screens built on TitleActivity, differing only in their fixed title.
 */
package com.zenmero.wwsgztbxn.kigjjkx

import com.zenmero.wwsgztbxn.vhguryz.TitleActivity

class MineSubActivity3 : TitleActivity() {
    override fun screenTitle() = "我的任务"
}

class MineSubActivity4 : TitleActivity() {
    override fun screenTitle() = "意见反馈"
}

class MineSubActivity5 : TitleActivity() {
    override fun screenTitle() = "关于我们"
}
