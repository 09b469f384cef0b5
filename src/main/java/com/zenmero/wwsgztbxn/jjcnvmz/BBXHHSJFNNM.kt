package com.zenmero.wwsgztbxn.jjcnvmz

import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import com.bbnczmsd.wweiuoa.ScreenUtils
import com.bbnczmsd.wweiuoa.ClickUtils
import com.zenmero.wwsgztbxn.vhguryz.BaseActivity
import com.jjfuhz.qzmxjsd.loadInter
import com.jjfuhz.qzmxjsd.loadNative
import com.yt.translate.trip.R

/**
 * Result screen with fixed completion texts. loadNative fills ajduueq_eunqjv, and loadInter runs
 * 1000 ms after setup.
 */
class BBXHHSJFNNM : BaseActivity() {

    override fun initViewZs(savedInstanceState: Bundle?) {
        ScreenUtils.setPaddingSmart(this, findViewById(R.id.mlhu_flvv))
        ScreenUtils.darkMode(this, false)

        Handler().postDelayed({
            loadInter(this) {}
        }, 1000)
        loadNative(this,findViewById(R.id.ajduueq_eunqjv))
        findViewById<TextView>(R.id.aldjm_phjw_rvlt).setText("清理垃圾完成")
        findViewById<TextView>(R.id.ulisqxr_keaznbk_sbwu).setText("清理完成")
        findViewById<TextView>(R.id.oanz_iylrdt_wftsxue).setText("养成清理习惯，可以让手机使用更久！")

        // The back action is reached only through ClickUtils.doubleClick's onEventClick callback.
        ClickUtils.doubleClick(findViewById(R.id.neppa_mgyfjq),object:ClickUtils.OnEvent{
            override fun onEventClick() {
                onBackPressed()
            }
        })
    }

    override fun setZsLayoutId(): Int {
        return R.layout.loko_uork
    }

    override fun initZsData() {
    }


}
