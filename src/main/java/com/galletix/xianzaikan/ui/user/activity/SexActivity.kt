/*
 * An editing screen that collects an avatar, a gender and a birthday, then submits them and moves
 * on to the tag screen. Tapping the avatar opens a one-image picker, and onActivityResult passes
 * the chosen path to a crop screen. It then uploads the cropped file and stores the returned URL
 * in currentHeadImageUrl, and sexHandler loads that URL into the avatar view. Gender and birthday
 * are held in fields set by choseSex and the date-picker listener. The next button needs a
 * non-empty avatar URL and birthday before it sends the edit request; a response with code 0 posts
 * a login-state event, opens the tag screen and finishes this one.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.startActivityForResultExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.zhihu.matisse.MediaSelecter
import org.simple.eventbus.EventBus
import cn.qqtheme.framework.picker.DatePicker
import java.io.File

/**
 * 编辑信息页-性别信息
 */
class SexActivity : BaseActivity(), LoadingDialogManager {

    /**
     * The two request codes tell the picker result apart from the crop result in onActivityResult,
     * so they must stay different.
     */
    private val REQUEST_CODE_CHOOSE = 23

    private val REQUEST_CODE_CROP = 24


    /**
     * Becomes true once a date is picked in the birthday dialog; nothing in this class resets it.
     */
    var isBirthday:Boolean = false

    //当前性别
    var currentGender = 1

    //头像链接
    var currentHeadImageUrl = ""

    //当前生日
    var currentBirthday = ""

    /**
     * Created lazily, so the dialog is only built on the first showLoading call.
     */
    override val loadingDialog by lazy { LoadingDialog(this) }


    /**
     * Assigned in initView, which createView runs before initClick, so it exists before any click
     * can start an upload whose callback posts to it.
     */
    private lateinit var sexHandler: Handler


    override fun layout() = R.layout.act_sex

    /*
     创建View
     */
    override fun createView() {
        //初始化View
        initView()
        //初始化点击监听
        initClick()


    }

    /*
     初始化View
     */
    private fun initView() {
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_editor)

        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE

        //性别处理信息初始化
        choseSex(1)

        // The handler is bound to the thread that creates it, which here is the UI thread, so
        // posting MESSAGE_LOAD_HEAD makes the avatar load run there.
        sexHandler = object : Handler(){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only MESSAGE_LOAD_HEAD is handled, and currentHeadImageUrl is read when the
                // message is handled, not when it is sent.
                if(msg.what == Companion.MESSAGE_LOAD_HEAD) {
                    findViewById<ImageView>(R.id.sex_head_image).loadCircleImage(currentHeadImageUrl)
                }
            }
        }

    }

    /*
     初始化点击监听
     */
    private fun initClick() {
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.sex_head_image).setOnClickListener {
            // One image at most is allowed, and the result returns to onActivityResult under
            // REQUEST_CODE_CHOOSE.
            MediaSelecter.init(this)
            .choose("image")
            .maxSelected(1)
            .startMediaSelecter(REQUEST_CODE_CHOOSE)
        }


        findViewById<TextView>(R.id.sex_birthday_text).setOnClickListener{

            // The picked parts are joined as year-month-day and shown; for example 1995, 03, 08
            // gives "1995-03-08", and the same string is kept as currentBirthday.
            val onYearMonthDayPickListener = object : DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    isBirthday = true

                    findViewById<TextView>(R.id.sex_birthday_text).text = "$year-$month-$day"
                    currentBirthday = "$year-$month-$day"
                }
            }

            MineDialogUtils.showBirthdayDayView(this, null, onYearMonthDayPickListener)

        }

        // The icon and the label of each option both select the same gender: 1 for the man views
        // and 2 for the woman views.
        findViewById<ImageView>(R.id.sex_man_image).setOnClickListener{
            choseSex(1)
        }

        findViewById<TextView>(R.id.sex_man_text).setOnClickListener{
            choseSex(1)
        }

        findViewById<ImageView>(R.id.sex_woman_image).setOnClickListener{
            choseSex(2)
        }

        findViewById<TextView>(R.id.sex_woman_text).setOnClickListener{
            choseSex(2)
        }

        /**
         * 点击下一步
         */
        findViewById<TextView>(R.id.sex_next_text).setOnClickListener{

            // The avatar is checked before the birthday, so when both are missing only the avatar
            // prompt appears.
            if(currentHeadImageUrl.isEmpty()){
                toastShow("请选择头像")
                return@setOnClickListener
            }

            if(currentBirthday.isEmpty()){
                toastShow("请选择生日")
                return@setOnClickListener
            }

            //显示加载框
            showLoading(this)

            // The page closes only once the save succeeds, so after a failure the user can try
            // again.
            UserNetUtils.reqEditorCommit(currentHeadImageUrl, currentGender, currentBirthday,"","","","",{

                //关闭加载框
                hideLoading()

                // Only code 0 counts as success; any other code shows the server message.
                if(it.code == 0){

                    //登录状态改变
                    EventBus.getDefault().post(true, "login_state")


                    // The tag screen is opened with the extra isLinkSelect set to true.
                    startActivityExt(this, MineTagDirectorActivity::class.java, "isLinkSelect", true)

                    //(性别页面-下一步)关闭该页面
                    finish()
                }else{
                    toastShow("编辑信息保存失败，${it.msg}")
                }

            },{_,_->
                //关闭加载框
                hideLoading()

                toastShow("编辑信息保存异常，请检查网络")

            })
        }

    }


    /*
      选择性别信息
     */
    private fun choseSex(gender: Int) {

        // The selected option gets its _ok icon and c_333333 text, and the other option gets its
        // _no icon and c_999999 text; any value other than 1 or 2 changes neither the field nor
        // the views.
        if(gender == 1){
            currentGender = 1

            findViewById<ImageView>(R.id.sex_man_image)?.setImageResource(R.mipmap.sex_man_ok)

            findViewById<TextView>(R.id.sex_man_text)?.setTextColor(activity.resources.getColor(R.color.c_333333))

            findViewById<ImageView>(R.id.sex_woman_image)?.setImageResource(R.mipmap.sex_woman_no)

            findViewById<TextView>(R.id.sex_woman_text)?.setTextColor(activity.resources.getColor(R.color.c_999999))
        }else if(gender == 2){
            currentGender = 2

            findViewById<ImageView>(R.id.sex_man_image)?.setImageResource(R.mipmap.sex_man_no)

            findViewById<TextView>(R.id.sex_man_text)?.setTextColor(activity.resources.getColor(R.color.c_999999))

            findViewById<ImageView>(R.id.sex_woman_image)?.setImageResource(R.mipmap.sex_woman_ok)

            findViewById<TextView>(R.id.sex_woman_text)?.setTextColor(activity.resources.getColor(R.color.c_333333))
        }
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // The picker returns paths under extra_result_selection_path, and only the first is
            // used, which matches maxSelected(1).
            val imageUrlList = data?.extras?.getStringArrayList("extra_result_selection_path")
            //选择图片回调
            Log.e("editor_head_image : ${imageUrlList?.get(0)}")


            //跳转裁剪页面
            startActivityForResultExt(CropImageActivity::class.java, "imageUrl", imageUrlList?.get(0).toString(), REQUEST_CODE_CROP)

        }else if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            //裁剪完成回调
            Log.e("editor_head_image : ${data?.getStringExtra("cropImageUrl")}")

            // The crop screen returns the cropped file path under cropImageUrl; a null or empty
            // path skips the upload.
            val cropImageUrl = data?.getStringExtra("cropImageUrl")

            //上传头像裁剪图片
            if(!TextUtils.isEmpty(cropImageUrl)){
                val file = File(cropImageUrl)
                showLoading(this)
                UpFileUtils.reqPushFileSingle(file, {
                    hideLoading()

                    if(it.code == 0){
                        // Only the first returned item becomes the avatar URL, and an empty item
                        // list is reported as a failure.
                        if(it.data.items.isNotEmpty()) {
                            currentHeadImageUrl = it.data.items[0]

                            // The URL is loaded through the handler instead of directly inside the
                            // upload callback.
                            sexHandler.sendEmptyMessage(MESSAGE_LOAD_HEAD)
                        }else{
                            toastShow("头像保存失败，请检查网络")
                        }
                    }else{
                        toastShow("头像保存失败，${it.msg}")
                    }

                },{_,_->
                    hideLoading()
                    toastShow("头像保存失败，请检查网络")
                },{_, _ ->
                    //上传进度，不处理
                })

            }
        }

    }

    companion object{
        /**
         * The what value that sexHandler treats as a request to reload the avatar image.
         */
        const val MESSAGE_LOAD_HEAD = 1000
    }
}
