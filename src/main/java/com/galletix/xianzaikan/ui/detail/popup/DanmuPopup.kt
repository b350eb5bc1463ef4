/*
 * Collects one line of danmu text in a popup and hands it to an OnSendDanmu callback, either as a
 * plain message or as a reply to a user set through setAtType. Sending works from the keyboard's
 * Send action or from the send button. Both paths trim the text and skip empty input. They call
 * onSendAt when type is 1 and onSendDanmu otherwise, then hide the keyboard, dismiss and reset the
 * field.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.content.Context
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import razerdp.basepopup.BasePopupWindow

class DanmuPopup(context: Context,onSendDanmu:OnSendDanmu) : BasePopupWindow(context) {
    /**
     * This block runs before the property initializers below it, so the content view exists when
     * their findViewById calls run.
     */
    init {
        setContentView(onCreateContentView())
    }
    private val rootView: LinearLayout = findViewById(R.id.v_rootView)
    private val etDanmu: EditText = findViewById(R.id.et_popup_danmu)
    private val tvSend: TextView = findViewById(R.id.v_send)
    private var type = 0
    private var userId = ""
    private var userName = ""
    init {
        // In landscape the left padding is 15 dp plus the status bar height; orientations other
        // than these two keep the layout's padding.
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> rootView.setPadding(UIUtils.dp2px(15f) + StatusBarUtil.getStatusBarHeight(context), 0, 0, 0)
            Configuration.ORIENTATION_PORTRAIT -> rootView.setPadding(UIUtils.dp2px(15f), 0, 0, 0)
        }

        // type is still 0 while the constructor runs, so this sets the plain hint; setAtType
        // switches to the reply hint later.
        if (type==1){
            etDanmu.hint = "回复 @$userName  说点什么吧"

        }else{
            etDanmu.hint = "和谐弹幕，一起聊电影"
        }
        etDanmu.setOnEditorActionListener { v, actionId, event ->
            when(actionId){
                EditorInfo.IME_ACTION_SEND -> {
                    val danmu = etDanmu.text.toString().trim()
                    Log.d("8888888000===准备发送消息=====$danmu")
                    if (danmu.isNotEmpty()) {
                        if (type==1){
                            Log.d("8888888000===发送@消息")
                            onSendDanmu.onSendAt(danmu,userId,userName)
                        }else{
                            Log.d("8888888000===发送普通消息")
                            onSendDanmu.onSendDanmu(danmu)
                        }
                        KeyBoardUtil.hideKeyboardFrom(context,v)
                        this.dismiss()
                        setEtContent()
                    }
                }
            }
            // Returning true marks every editor action as handled, including Send with empty text,
            // which leaves the popup open.
            true
        }
        tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val danmu = etDanmu.text.toString().trim()
                Log.d("8888888000===准备发送消息=====$danmu")
                if (danmu.isNotEmpty()) {
                    if (type==1){
                        Log.d("8888888000===发送@消息")
                        onSendDanmu.onSendAt(danmu,userId,userName)
                    }else{
                        Log.d("8888888000===发送普通消息")
                        onSendDanmu.onSendDanmu(danmu)
                    }
                    KeyBoardUtil.hideKeyboardFrom(context,tvSend)
                    dismiss()
                    setEtContent()
                }

            }
        })
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_danmu_send)
    }

    fun setAtType(t:Int,userid:String,username:String){
        this.type = t
        this.userId = userid
        this.userName = username
        if (t==1){
            etDanmu.hint = "回复 @$userName  说点什么吧"

        }else{
            etDanmu.hint = "和谐弹幕，一起聊电影"
        }
    }
    fun getEtContent(): String {
        return etDanmu.text.toString().trim()
    }

    /**
     * Clears the text and restores the plain hint but leaves type, userId and userName as they
     * were, so after a reply the next send is still a reply unless setAtType is called again.
     */
    fun setEtContent(){
        etDanmu.setText("")
        etDanmu.hint = "和谐弹幕，一起聊电影"
    }


    fun setEtContent(msg:String){
        etDanmu.hint = "回复 @$userName  说点什么吧"
    }

    /**
     * Hides the keyboard against the content view first, so it also closes when the popup is
     * dismissed without sending.
     */
    override fun dismiss() {
        KeyBoardUtil.hideKeyboardFrom(context,contentView)
        super.dismiss()
    }

    interface OnSendDanmu{

        fun  onSendDanmu(danmu:String)

        fun onSendAt(danmu:String,userId:String,userName:String);
    }
}
