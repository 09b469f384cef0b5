package com.zenmero.wwsgztbxn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenmero.wwsgztbxn.cdvfgb.HomeFragment
import com.zenmero.wwsgztbxn.kigjjkx.MineFragment
import com.zenmero.wwsgztbxn.vhguryz.BaseActivity
import com.jjfuhz.qzmxjsd.click
import com.yt.translate.trip.R

/** The launcher: a home tab and a Mine tab. */
class MainActivity : BaseActivity() {
    override fun setZsLayoutId() = R.layout.main

    override fun initViewZs(savedInstanceState: Bundle?) {
        // Each tap builds a new fragment and replaces the shown one, even when its tab is already
        // shown.
        findViewById<View>(R.id.tab_home).click { show(HomeFragment()) }
        findViewById<View>(R.id.tab_mine).click { show(MineFragment()) }
        // After a restart the fragment manager brings the shown tab back itself
        if (savedInstanceState == null) show(HomeFragment())
    }

    /**
     * commit is not immediate; the swap runs later on the main looper.
     */
    private fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().replace(R.id.tab_page, fragment).commit()

    override fun initZsData() {
    }
}
