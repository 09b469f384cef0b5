/*
 * Robolectric tests that build MainActivity through a controller and drive it by clicks, following
 * each click to the intent it started and building that screen by hand. They cover the tabs and
 * their ad slots, the filing link's web screen, the entry buttons, the camera permission flow, and
 * the clean and done screens. The Host helpers read started intents one at a time and move the
 * main looper clock, so the order of clicks, reads and clock moves matters.
 */
package com.zenmero.wwsgztbxn

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.*
import android.graphics.Paint
import android.view.*
import android.webkit.WebView
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.nvbdjs.eoaplz.BBXHHSJFNMS
import com.yt.translate.trip.R
import com.zenmero.wwsgztbxn.cdvfgb.BBXHHSJFNND
import com.zenmero.wwsgztbxn.gufncmi.BBXHHSJFNMX
import com.zenmero.wwsgztbxn.jjcnvmz.*
import com.zenmero.wwsgztbxn.kigjjkx.MineFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup runs create, start, postCreate, resume and visible, so the home fragment is already
     * showing.
     */
    private val controller = buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun startsOnHomeAndSwitchesToMineEachFillingItsAdSlotOnce() {
        assertTrue(activity.application is BBXHHSJFNMS)
        assertEquals("文本翻译", activity.findViewById<TextView>(R.id.gzreyfw_mjgzp_drse).text)
        // A pause and resume must not add a second ad; the slot must still hold exactly one child.
        controller.pause().resume()
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.shftdnt_jeabm).childCount)
        activity.click(R.id.tab_mine)
        // The tab switch commits asynchronously, so the looper must run before the fragment is
        // checked.
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.tab_page) is MineFragment)
        controller.pause().resume()
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.wfppu_qbovzth).childCount)
    }

    @Test
    fun filingLinkOpensWebScreenThatCloses() {
        // Equality with the single flag means the link is underlined and carries no other paint
        // flag.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, activity.findViewById<TextView>(R.id.kfhgt_qdavb).paintFlags)
        activity.click(R.id.kfhgt_qdavb)
        // Robolectric records started intents but does not launch them, so the web screen is built
        // from the intent the click sent.
        val web = buildActivity(BBXHHSJFNMX::class.java, activity.started()).setup().get()
        val page = shadowOf(web.findViewById<WebView>(R.id.nroahma_bbmitrg_gskvmzn)).lastLoadedUrl
        assertEquals("https://beian.miit.gov.cn/#/Integrated/recordQuery", page)
        assertEquals("备案", web.findViewById<TextView>(R.id.koidb_ekum).text)
        web.click(R.id.xzon_uhwwlb)
        assertTrue(web.isFinishing)
        // Clears the finishing flag so the back key is checked on its own.
        shadowOf(web).resetIsFinishing()
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(web.isFinishing)
    }

    @Test
    fun entriesOpenTheirModeOnce() {
        val entries = listOf(R.id.gzreyfw_mjgzp_drse, R.id.yyckhn_ljqa_oqok, R.id.lwzq_vjhs_iusxwur, R.id.vodi_rlyl,
            R.id.jlpbbz_rluc, R.id.iyqzrt_iezk_pnibfb)
        val opened = entries.map { id ->
            activity.click(id)
            // The second, immediate click must start nothing, which the null check below confirms.
            activity.click(id)
            val intent = activity.started()
            assertNull(activity.started())
            val screen = buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Extras are rendered as key=value strings, so the expected list fixes both the extras
            // each entry sends and the title that results.
            val extras = intent.extras!!.run { keySet().map { "$it=${get(it)}" } }
            "${screen.javaClass.simpleName} $extras ${screen.findViewById<TextView>(R.id.koidb_ekum).text}"
        }
        // For example, translation_type=2 indexes the third title, and contentType=12 selects the
        // other BBXHHSJFNNE title.
        assertEquals(listOf("BBXHHSJFNNB [] 文本翻译", "BBXHHSJFNNB [translation_type=1] 语音翻译",
            "BBXHHSJFNNB [translation_type=2] 同声传译", "BBXHHSJFNNB [translation_type=3] 多语种翻译",
            "BBXHHSJFNNE [contentType=2] 旅行常用语", "BBXHHSJFNNE [contentType=12] 出行必备"), opened)
    }

    /**
     * Answers the recorded permission request intent as if the system replied, using the
     * platform's extra names for the permission list and the results.
     */
    private fun answer(result: Int) = shadowOf(activity).receiveResult(activity.started(), Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(CAMERA))
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))

    @Test
    fun cameraOpensOnlyWithPermission() {
        activity.click(R.id.vtuzaz_ulntq)
        // The home screen asks for the camera with request code 1.
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode)
        answer(PERMISSION_DENIED)
        // On denial the parked block is dropped, so no screen starts.
        assertNull(activity.started())
        // Moves the clock on two seconds so the next click is not dropped as a repeat.
        later(2)
        activity.click(R.id.vtuzaz_ulntq)
        shadowOf(activity.application).grantPermissions(CAMERA)
        answer(PERMISSION_GRANTED)
        val intent = activity.started()
        assertEquals(BBXHHSJFNND::class.java.name, intent.component!!.className)
        later(2)
        // The permission is now held, so checkPermission runs the block at once and the camera
        // screen starts with no new prompt.
        activity.click(R.id.vtuzaz_ulntq)
        assertEquals(intent.component, activity.started().component)

        // CameraX, started by the home screen before the host had a camera, starts again
        addBackCamera()
        val before = ProcessCameraProvider.getInstance(activity)
        waitFor { before.isDone }
        // Shutting down the earlier provider makes the next getInstance start afresh and find the
        // added camera.
        before.get().shutdownAsync().get()
        val screen = buildActivity(BBXHHSJFNND::class.java, intent).setup().get()
        val provider = ProcessCameraProvider.getInstance(screen)
        // Passes only once this screen's own preview use case is bound.
        waitFor { provider.isDone && provider.get().isBound(screen.preview) }
        provider.get().shutdownAsync().get()
    }

    @Test
    fun cleanCountsThenOpensDone() {
        // With the choreographer paused, frames run only as the looper clock moves, so the count
        // can be checked at chosen times.
        ShadowChoreographer.setPaused(true)
        val clean = buildActivity(BBXHHSJFNNL::class.java).setup().get()
        val counter = clean.findViewById<TextView>(R.id.cfnbdf_lwoir_vdjjwob)
        assertTrue(counter.text.toString().toInt() in 400..600)
        // At 3400 ms the count has ended with the MB postfix but nothing has started yet; 100 ms
        // more starts the done screen and finishes this one.
        shadowOf(clean.mainLooper).idleFor(Duration.ofMillis(3400))
        assertTrue(counter.text.endsWith("MB"))
        assertNull(clean.started())
        shadowOf(clean.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals(BBXHHSJFNNM::class.java.name, clean.started().component!!.className)
        assertTrue(clean.isFinishing)
    }

    @Test
    fun doneShowsItsTextsAndCloses() {
        val done = buildActivity(BBXHHSJFNNM::class.java).setup().get()
        val texts = listOf(R.id.aldjm_phjw_rvlt, R.id.ulisqxr_keaznbk_sbwu, R.id.oanz_iylrdt_wftsxue)
        assertEquals(listOf("清理垃圾完成", "清理完成", "养成清理习惯，可以让手机使用更久！"),
            texts.map { done.findViewById<TextView>(it).text })
        // The native ad slot holds exactly one view.
        assertEquals(1, done.findViewById<ViewGroup>(R.id.ajduueq_eunqjv).childCount)
        done.click(R.id.neppa_mgyfjq)
        assertTrue(done.isFinishing)
    }
}
