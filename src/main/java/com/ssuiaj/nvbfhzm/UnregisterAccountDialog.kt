/*
 * A confirm dialog whose texts depend on mode: 0 picks the first set and any other value picks the
 * second; agreeing calls onClickAgree.
 */
package com.ssuiaj.nvbfhzm

import android.app.Activity

/** Unregistering asks twice: mode 0 first, mode 1 again. */
class UnregisterAccountDialog(activity: Activity, mode: Int) : ConfirmDialog(activity, if (mode == 0) "注销账号" else "再次确认",
    if (mode == 0) "注销后账号信息将被清除且无法恢复。" else "确定注销账号吗？注销后将退出应用。", "同意") {
    interface OnClickListen {
        fun onClickAgree()
    }

    fun setSureListen(listen: OnClickListen) {
        sure = listen::onClickAgree
    }
}
