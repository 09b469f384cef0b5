/*
 * Application entry that stores itself in CONTEXT for the helper objects, calls
 * PlateMmkvUtils.init, registers PlateInsideActivityUtil for activity callbacks, starts Koin with
 * a MineViewModel factory, and gives CameraX its default Camera2 setup.
 */
package com.nvbdjs.eoaplz

import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.androidx.utils.PlateInsideActivityUtil
import com.androidx.utils.PlateMmkvUtils
import com.hufiis.aaznxbj.MineViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class BBXHHSJFNMS : Application(), CameraXConfig.Provider {
    companion object {
        /**
         * Assigned first thing in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        PlateMmkvUtils.init(this)
        registerActivityLifecycleCallbacks(PlateInsideActivityUtil.getInstance())
        // Koin is process-wide, and a host may make the Application again
        stopKoin()
        startKoin {
            androidContext(this@BBXHHSJFNMS)
            // Each owner asking through Koin gets its own MineViewModel.
            modules(module { viewModel { MineViewModel() } })
        }
    }

    /**
     * CameraX asks the Application for this the first time ProcessCameraProvider starts up.
     */
    override fun getCameraXConfig() = Camera2Config.defaultConfig()
}
