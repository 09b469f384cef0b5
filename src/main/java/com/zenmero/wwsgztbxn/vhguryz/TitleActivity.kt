/*
 * Shared bar layout for simple screens: a subclass gives only screenTitle, which fills the bar's
 * text, while the bar is padded below the status bar.
 */
package com.zenmero.wwsgztbxn.vhguryz

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bbnczmsd.wweiuoa.ScreenUtils
import com.yt.translate.trip.R

/** A plain titled screen whose back image closes it. */
abstract class TitleActivity : BaseActivity() {
    abstract fun screenTitle(): String

    override fun setZsLayoutId() = R.layout.bar

    override fun initViewZs(savedInstanceState: Bundle?) {
        // Runs once per creation; each call adds the status bar height to the bar's top padding
        // again.
        ScreenUtils.setPaddingSmart(this, findViewById(R.id.eogfboh_bydpacx))
        findViewById<TextView>(R.id.koidb_ekum).text = screenTitle()
        findViewById<View>(R.id.xzon_uhwwlb).setOnClickListener { finish() }
    }

    override fun initZsData() {
    }
}
