/*
 * Shows a feedback popup where the user picks one of four problem buttons and then submits. Clicks
 * from all five buttons go to one onClick handler. A problem button becomes btnButton and sets
 * isChoose to its number from 1 to 4. upDataBtn then highlights it and resets the rest, and its
 * trimmed label is copied into content. Submitting shows a toast and dismisses the popup.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfo
import com.cynorel.kotlin.frame.ext.toastShow
import razerdp.basepopup.BasePopupWindow

class FeedBackPopup(context: Context,private var isCreateRoom:Boolean?,roomInfo:RoomInfo?,progress:Int?) : BasePopupWindow(context), View.OnClickListener {

    private var roomInfo: RoomInfo? = null
    private var progress: Int? = null

    private var isChoose1:Boolean? = true
    private var isChoose2:Boolean? = false
    private var isChoose3:Boolean? = false
    private var isChoose4:Boolean? = false
    /**
     * isChoose stays 0 and the public content stays empty until a problem button is clicked, so
     * callers reading them can tell that nothing was picked.
     */
    private var isChoose = 0
    var content = ""
    private var btnButton:Button? = null

    private var btns = arrayOf("播放卡顿","加载失败","音画不同步","其他问题")


    private var btn1:Button? = null
    private var btn2:Button? = null
    private var btn3:Button? = null
    private var btn4:Button? = null
    private var sublimt:Button? = null


    /**
     * Holds the four problem buttons in order so upDataBtn can restyle them in one loop; it is
     * rebuilt once the buttons are found.
     */
    private var btnArys = arrayOfNulls<Button>(4)

    init {
        setContentView(onCreateContentView())
        this.roomInfo = roomInfo
        this.progress = progress


        btn1 = findViewById(R.id.btn_1)
        btn2 = findViewById(R.id.btn_2)
        btn3 = findViewById(R.id.btn_3)
        btn4 = findViewById(R.id.btn_4)
        sublimt = findViewById(R.id.feedback_sublimt)
        btnArys = arrayOf(btn1,btn2,btn3,btn4)
        btn1?.setOnClickListener(this)
        btn2?.setOnClickListener(this)
        btn3?.setOnClickListener(this)
        btn4?.setOnClickListener(this)
        sublimt?.setOnClickListener(this)


    }
    fun onCreateContentView(): View {
        return createPopupById(R.layout.feedback_layout)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_1 -> {
                btnButton = btn1
                isChoose = 1
                // upDataBtn runs after btnButton is set, because it compares each array entry with
                // btnButton by reference; clicking btn_3 gives isChoose 3, highlights btn3 and
                // resets btn1, btn2 and btn4.
                upDataBtn()
                content = btn1?.text.toString().trim()
            }
            R.id.btn_2 -> {
                btnButton = btn2
                isChoose = 2
                upDataBtn()
                content = btn2?.text.toString().trim()
            }
            R.id.btn_3 -> {
                btnButton = btn3
                isChoose = 3
                upDataBtn()
                content = btn3?.text.toString().trim()

            }
            R.id.btn_4 -> {
                btnButton = btn4
                isChoose = 4
                upDataBtn()
                content = btn4?.text.toString().trim()
            }
            R.id.feedback_sublimt -> {
                // Submitting does not read content or isChoose; it only shows the toast and closes
                // the popup.
                toastShow("反馈成功")

                this.dismiss()

            }

        }
    }

    // Highlights the selected button and resets the others
    private fun upDataBtn() {
        for (item in btnArys){
            if(item!=btnButton){
                item?.setBackgroundResource(R.drawable.feedback_btn_bg_w)
                item?.setTextColor(Color.parseColor("#595959"))
            }else{
                item?.setBackgroundResource(R.drawable.feedback_btn_bg)
                item?.setTextColor(Color.WHITE)
            }
        }
    }
}
