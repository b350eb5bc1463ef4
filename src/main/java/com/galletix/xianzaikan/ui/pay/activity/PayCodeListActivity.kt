/*
 * Shows a movie's codes in a dialog fragment built on AbsBottomSheetDialogFragment, split into a
 * usable tab and an unusable tab, and reports the code the user picks. onCreateView looks up the
 * views and then calls createView. createView reads the arguments, wires the clicks and calls
 * payCodeList. A successful reply fills both tab counts and both adapters. Picking a usable row
 * calls selectCodeList, which stores the list and index; 300 ms later confirmCode posts a
 * PayCodeEvent tagged "call_select_usercode" and dismisses.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.adapter.PayCodeListUnUseAdapter
import com.galletix.xianzaikan.ui.pay.adapter.PayCodeListUseAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PayCodeListSelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.CodeDetail
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payCodeList
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.log.Log

import org.simple.eventbus.EventBus

class PayCodeListActivity : AbsBottomSheetDialogFragment(), View.OnClickListener,
    LoadingDialogManager ,PayCodeListSelectListener{


    private var code_close : TextView? = null
    private var code_confirm : TextView? = null
    private var tab_use_layout : LinearLayout? = null
    private var tab_use_size : TextView? = null
    private var tab_use_tips : TextView? = null
    private var tab_unuse_layout : LinearLayout? = null
    private var tab_unuse_size : TextView? = null
    private var tab_unuse_tips : TextView? = null
    private var use_recyclerView : RecyclerView? = null
    private var unuse_recyclerView : RecyclerView? = null

    /**
     * Application context, used to build the lazy loading dialog rather than an activity context.
     */
    private val context = FrameApplication.getInstance()

    private val useAdater by lazy { PayCodeListUseAdapter(FrameApplication.getInstance()) }

    private val unuseAdater by lazy { PayCodeListUnUseAdapter(FrameApplication.getInstance()) }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    private var movieID:String = ""
    /**
     * Id of the code to show as already checked when the usable list is filled.
     */
    private var detailId:Int = 0

    /**
     * selectCodeList sets selectData and position together, and confirmCode reads them; until a
     * row is picked, confirming posts an event whose id and code are null.
     */
    private var selectData:List<CodeDetail>? = null

    private var position = 0

    companion object {
        /**
         * The bundle keys "moviveID" and "detailID" must match the keys createView reads back.
         */
        fun getInstance(moviveID: String, detailId : Int): PayCodeListActivity {
            val instance = PayCodeListActivity()
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("detailID", detailId)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views come from parentView, not from inflater; createView runs only after every lookup,
        // so its listeners and list fills reach the found views.
        code_close = parentView.findViewById<TextView>(R.id.code_close)
        code_confirm = parentView.findViewById<TextView>(R.id.code_confirm)
        tab_use_layout = parentView.findViewById<LinearLayout>(R.id.tab_use_layout)
        tab_use_size = parentView.findViewById<TextView>(R.id.tab_use_size)
        tab_use_tips = parentView.findViewById<TextView>(R.id.tab_use_tips)
        tab_unuse_layout = parentView.findViewById<LinearLayout>(R.id.tab_unuse_layout)
        tab_unuse_size = parentView.findViewById<TextView>(R.id.tab_unuse_size)
        tab_unuse_tips = parentView.findViewById<TextView>(R.id.tab_unuse_tips)
        use_recyclerView = parentView.findViewById<RecyclerView>(R.id.use_recyclerView)
        unuse_recyclerView = parentView.findViewById<RecyclerView>(R.id.unuse_recyclerView)

        createView()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layout(): Int {
        return R.layout.act_pay_code_list
    }

    fun createView() {
        // A missing movie argument becomes the text "null" here, while a missing arguments bundle
        // throws on the next line; a missing detail id reads as 0.
        movieID = arguments?.getString("moviveID").toString()
        detailId = arguments!!.getInt("detailID")
        code_close?.setOnClickListener(this)
        code_confirm?.setOnClickListener(this)
        tab_use_layout?.setOnClickListener(this)
        tab_unuse_layout?.setOnClickListener(this)

        // Requests page 1 with 10 items; only a reply with code 0 updates the counts and lists,
        // and any other code or a failure leaves them as they were.
        payCodeList(movieID, 1, 10, {
            Log.d("接口日志输出" + it)
            if (it != null && it.code == 0) {
                // For example, a canUseCount of 3 shows as "(3)".
                tab_use_size?.text = "(" + it.data.canUseCount + ")"
                tab_unuse_size?.text = "(" + it.data.cannotUseCount + ")"
                fullCanUseRecycleView(it.data.canUseDetailList)
                fullCanNotUseRecycleView(it.data.cannotUseDetailList)
            }
        }, { call, exception ->
            Log.d("出现异常" + exception)
        })
    }

    private fun fullCanUseRecycleView(channelList: List<CodeDetail>?) {
        if (channelList != null) {
            // Checks only rows whose detailId equals the preselected one, so with detailId 0 only
            // rows with id 0 start checked.
            for (index in 0 until channelList.size){
                channelList[index].isChecked = channelList[index].detailId == detailId
            }
        }
        // The usable adapter is attached and given the data even when the list is null, unlike the
        // unusable list below.
        use_recyclerView?.adapter = useAdater
        useAdater.setPaySelectListener(this)
        useAdater.setData(channelList)
    }

    private fun fullCanNotUseRecycleView(channelList: List<CodeDetail>?) {
        if (channelList == null) return
        unuse_recyclerView?.adapter = unuseAdater
        unuseAdater.setData(channelList)
    }

    // Marks the chosen code, refreshes the list and confirms the choice after a short delay
    override fun selectCodeList(data: List<CodeDetail>, position: Int) {
        // Clears every check and then checks the picked index, so picking 2 in five rows leaves
        // only the third checked.
        data.forEach {
            it?.isChecked = false
        }
        data[position]?.isChecked = true
        selectData = data
        this.position = position
        // The redraw and the delayed confirm run on the Handler's thread looper; the 300 ms gap
        // leaves time for the new check to be drawn before dismissing.
        Handler().post {
            useAdater.notifyDataSetChanged()
        }
        Handler().postDelayed(Runnable {
            confirmCode()
        },300)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.code_close -> dismiss()
            R.id.code_confirm -> confirmCode()
            R.id.tab_use_layout -> changeRecyclerView(1)
            R.id.tab_unuse_layout -> changeRecyclerView(2)
        }
    }

    /**
     * Tag 1 shows the usable list; any other value shows the unusable one.
     */
    private fun changeRecyclerView(tag: Int) {
        if (1 == tag) {
            use_recyclerView?.setVisibility(View.VISIBLE)
            unuse_recyclerView?.setVisibility(View.GONE)
            tab_use_tips?.setTextColor(Color.parseColor("#2B373C"))
            // The same colour with alpha 90 hex, so the inactive tab's tips look dimmed.
            tab_unuse_tips?.setTextColor(Color.parseColor("#902B373C"))
        } else {
            use_recyclerView?.setVisibility(View.GONE)
            unuse_recyclerView?.setVisibility(View.VISIBLE)
            tab_use_tips?.setTextColor(Color.parseColor("#902B373C"))
            tab_unuse_tips?.setTextColor(Color.parseColor("#2B373C"))
        }
    }

    private fun confirmCode() {
        Log.d("拿到选择的观影码券" + selectData?.get(position)?.detailId)
        // Subscribers must listen on the same "call_select_usercode" tag to receive the chosen
        // code's id and code.
        EventBus.getDefault().post(PayCodeEvent(selectData?.get(position)?.detailId,selectData?.get(position)?.code), "call_select_usercode")
        dismiss()
    }

}
