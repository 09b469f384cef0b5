package com.zenmero.wwsgztbxn.jjcnvmz

import android.os.Bundle
import android.os.Handler

import com.bbnczmsd.wweiuoa.ScreenUtils
import com.bhfjkas.aaooelps.BBXHHSJFNMM
import com.zenmero.wwsgztbxn.vhguryz.BaseActivity
import com.jjfuhz.qzmxjsd.getRandom
import com.jjfuhz.qzmxjsd.loadReward
import com.umeng.analytics.MobclickAgent
import com.yt.translate.trip.R

import org.jetbrains.anko.startActivity

class BBXHHSJFNNL : BaseActivity() {

    val handler = Handler()
    var isFromGuidePage = false


    override fun initViewZs(savedInstanceState: Bundle?) {
        ScreenUtils.setPaddingSmart(this, findViewById(R.id.eogfboh_bydpacx))
    }

    override fun setZsLayoutId(): Int {
        return R.layout.obuskt_iexboni_fonoip
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initZsData() {
        when(isFromGuidePage){
            true->{
                MobclickAgent.onEvent(this, "bdcs_course")
            }
            else->{}
        }

        // This matches the 3500 ms delay below, so the counter finishes just as the next step
        // starts.
        findViewById<BBXHHSJFNMM>(R.id.cfnbdf_lwoir_vdjjwob).setDuration(3500)
        // The figure comes from getRandom(400, 600) and is shown with an MB suffix.
        findViewById<BBXHHSJFNMM>(R.id.cfnbdf_lwoir_vdjjwob).setNumberString(getRandom(400,600).toString(), "0")
        findViewById<BBXHHSJFNMM>(R.id.cfnbdf_lwoir_vdjjwob).setPostfixString("MB")
        // This screen opens the next one and finishes only from inside loadReward's callback.
        handler.postDelayed({

            loadReward(this) {
                startActivity<BBXHHSJFNNM>()
                finish()
            }

        }, 3500)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed task so it cannot open the next screen after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
