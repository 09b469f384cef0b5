/*
 * Native graphics mode makes draw produce real pixels rather than a blank bitmap. A back camera is
 * added before launch, and a config server answers from a stub file while the screen is read. The
 * test asserts nothing; its output is the printed text list and the image.
 */
package com.zenmero.wwsgztbxn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yt.translate.trip.R
import configserver.ConfigServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/** Starts the app, prints the texts its screen shows and saves target/home.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    /**
     * Depth-first walk: a group yields its children's texts in child order, and a leaf yields its
     * text only when it is a TextView.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) {
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    } else {
        listOfNotNull((view as? TextView)?.text?.toString())
    }

    @Test
    fun start() {
        // Added before the activity is built so CameraX finds a camera when the home screen starts
        // it.
        addBackCamera()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val server = ConfigServer.start(URL(activity.getString(R.string.config_server)).port, File("stubs/configserver/config.json"))
        val screen = activity.window.decorView
        println(texts(screen).joinToString("\n"))
        // The bitmap takes the window's laid-out size, which setup has already measured.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // Full-quality PNG; the target folder must already exist, or opening the stream throws.
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop(0)
    }
}
