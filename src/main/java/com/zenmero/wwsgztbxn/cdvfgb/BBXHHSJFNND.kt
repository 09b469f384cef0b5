/*
 * Camera screen showing the back camera's live preview: the view step hands the PreviewView's
 * surface to the Preview use case, then the data step binds it once the process camera provider is
 * ready.
 */
package com.zenmero.wwsgztbxn.cdvfgb

import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.zenmero.wwsgztbxn.vhguryz.BaseActivity
import com.yt.translate.trip.R

class BBXHHSJFNND : BaseActivity() {
    /**
     * Created with the activity so that both steps share it; tests check this exact use case is
     * bound.
     */
    val preview = Preview.Builder().build()

    override fun setZsLayoutId() = R.layout.camera

    override fun initViewZs(savedInstanceState: Bundle?) {
        preview.setSurfaceProvider(findViewById<PreviewView>(R.id.preview).surfaceProvider)
    }

    override fun initZsData() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            // Binding to this activity's lifecycle opens and closes the camera along with it; the
            // main executor runs this on the UI thread.
            future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }, ContextCompat.getMainExecutor(this))
    }
}
