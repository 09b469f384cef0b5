/*
 * Shared helpers for the Robolectric tests: click by id, take the next started intent, move the
 * main looper clock, poll until a condition holds, and register a back camera with the camera
 * service.
 */
package com.zenmero.wwsgztbxn

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics.*
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/**
 * Returns null when nothing new has started; each call consumes one intent.
 */
fun Activity.started() = shadowOf(this).nextStartedActivity

fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs the main looper until done() holds; 5 s at most. */
fun waitFor(done: () -> Boolean) {
    // A hundred rounds of idle, check and 50 ms sleep make up the time limit.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The sleep lets real background threads, such as network or CameraX work, move ahead
        // between idles.
        Thread.sleep(50)
    }
    // Fails with an assertion if done() still does not hold after the last round.
    assertTrue(done())
}

/** Gives the host device a back camera. */
fun addBackCamera() {
    val sizes = StreamConfigurationMapBuilder.newBuilder()
    // Output sizes for the PRIVATE format, the one used for preview surfaces.
    listOf(Size(640, 480), Size(320, 240), Size(176, 144)).forEach { sizes.addOutputSize(ImageFormat.PRIVATE, it) }
    val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(camera).set(LENS_FACING, LENS_FACING_BACK)
    // CameraX reads the facing, hardware level, sensor orientation and stream map set here when it
    // selects the back camera.
    shadowOf(camera).set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
    shadowOf(camera).set(SENSOR_ORIENTATION, 90)
    shadowOf(camera).set(SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
    // Registered as camera id 0 on the application's CameraManager.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", camera)
}
