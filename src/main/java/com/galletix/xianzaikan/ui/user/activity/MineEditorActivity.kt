/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday, region, introduction)
 * loaded from the server, and opens an editor for each field. createView loads the data first,
 * then sets up the title bar and click handlers, which use the loaded userDetailData. Picking an
 * avatar goes through UserHeadActivity; the returned file is uploaded, then committed along with
 * the other fields. A successful commit posts true on the "login_state" tag, whose subscriber
 * reloads the data with isEdit set, which in turn posts RefreshUserInfoEvent.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RefreshUserInfoEvent
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.toastShow
import java.io.File
import kotlinx.android.synthetic.main.act_mine_editor.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MineEditorActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Stays null until the first successful reqData; until then the birthday, address and
     * introduction taps do nothing, and an avatar commit shows an error toast instead.
     */
    var userDetailData: UserDetailData? = null

    /**
     * Sent with the UserHeadActivity launch and matched in onActivityResult to pick out that
     * result.
     */
    private val REQUEST_CODE_CHOOSE: Int = 23
    private val REQUEST_CODE_CROP: Int = 24

    override fun createView() {
        // Passes false so the first load does not post RefreshUserInfoEvent; only reloads after an
        // edit do.
        reqData(false)
        initData()
        initClick()
    }

    /**
     *  网路请求数据
     */
    private fun reqData(isEdit:Boolean) {
        showLoading(this)
        // A response with code 0 fills the views, any other code shows its message and closes the
        // screen, and a network failure only hides the loading dialog.
        UserNetUtils.reqEditorData({
            hideLoading()
            if (it.code == 0) {
                if (isEdit) {
                    // Posted before the views are updated, so listeners learn of the edit as soon
                    // as fresh data arrives.
                    EventBus.getDefault().post(RefreshUserInfoEvent())
                }
                userDetailData = it.data
                // An empty URL leaves the layout's own image in place.
                if (it.data.headImgUrl.isNotEmpty()) {
                    editor_head_image.loadCircleImage(it.data.headImgUrl, R.mipmap.head_default)
                }
                editor_nick_text.text = it.data.nick

                // Only 0, 1 and 2 are mapped; any other value leaves the gender text as it was.
                if (it.data.gender == 0) {
                    editor_sex_text.text = getString(R.string.gender_un)
                } else if (it.data.gender == 1) {
                    editor_sex_text.text = getString(R.string.gender_b)
                } else if (it.data.gender == 2) {
                    editor_sex_text.text = getString(R.string.gender_g)
                }

                // Parts are appended without padding or separators, e.g. 1990, 5 and 3 give
                // "1990", the year suffix, "5", the month suffix, "3", the day suffix.
                var buffer: StringBuffer = StringBuffer()
                if (!TextUtils.isEmpty(it.data.birthdayYear.toString())) {
                    buffer.append(it.data.birthdayYear.toString() + getString(R.string.date_year))
                }
                if (!TextUtils.isEmpty(it.data.birthdayMonth.toString())) {
                    buffer.append(it.data.birthdayMonth.toString() + getString(R.string.date_month))
                }
                if (!TextUtils.isEmpty(it.data.birthdayDay.toString())) {
                    buffer.append(it.data.birthdayDay.toString() + getString(R.string.date_day))
                }
                editor_birthday_text.text = buffer.toString()

                // Province and city are each followed by a space, e.g. province "A" and city "B"
                // with no country give "A B ".
                var buffer1: StringBuffer = StringBuffer()
                if (!TextUtils.isEmpty(it.data.province)) {
                    buffer1.append(it.data.province +" ")
                }
                if (!TextUtils.isEmpty(it.data.city)) {
                    buffer1.append(it.data.city +" ")
                }
                if (!TextUtils.isEmpty(it.data.country)) {
                    buffer1.append(it.data.country)
                }
                // If every region part is empty, the address view keeps whatever text it already
                // had.
                if (!TextUtils.isEmpty(buffer1.toString())) {
                    editor_address_text.text = buffer1.toString()
                }
                // When desc is empty the placeholder is shown, and that placeholder is what the
                // introduction tap later passes to its dialog.
                if (TextUtils.isEmpty(it.data.desc)) {
                    editor_introduction_text.text = getString(R.string.message_empty)
                } else {
                    editor_introduction_text.text = it.data.desc
                }
            } else {
                toastShow(it.msg.toString())
                finish()
            }
        }, { call, exception ->
            hideLoading()
        })
    }


    /**
     * 页面数据绑定
     */
    private fun initData() {
        titleText.text = "编辑资料"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

    }

    /**
     * 点击事件
     */
    private fun initClick() {
        editor_head_image.setOnClickListener{
            //头像点击查看
            val intent = Intent()
            intent.setClass(this, UserHeadActivity::class.java)
            // Null if the profile has not loaded yet.
            intent.putExtra("headImg", userDetailData?.headImgUrl)
            intent.putExtra("clipCircle", true)
            startActivityForResult(intent,REQUEST_CODE_CHOOSE)
        }
        editor_nick_text.setOnClickListener {
            //昵称
            MineDialogUtils.showNickDialogView(this,editor_nick_text.text.toString().trim())
        }
        editor_birthday_text.setOnClickListener {
            //生日
            userDetailData?.let {
                MineDialogUtils.showBirthdayDayView(this,it,null)
            }
        }
        editor_address_text.setOnClickListener {
            //地址
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            showLoading(this)
            // Region data is fetched fresh on every accepted tap, and the dialog opens only if the
            // profile is loaded; every outcome hides the loading dialog.
            UserNetUtils.reqAddressBaseData({
                if (it.code == 0) {
                    val detailData = userDetailData
                    if (detailData != null) {
                        MineDialogUtils.showAddressView(this,detailData,it.data)
                    }
                } else {
                    toastShow(it.msg.toString())
                }
                hideLoading()
            },{ call, exception ->
                toastShow(getString(R.string.net_error))
                hideLoading()
            })
        }
        editor_introduction_text.setOnClickListener {
            //介绍
            userDetailData?.let {
                MineDialogUtils.showIntroductionDialogView(this,it,editor_introduction_text.text.toString())
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from UserHeadActivity is handled; its "images" extra is read as
        // a local file path.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            //图片
            val images = data?.getStringExtra("images")
            if (!TextUtils.isEmpty(images)) {
                val temp = File(images!!)
                showLoading(this)
                // Upload failure only hides the loading dialog, and the progress callback is
                // empty.
                UpFileUtils.reqPushFileSingle(temp,{
                    hideLoading()
                    if (it.code == 0) {
                        val detailData = userDetailData
                        // The first returned item is taken as the new avatar URL; an empty list or
                        // an unloaded profile ends with an error toast.
                        if (it.data.items.isNotEmpty() && detailData != null) {

                            showLoading(this)
                            val url = it.data.items[0]
                            // Only the avatar URL is new; gender, birthday, region ids and desc
                            // are resent from userDetailData, which must be loaded; a missing desc
                            // is sent empty. The birthday is sent unpadded, e.g. 1990, 5 and 3 become
                            // "1990-5-3".
                            UserNetUtils.reqEditorCommit(url,detailData.gender!!,"${detailData.birthdayYear.toString()}-${detailData.birthdayMonth.toString()}-${detailData.birthdayDay.toString()}",detailData.provinceId!!,detailData.cityId!!, detailData.countryId!!,detailData.desc ?: "",{ it ->
                                hideLoading()
                                if (it.code == 0) {
                                    // Delivered to onRefreshUserInfoState below, which reloads
                                    // this screen and then notifies others through
                                    // RefreshUserInfoEvent.
                                    EventBus.getDefault().post(true,"login_state")
                                } else {
                                    toastShow(it.msg)
                                }
                            },
                                { call, exception ->
                                    hideLoading()
                                    toastShow(getString(R.string.common_net_error))
                                })

                        } else {
                            toastShow(getString(R.string.common_net_error))
                        }
                    } else {
                        toastShow(it.msg.toString())
                    }
                },{ call, exception ->
                    hideLoading()
                },{total, current ->

                })
            }
        }
    }

    override fun layout(): Int {
        return R.layout.act_mine_editor
    }

    /**
     * Receives booleans posted under "login_state"; a false value is ignored.
     */
    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        if (isLogin) {
            reqData(true)
        }
    }


    /**
     * Created on first use by the loading helpers, so the dialog is bound to this activity only
     * once it is needed.
     */
    override val loadingDialog by lazy {
        LoadingDialog(this)
    }
}
