/*
 * Home screen fragment that turns each of its buttons into a navigation action: a web page, or one
 * of BBXHHSJFNNB, BBXHHSJFNNE and BBXHHSJFNND with different extras. Each action runs inside a
 * loadInter callback on the host activity, and the camera entry also waits for checkPermission.
 * initView sets the "isFirst1" flag and onResume clears it, so the native ad is requested once per
 * view setup, not on every resume.
 */
package com.zenmero.wwsgztbxn.cdvfgb

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bbnczmsd.wweiuoa.SpUtils
import com.bbnczmsd.wweiuoa.ClickUtils
import com.zenmero.wwsgztbxn.gufncmi.WebUtils
import com.zenmero.wwsgztbxn.llcndjas.BBXHHSJFNNE
import com.zenmero.wwsgztbxn.vhguryz.BaseFragment
import com.zenmero.wwsgztbxn.vvbfhnzm.BBXHHSJFNNB
import com.jjfuhz.qzmxjsd.checkPermission
import com.jjfuhz.qzmxjsd.loadInter
import com.jjfuhz.qzmxjsd.loadNative
import com.jjfuhz.qzmxjsd.permissionsCamera
import com.nvbdjs.eoaplz.BBXHHSJFNMS
import com.yt.translate.trip.R
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : BaseFragment(){
    override fun setLayoutResId(): Int {
        return R.layout.ochbz_weznfj_ffnim
    }

    override fun onResume() {
        super.onResume()
        // The native ad is loaded only on the first resume after initView has run
        if (SpUtils.getBoolean("isFirst1")){
            // The flag is cleared before the ad call, so later resumes of the same view skip this
            // block.
            SpUtils.set("isFirst1",false)

            requireActivity().loadNative(requireView().findViewById(R.id.shftdnt_jeabm))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // This runs on every view setup, so recreating the view makes onResume load the native ad
        // again.
        SpUtils.set("isFirst1",true)
        // Requests the CameraX provider so its setup starts before the camera button is used; the
        // returned future is not kept.
        ProcessCameraProvider.getInstance(BBXHHSJFNMS.CONTEXT)

        // Underlines the link-style text that opens the web page below.
        requireView().findViewById<TextView>(R.id.kfhgt_qdavb).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        ClickUtils.doubleClick(requireView().findViewById(R.id.kfhgt_qdavb),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                // The last argument, 1, is passed unchanged to WebUtils.showWeb.
                requireActivity().loadInter {
                    WebUtils.showWeb(
                        requireContext(),
                       "https://beian.miit.gov.cn/#/Integrated/recordQuery",
                        "备案",
                        1
                    )
                }
            }
        })

        // Opens BBXHHSJFNNB with no extras, while the three buttons further down pass
        // translation_type 1, 2 and 3.
        ClickUtils.doubleClick(requireView().findViewById(R.id.gzreyfw_mjgzp_drse),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    startActivity<BBXHHSJFNNB>()
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById(R.id.jlpbbz_rluc),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    startActivity<BBXHHSJFNNE>("contentType" to 2)
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById(R.id.vtuzaz_ulntq),object : ClickUtils.OnEvent{
            override fun onEventClick() {
              // Request code 1 goes to checkPermission with the camera permission set, and the
              // activity start is nested in its callback.
              requireActivity().checkPermission(permissionsCamera,1){
                  requireActivity().loadInter {
                      startActivity<BBXHHSJFNND>()
                  }
              }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById(R.id.yyckhn_ljqa_oqok),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    startActivity<BBXHHSJFNNB>("translation_type" to 1)
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById(R.id.lwzq_vjhs_iusxwur),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    startActivity<BBXHHSJFNNB>("translation_type" to 2)
                }
            }
        })

        ClickUtils.doubleClick(requireView().findViewById(R.id.vodi_rlyl),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    startActivity<BBXHHSJFNNB>("translation_type" to 3)
                }
            }
        })
        ClickUtils.doubleClick(requireView().findViewById(R.id.iyqzrt_iezk_pnibfb),object : ClickUtils.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    // Same target as the contentType 2 button above, told apart only by this
                    // value.
                    startActivity<BBXHHSJFNNE>("contentType" to 12)
                }
            }
        })

    }

    /**
     * Left empty because all setup happens in initView and onResume.
     */
    override fun initData() {

    }
}
