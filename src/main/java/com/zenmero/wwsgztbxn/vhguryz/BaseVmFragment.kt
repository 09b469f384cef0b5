/*
 * Adds a ViewModel to BaseFragment, creating it and starting observers before initView and
 * initData run, so both can use getMViewModel.
 */
package com.zenmero.wwsgztbxn.vhguryz

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel

abstract class BaseVmFragment<VM : ViewModel> : BaseFragment() {
    private lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    /**
     * Throws if called before onViewCreated, since the lateinit field is unset until then.
     */
    fun getMViewModel(): VM = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = initVM()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }
}
