/*
 * A confirm dialog whose positive button calls the given listener's onClickSure; with no listener
 * set, it does nothing.
 */
package com.ssuiaj.nvbfhzm

import android.app.Activity

class DeleteUserDialog(activity: Activity) : ConfirmDialog(activity, "撤销协议", "撤销后将退出应用，确定撤销吗？", "确定") {
    interface OnClickListen {
        fun onClickSure()
    }

    fun setSureListen(listen: OnClickListen) {
        sure = listen::onClickSure
    }
}
