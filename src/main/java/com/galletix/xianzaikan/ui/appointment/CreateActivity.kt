package com.galletix.xianzaikan.ui.appointment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.activity.UserHeadActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File

import kotlinx.android.synthetic.main.act_appointment_create.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@SuppressLint("SetTextI18n")
class CreateActivity : BaseActivity(), LoadingDialogManager {

    private val REQUEST_CODE_CHOOSE = 23

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    var mCurSelectCount = 2

    val viewClick =
        View.OnClickListener {
            if (it.id == R.id.lookExample) {
                MainDialogUtils.showAvatarExample(this)
            } else if (it.id == R.id.avatar) {
                val intent = Intent()
                intent.setClass(this, UserHeadActivity::class.java)
                intent.putExtra("headImg", UserInfoConst.headImgUrl)
                intent.putExtra("clipCircle", true)
                startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            } else if (it.id == R.id.editNameLayout) {
                MineDialogUtils.showNickDialogView(
                    this,
                    name.text.toString().trim()
                )
            } else if (it.id == R.id.create) {
                createAppointment()
            } else if (it.id == R.id.tab_two_text) {
                updateType(2)
            } else if (it.id == R.id.tab_four_text) {
                updateType(4)
            } else if (it.id == R.id.tab_six_text) {
                updateType(6)
            }
        }

    override fun createView() {
        titleText.text = getString(R.string.act_create_new_title)
        titleText.typeface = Typeface.DEFAULT_BOLD

        rightTextView.text = "约影记录"
        rightTextView.visibility = View.VISIBLE

        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightTextView.setOnClickListener {
            startActivityExt<MovieInvitationActivity>()
        }

        name.text = UserInfoConst.nick
        avatar.loadImage(
            UserInfoConst.headImgUrl,
            R.mipmap.head_default
        )

        updaUserData(true)

        showLoading(this)

        getYueyingRedPoint()
    }

    private fun getUserRoomStatus() {
        MainNetUtils.requestGetUserRoom({
                if (it.code == 0) {
                    hideLoading()
                    avatar.setOnClickListener(viewClick)
                    editNameLayout.setOnClickListener(viewClick)
                    lookExample.setOnClickListener(viewClick)
                    create.setOnClickListener(viewClick)
                    tab_two_text.setOnClickListener(viewClick)
                    tab_four_text.setOnClickListener(viewClick)
                    tab_six_text.setOnClickListener(viewClick)
                    if (it.data != null && it.data.roomId > 0) {
                        createLayout.visibility = View.GONE
                        create.visibility = View.GONE
                        placeImage.visibility = View.VISIBLE
                        hasRoomLayout.visibility = View.VISIBLE
                        exit.setOnClickListener { _ ->
                            if (it.data.owner.userId == UserInfoConst.userID) {
                                //是房主，解散房间
                                showExitTip(it.data.roomId.toString())
                            } else {
                                //退出房间
                                showLoading(this)
                                MainNetUtils.requestExitRoom(
                                    it.data.roomId.toString(),
                                    { info ->
                                        hideLoading()
                                        if (info.code == 0) {
                                            createLayout.visibility = View.VISIBLE
                                            create.visibility = View.VISIBLE
                                            placeImage.visibility = View.GONE
                                            hasRoomLayout.visibility = View.GONE
                                            toastShow(info.msg.toString())
                                        } else {
                                            toastShow(info.msg.toString())
                                        }
                                    },
                                    { state, type ->
                                        hideLoading()
                                        toastShow(getString(R.string.common_net_error))
                                    }
                                )
                            }
                        }
                        goBack.setOnClickListener { _ ->
                            try {
                                ActivityUtils.goAppointmentRoomNew(getActivity(),it.data.roomId.toString())
                            }
                            catch (e:Exception){

                            }

                        }
                    } else {
                        createLayout.visibility = View.VISIBLE
                        create.visibility = View.VISIBLE
                        placeImage.visibility = View.GONE
                        hasRoomLayout.visibility = View.GONE
                    }
                } else {
                    hideLoading()
                }
            },
            { state, type ->
                hideLoading()
            })
    }

    //退出房间
    fun showExitTip(roomId: String) {
        MainDialogUtils.showExitRoomDialogView(getActivity(), roomId, object : MainDialogUtils.onExitRoomListener {
            override fun onCancel() {
                hideLoading()
            }

            override fun onDisband(roomId: String, dialog: BaseDialog) {
                showLoading(this@CreateActivity)
                dialog.dismiss()
                AppointmentUtils.roomInfoDelete(
                    roomId,
                    {
                        if (it.code == 0) {
                            hideLoading()
                            val tip = getString(R.string.av_dismiss_success)
                            toastShow(tip)
                            createLayout.visibility = View.VISIBLE
                            create.visibility = View.VISIBLE
                            placeImage.visibility = View.GONE
                            hasRoomLayout.visibility = View.GONE
                        } else {
                            hideLoading()
                            toastShow(it.msg)
                        }
                    },
                    { state, type ->
                        hideLoading()
                    })
            }
        })
    }

    /**
     * 创建约影
     */
    @SuppressLint("SetTextI18n")
    private fun createAppointment() {
        try {
            showLoading(this)
            MainNetUtils.createAppointmentRoomNew(
                mCurSelectCount.toString(),
                {
                    hideLoading()
                    if (it.code == 0) {
                        ActivityUtils.goAppointmentRoomNew(this, it.data.toString())
                        finish()
                    } else {
                        toastShow(it.msg.toString())
                    }
                },
                { i, msg ->
                    hideLoading()
                    toastShow(getString(R.string.common_net_error))
                })
        } catch (e: Exception) {
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        }
    }

    fun updateType(type: Int) {
        mCurSelectCount = type
        if (2 == type) {
            img_cur_show_select.loadImage(
                R.mipmap.icon_create_appointment_bg_two
            )
            val drawableTop =
                resources.getDrawable(R.mipmap.icon_create_appointment_two_select)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)

            val drawableTop1 =
                resources.getDrawable(R.mipmap.icon_create_appointment_four)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop1, null, null)
            val drawableTop2 =
                resources.getDrawable(R.mipmap.icon_create_appointment_six)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop2, null, null)

            tab_two_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_two_text.setTextSize(16.0f)

            tab_four_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_four_text.setTextSize(12.0f)

            tab_six_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_six_text.setTextSize(12.0f)
        } else if (4 == type) {
            img_cur_show_select.loadImage(
                R.mipmap.icon_create_appointment_bg_four
            )
            val drawableTop =
                resources.getDrawable(R.mipmap.icon_create_appointment_two)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)

            val drawableTop1 =
                resources.getDrawable(R.mipmap.icon_create_appointment_four_select)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop1, null, null)
            val drawableTop2 =
                resources.getDrawable(R.mipmap.icon_create_appointment_six)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop2, null, null)

            tab_two_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_two_text.setTextSize(12.0f)

            tab_four_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_four_text.setTextSize(16.0f)

            tab_six_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_six_text.setTextSize(12.0f)
        } else if (6 == type) {
            img_cur_show_select.loadImage(
                R.mipmap.icon_create_appointment_bg_six
            )
            val drawableTop =
                resources.getDrawable(R.mipmap.icon_create_appointment_two)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)

            val drawableTop1 =
                resources.getDrawable(R.mipmap.icon_create_appointment_four)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop1, null, null)
            val drawableTop2 =
                resources.getDrawable(R.mipmap.icon_create_appointment_six_select)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop2, null, null)

            tab_two_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_two_text.setTextSize(12.0f)

            tab_four_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_four_text.setTextSize(12.0f)

            tab_six_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_six_text.setTextSize(16.0f)
        }
    }

    @Subscriber(tag = "login_state")
    fun updaUserData(isLogin: Boolean) {
        try {
            UserNetUtils.reqEditorData({ it ->
                    if (it.code == 0) {
                        LoginUtils.handleUserData(this, it.data)
                        name.text = it.data.nick
                        avatar.loadImage(
                            it.data.headImgUrl,
                            R.mipmap.head_default
                        )
                    }
                },
                { i, msg ->

                })
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 头像裁剪之后的回调
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val imgPath = data?.getStringExtra("images")
            if (!TextUtils.isEmpty(imgPath)) {
                val file = File(imgPath)
                showLoading(this, getString(R.string.avatar_online_check))
                UpFileUtils.reqPushFileSingle(file, { it ->
                    hideLoading()
                    if (it.code == 0) {
                        if (it.data.items.isNotEmpty()) {
                            MainNetUtils.updateAvatar(
                                it.data.items[0],
                                {
                                    hideLoading()
                                    if (it.code == 0) {
                                        EventBus.getDefault().post(true, "login_state")
                                    } else {
                                        toastShow(it.msg.toString())
                                    }
                                },
                                { i, msg ->
                                    hideLoading()
                                    toastShow(getString(R.string.common_net_error))
                                })
                        } else {
                            hideLoading()
                            toastShow(getString(R.string.common_net_error))
                        }

                    } else {
                        hideLoading()
                        toastShow(it.msg.toString())
                    }
                }, { status, type ->
                    hideLoading()
                    toastShow(getString(R.string.common_net_error))
                }, { percent, type ->

                })
            }
        }
    }


    @Subscriber(tag = "refresh_yueying_redpoint")
    fun refreshYueYingRedPoint(isLogin: Boolean) {
        getYueyingRedPoint()
    }

    private fun getYueyingRedPoint() {
        Handler().postDelayed({
            MainNetUtils.unReadInvitedCount({
                if (it.code == 0) {
                    val countData = it.data
                    if (countData > 0) {
                        if (countData > 99) {
                            redDotCountView.text = "99+"
                        } else {
                            redDotCountView.text = countData.toString()
                        }
                        redDotCountView.visibility = View.VISIBLE
                    } else {
                        redDotCountView.visibility = View.GONE
                    }
                }
            }, { i, s -> })
        }, 500)
    }


    override fun layout(): Int {
        return R.layout.act_appointment_create
    }

    override fun onResume() {
        super.onResume()
        getUserRoomStatus()
    }
}
