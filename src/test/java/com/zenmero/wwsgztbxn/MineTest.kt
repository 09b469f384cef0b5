/*
 * Robolectric tests of the Mine tab. They check that the push switch mirrors and flips the stored
 * flag, that rows open screens or asset pages, and that task events plus the channel meta-data
 * change which rows show. They also run the update check against a local config server and walk
 * the unregister and revoke dialogs through to the app closing.
 */
package com.zenmero.wwsgztbxn

import android.app.AlertDialog
import android.view.View
import com.androidx.basis.BasisTask
import com.palsodz.hhfudhz.PushConfig
import com.ssuiaj.nvbfhzm.VersionUpdateDialog
import com.yt.translate.trip.R
import com.zenmero.wwsgztbxn.kigjjkx.*
import configserver.ConfigServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val controller = buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * A getter, so it finds the view in whichever Mine fragment is showing now.
     */
    private val push get() = activity.findViewById<View>(R.id.gobwj_sqkd)

    private fun openMine() = activity.click(R.id.tab_mine).also { shadowOf(activity.mainLooper).idle() }

    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The latest dialog shown anywhere, read through the AlertDialog type the app's dialogs
     * extend.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun agree() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles so the button's work, and any dialog it opens, happens before the next check.
        shadowOf(activity.mainLooper).idle()
    }

    @Test
    fun pushSwitchShowsAndFlipsTheStoredSetting() {
        // Set before the tab opens so the switch shows the stored value when it is created.
        PushConfig.getInstance().setPush(true)
        openMine()
        assertTrue(push.isSelected)
        activity.click(R.id.gobwj_sqkd)
        // One click must both unselect the switch and clear the stored flag.
        assertFalse(push.isSelected || PushConfig.getInstance().getPush())
    }

    @Test
    fun rowsOpenTheirScreens() {
        openMine()
        assertFalse(shown(R.id.tvws_xbaftxj))
        assertTrue(shown(R.id.ynmd_iocjnjd))
        val rows = mapOf(R.id.tvws_xbaftxj to MineSubActivity3::class.java.name,
            R.id.melkl_hqtehte to MineSubActivity4::class.java.name, R.id.xeitxlm_vlaid_bsteyg to MineSubActivity5::class.java.name,
            R.id.dzev_fjhdj_hvyy to "privacy_agreement 隐私政策", R.id.kedpwi_uhoefih to "user_agreement 用户协议",
            R.id.fayc_lbmxjnq to "sdk_list_agreement 第三方SDK列表", R.id.bpyttda_iamzxj to "detailed_list_agreement 收集个人信息明示清单")
        for ((id, opens) in rows) {
            activity.click(id)
            val intent = activity.started()
            // Asset pages arrive as file URLs; stripping the prefix and suffix leaves the page
            // name, which is joined with the title, while screens without a url are matched by
            // class name.
            val page = intent.getStringExtra("url")?.removePrefix("file:///android_asset/")?.removeSuffix(".html")
            assertEquals(opens, page?.let { "$it ${intent.getStringExtra("title")}" } ?: intent.component!!.className)
        }
        // Adding event 5 and a channel to the package meta-data swaps which of the two rows shows
        // on the next open.
        BasisTask.events.add(5)
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "vivo_store")
        openMine()
        // events is a global set, so it is emptied right after the tab has read it.
        BasisTask.events.clear()
        assertTrue(shown(R.id.tvws_xbaftxj))
        assertFalse(shown(R.id.ynmd_iocjnjd))
    }

    @Test
    fun updateCheckAsksTheConfigServer() {
        val data = File.createTempFile("config", ".json")
        // The server listens on the port of the config_server address and is given the file the
        // loop rewrites before each click.
        val server = ConfigServer.start(URL(activity.getString(R.string.config_server)).port, data)
        openMine()
        // Three answers: the first must raise the update dialog, and the second and third must
        // each add one toast, so the toast count reaches 1 and then 2.
        val answers = listOf("""{"version_message_info":{"versionId":"1.0.10","versionBody":"新",
            "downloadUrl":"http://127.0.0.1/a.apk","mustUpdate":true}}""", """{"version_message_info":{"versionId":"1.0.0"}}""", "{}")
        for ((i, answer) in answers.withIndex()) {
            // Moves the clock on so the click is not dropped as a repeat.
            later(2)
            data.writeText(answer)
            activity.click(R.id.pleydi_zdctmt)
            waitFor { if (i == 0) ShadowDialog.getLatestDialog() is VersionUpdateDialog else ShadowToast.shownToastCount() == i }
        }
        server.stop(0)
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals("发现新版本 V1.0.10", shadowOf(dialog()).title)
        // mustUpdate true makes the dialog not cancelable.
        assertFalse(shadowOf(dialog()).isCancelable)
        agree()
        assertEquals("http://127.0.0.1/a.apk", activity.started().dataString)
        // The positive button opens the download address but leaves a must-update dialog showing.
        assertTrue(dialog().isShowing)
    }

    @Test
    fun unregisterAndRevokeLeaveTheApp() {
        openMine()
        // Turned on here so the end of the test can see that leaving the app cleared it.
        PushConfig.getInstance().setPush(true)
        activity.click(R.id.ynmd_iocjnjd)
        assertEquals("注销账号", shadowOf(dialog()).title)
        agree()
        assertEquals("再次确认", shadowOf(dialog()).title)
        agree()
        // Two agreements bring the unregister toast; the revoke row needs only one.
        assertEquals("已注销，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.awafsl_llxetvj_ioypqe)
        agree()
        assertEquals("已撤销协议，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        later(3)
        assertTrue(activity.isFinishing)
        assertFalse(PushConfig.getInstance().getPush())
        // The default passed is true, so only a stored false for is_login passes.
        assertFalse(activity.getSharedPreferences("mmkv", 0).getBoolean("is_login", true))
    }
}
