/*
 * Base screen whose onCreate sets the layout, then runs the view step, then the data step.
 */
package com.zenmero.wwsgztbxn.vhguryz

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jjfuhz.qzmxjsd.onPermissionsResult

/** Hands permission answers to checkPermission. */
abstract class BaseActivity : FragmentActivity() {
    abstract fun setZsLayoutId(): Int

    abstract fun initViewZs(savedInstanceState: Bundle?)

    abstract fun initZsData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViewZs so that findViewById works there.
        setContentView(setZsLayoutId())
        initViewZs(savedInstanceState)
        initZsData()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this hand-off, blocks parked by checkPermission would never run.
        onPermissionsResult(requestCode, grantResults)
    }
}
