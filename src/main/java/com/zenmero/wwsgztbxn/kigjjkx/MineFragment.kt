/*
 * Builds a settings screen whose rows, wired in initView, mostly run requireActivity().loadInter
 * first and then open a web page, a sub-activity or a dialog from its callback. The update row
 * sends a MainUpdateRequest through the view model, and startObserve turns the resulting data into
 * a VersionUpdateDialog or a toast. Both account-removal flows end by posting mGoUnlockTask on
 * mHandler2 after 3000 ms; that task resets the stored consent, push and login values and pops
 * every activity. initView and onResume share the "ismine_native" flag so that the native view
 * loads once after each initView.
 */
package com.zenmero.wwsgztbxn.kigjjkx

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.androidx.basis.BasisTask
import com.androidx.utils.PlateInsideActivityUtil
import com.androidx.utils.PlateMmkvUtils
import com.bbnczmsd.wweiuoa.AppUtils
import com.bbnczmsd.wweiuoa.ChannelUtils
import com.bbnczmsd.wweiuoa.ClickUtils
import com.bbnczmsd.wweiuoa.ScreenUtils
import com.bbnczmsd.wweiuoa.SpUtils
import com.bbnczmsd.wweiuoa.ToastUtils
import com.bbnczmsd.wweiuoa.UpdateChecker
import com.google.gson.Gson
import com.hufiis.aaznxbj.MineViewModel
import com.zenmero.wwsgztbxn.gufncmi.WebUtils
import com.zenmero.wwsgztbxn.vhguryz.BaseVmFragment
import com.jjfuhz.qzmxjsd.click
import com.jjfuhz.qzmxjsd.loadInter
import com.jjfuhz.qzmxjsd.loadNative
import com.palsodz.hhfudhz.AgreementManager
import com.palsodz.hhfudhz.PushConfig
import com.ssuiaj.nvbfhzm.DeleteUserDialog
import com.ssuiaj.nvbfhzm.UnregisterAccountDialog
import com.ssuiaj.nvbfhzm.VersionUpdateDialog
import com.umeng.analytics.MobclickAgent
import com.yt.translate.trip.R
import com.ytudia.wwlaksz.MainUpdateRequest
import com.ytudia.wwlaksz.VersionInfo

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Dialogs are kept in fields so each is built once on first use and then reused, while its
 * listener is set again on every click.
 */
class MineFragment : BaseVmFragment<MineViewModel>() {
    private var versionDialog: VersionUpdateDialog? = null
    internal var deleteUserDialog: DeleteUserDialog? = null
    /**
     * The first-stage dialog is built with mode 0 and the second-stage one with mode 1; as
     * separate instances, each keeps its own listener.
     */
    private var unRegistAccountDialog: UnregisterAccountDialog? = null
    private var unRegistAccountDialogTwo: UnregisterAccountDialog? = null

    override fun initView() {
        // This sets the "ismine_native" flag through SpUtils, which onResume reads, when the view is initialised.
        SpUtils.set("ismine_native", true)
        ScreenUtils.setPaddingSmart(requireActivity(), requireView().findViewById<TextView>(R.id.eogfboh_bydpacx))
        ScreenUtils.darkMode(requireActivity(), false)
        // Paint.setFlags replaces the whole flag set with UNDERLINE_TEXT_FLAG instead of adding
        // that flag to the existing ones.
        requireView().findViewById<TextView>(R.id.kfhgt_qdavb).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        ClickUtils.doubleClick(requireView().findViewById<TextView>(R.id.kfhgt_qdavb), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{
                    WebUtils.showWeb(requireContext(), "https://beian.miit.gov.cn/#/Integrated/recordQuery", "备案", 1)
                }
            }
        })
        // The button's selected state mirrors PushConfig; each click flips it and writes the new
        // state back, so the view and the stored value stay equal.
        requireView().findViewById<ImageButton>(R.id.gobwj_sqkd).setSelected(PushConfig.getInstance().getPush())
        requireView().findViewById<ImageButton>(R.id.gobwj_sqkd).click {
            // Here loadInter gets an empty block and the toggle runs outside it, so the switch
            // does not wait for that callback as the other rows do.
            requireActivity().loadInter {  }
            requireView().findViewById<ImageButton>(R.id.gobwj_sqkd).setSelected(!requireView().findViewById<ImageButton>(R.id.gobwj_sqkd).isSelected())
            PushConfig.getInstance().setPush(requireView().findViewById<ImageButton>(R.id.gobwj_sqkd).isSelected())
        }

        // Task 5's boolean result decides whether this row is shown; when it is GONE, the handler
        // attached below cannot be tapped.
        val switchOn = BasisTask.exeTaskEventResultBoolen(null, 5)
        if (switchOn) {
            requireView().findViewById<LinearLayout>(R.id.tvws_xbaftxj).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.tvws_xbaftxj).setVisibility(View.GONE)
        }
        // The label is "V " followed by the version name, so a version name of 2.1 is shown as "V
        // 2.1".
        requireView().findViewById<TextView>(R.id.btyj_mnqe_aeyhre).text = "V " + AppUtils.getAppVersionName()
        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.tvws_xbaftxj), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{ 
                    requireActivity().startActivity<MineSubActivity3>()
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.melkl_hqtehte), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{
                    requireActivity().startActivity<MineSubActivity4>()
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.xeitxlm_vlaid_bsteyg), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{ 
                    requireActivity().startActivity<MineSubActivity5>()
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.dzev_fjhdj_hvyy), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{
                    MobclickAgent.onEvent(requireActivity(), "ysxy")
                    WebUtils.showWeb(requireActivity(), "privacy_agreement", "隐私政策", 0)
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.kedpwi_uhoefih), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                
                requireActivity().loadInter{ 
                    MobclickAgent.onEvent(requireActivity(), "yhxy")
                    WebUtils.showWeb(requireActivity(), "user_agreement", "用户协议", 0)
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.pleydi_zdctmt), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{
                    // The response is not read here; it arrives later through the view model's
                    // data, which startObserve handles.
                    val mainUpdateRequest = MainUpdateRequest()
                    mainUpdateRequest.setAppSource("cxfyg")
                    mainUpdateRequest.setChannelName(ChannelUtils.getChannel(requireActivity()))
                    mainUpdateRequest.setConfigKey("version_message_info")
                    getMViewModel().getMainUpdate(mainUpdateRequest)
                }
            }
        })
        val channel = ChannelUtils.getChannel(requireActivity())
        // Any channel whose name begins with "vivo", such as "vivo" itself, hides the unregister
        // row; its click handler is still attached below.
        if (channel.startsWith("vivo")) {
            requireView().findViewById<LinearLayout>(R.id.ynmd_iocjnjd).setVisibility(View.GONE)
        }
        // Unlike the other rows, this handler opens its dialog directly without going through
        // loadInter.
        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.ynmd_iocjnjd), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                if (unRegistAccountDialog == null) {
                    unRegistAccountDialog = UnregisterAccountDialog(requireActivity(), 0)
                }
                // Unregistering takes two confirmations: mode 0 here, then mode 1 in
                // showUnRegistAccountTwo.
                unRegistAccountDialog!!.setSureListen(object : UnregisterAccountDialog.OnClickListen{
                    override fun onClickAgree() {
                        showUnRegistAccountTwo()
                    }
                })
                unRegistAccountDialog!!.show()
            }
        })

        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.awafsl_llxetvj_ioypqe), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{ 
                    if (deleteUserDialog == null) {
                        deleteUserDialog = DeleteUserDialog(requireActivity())
                    }
                    // Confirming only shows a toast and schedules the reset; the 3000 ms delay
                    // gives the toast time to appear before activities are closed.
                    deleteUserDialog!!.setSureListen(object : DeleteUserDialog.OnClickListen{
                        override fun onClickSure() {
                            Toast.makeText(requireActivity(),
                                "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                            // Both removal flows post the same runnable to the same handler, so
                            // repeated confirmations queue several copies; the task's first step
                            // keeps that down to one reset.
                            mHandler2.postDelayed(mGoUnlockTask, 3000)
                        }
                    })
                    deleteUserDialog!!.show()
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.fayc_lbmxjnq), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{ 
                    WebUtils.showWeb(requireActivity(), "sdk_list_agreement", "第三方SDK列表")
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById<LinearLayout>(R.id.bpyttda_iamzxj), object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter{ 
                    WebUtils.showWeb(requireActivity(), "detailed_list_agreement", "收集个人信息明示清单")
                }
            }
        })

    }

    /**
     * Second confirmation stage, reached only from the mode 0 dialog's agree callback; agreeing
     * here starts the same delayed reset as the delete flow.
     */
    fun showUnRegistAccountTwo() {
        if (unRegistAccountDialogTwo == null) {
            unRegistAccountDialogTwo = UnregisterAccountDialog(requireActivity(), 1)
        }
        unRegistAccountDialogTwo!!.setSureListen(object : UnregisterAccountDialog.OnClickListen{
            override fun onClickAgree() {
                Toast.makeText(requireActivity(),
                        "已注销，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                mHandler2.postDelayed(mGoUnlockTask, 3000)
            }
        })
        unRegistAccountDialogTwo!!.show()
    }
    /**
     * The handler uses the main looper, so mGoUnlockTask runs on the UI thread, where closing
     * activities is done.
     */
    internal val mHandler2 = Handler(Looper.getMainLooper())
    // Clears the agreement, push and login state, then closes all activities
    internal val mGoUnlockTask = Runnable {
        // Clearing every pending callback and message on mHandler2 first means that if the task
        // was posted twice, from either dialog, the later copy is dropped and the reset happens
        // once.
        mHandler2.removeCallbacksAndMessages(null)
        // Consent is set to false and push is turned off, so these stored values read as revoked
        // when the app next starts.
        AgreementManager.saveAgreement(false)
        PushConfig.getInstance().setPush(false)
        PlateMmkvUtils.set("login_token", "")
        PlateMmkvUtils.set("is_login", false)
        PlateMmkvUtils.set("login_phone", "")
        // Activities are popped only after all stored values are written, so the app closes with
        // the cleared state already saved.
        PlateInsideActivityUtil.getInstance().popAllActivity()
    }
    /**
     * Koin's getViewModel supplies the MineViewModel instance that the update click and
     * startObserve both use.
     */
    override fun initVM()= getViewModel<MineViewModel>()

    override fun initData() {

    }

    override fun startObserve() {
        // The fragment itself is the lifecycle owner, so results are delivered only while it is at
        // least started.
        getMViewModel().data.observe(this) { result ->
            val versionInfo = Gson().fromJson(result.configValue, VersionInfo::class.java)
            // The JSON in configValue is parsed before the status is checked; any status other
            // than 1 gives the same up-to-date toast as a version that needs no update.
            if (result.status == 1) {
                //有版本信息，判断是否可更新
                if (versionInfo != null && versionInfo.versionId != null) {
                    //比较当前版本号和返回的版本号
                    val isUpdate = UpdateChecker.isUpdate(AppUtils.getAppVersionName(), versionInfo.versionId)
                    // UpdateChecker compares the installed version name with versionId; only a
                    // true result builds a dialog, which receives the id, body, download URL and
                    // mustUpdate flag.
                    if (isUpdate) {
                        // A new VersionUpdateDialog replaces the field each time an update is
                        // found, so repeated checks show fresh dialogs rather than reusing the old
                        // one.
                        versionDialog = VersionUpdateDialog(
                            requireActivity(), versionInfo.versionId, versionInfo.versionBody!!,
                            versionInfo.downloadUrl!!, versionInfo.mustUpdate!!
                        )
                        versionDialog!!.show()
                    } else {
                        ToastUtils.showShort("您已是最新版本")
                    }
                }
            } else {
                ToastUtils.showShort("您已是最新版本")
            }
        }

    }

    override fun setLayoutResId(): Int = R.layout.jhpwg_puoezey_jzaqqdb

    override fun onResume() {
        super.onResume()
        // The flag is true only after initView sets it; clearing it before loadNative means later
        // resumes, such as returning from a sub-activity, skip the load until initView runs again.
        if (SpUtils.getBoolean("ismine_native")) {
            SpUtils.set("ismine_native", false)
            requireActivity().loadNative(requireView().findViewById<FrameLayout>(R.id.wfppu_qbovzth))
        }
    }
}
