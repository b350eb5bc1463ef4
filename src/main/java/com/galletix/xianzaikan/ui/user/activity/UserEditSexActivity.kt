/*
 * A profile setup screen where the user sets a nickname, sex and avatar, then moves on to
 * UserEditTagActivity. On start it fetches default info to prefill the avatar and name. The two
 * sex layouts switch the selected state and mType between 1 and 2. Name edits drive the error hint
 * and the Complete button. Tapping the avatar opens UserHeadActivity, and the returned file is
 * uploaded; its URL goes into mHeadImg, which Complete sends along with the name and mType.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_edit_user_sex.*
import java.io.File

/**
 * 类描述：编辑用户性别
 */
class UserEditSexActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager,
    TextWatcher {

    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * UserHeadActivity.
     */
    private val REQUEST_CODE_CHOOSE = 23

    /**
     * 用户头像
     */
    private var mHeadImg: String? = null
    /**
     * 当前用户的性别
     */
    private var mType = 1

    /**
     * 加载中弹窗
     */
    override val loadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        return R.layout.act_edit_user_sex
    }

    override fun createView() {
        // Male starts selected to match the initial mType of 1; onClick keeps the layout and icon
        // selection in step with mType.
        vManLayout.isSelected = true
        vMan.isSelected = true
        vManLayout.setOnClickListener(this)
        vWomanLayout.setOnClickListener(this)
        vComplete.setOnClickListener(this)
        vName.addTextChangedListener(this)
        loadData()
        setSwipeBackEnable(false)
    }

    private fun loadData() {
        MainNetUtils.getDefaultInfo({
            // The avatar click listener is attached only after a successful fetch, so the avatar
            // cannot be changed when this call fails; the error callback ignores failures and
            // leaves the fields empty.
            if (it.code == 0) {
                mHeadImg = it.data.headImg

                vIcon.loadImage(it.data.headImg)
                vName.setText(it.data.nickName)
                vIcon.setOnClickListener(this)
            }
        }, { _, _ -> })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vManLayout -> {
                mType = 1
                vManLayout.isSelected = true
                vMan.isSelected = true
                vWomanLayout.isSelected = false
                vWoman.isSelected = false
            }
            R.id.vWomanLayout -> {
                mType = 2
                vManLayout.isSelected = false
                vMan.isSelected = false
                vWomanLayout.isSelected = true
                vWoman.isSelected = true
            }
            R.id.vComplete -> {
                // Repeats the 30-character limit from onTextChanged and reuses the error view's
                // text as the toast message.
                if (vName.text.toString().length > 30) {
                    toastShow(vErrorView.text.toString())
                    return
                }
                submitMsg()
            }
            R.id.vIcon -> {
                val intent = Intent()
                intent.setClass(this, UserHeadActivity::class.java)
                // Hands over the current avatar URL and asks for a circular crop; the chosen image
                // comes back in onActivityResult.
                intent.putExtra("headImg", mHeadImg)
                intent.putExtra("clipCircle", true)
                startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            }
        }
    }

    /**
     * 提交用户性别
     */
    fun submitMsg(type: Int) {
        showLoading(this)
        MainNetUtils.submitUserSex(type.toString(), {
            hideLoading()
            if (it.code == 0) {
                // Finishing before starting the tag screen means Back from there does not return
                // here.
                finish()
                startActivity(
                    Intent(
                        this, UserEditTagActivity::class.java
                    )
                )
            } else {
                toastShow(it.msg.toString())
            }
        }, { _, _ ->
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        })
    }

    /**
     * 提交用户信息
     */
    private fun submitMsg() {
        showLoading(this)
        MainNetUtils.submitRegistUserInfo(
            vName.text.toString(), "$mType", mHeadImg ?: "", {
                hideLoading()
                if (it.code == 0) {
                    finish()
                    startActivity(
                        Intent(
                            this, UserEditTagActivity::class.java
                        )
                    )
                } else {
                    toastShow(it.msg.toString())
                }
            }, { _, _ ->
                hideLoading()
                toastShow(getString(R.string.common_net_error))
            })
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, a 31-character name shows the hint. INVISIBLE rather than GONE keeps the
        // hint's space, so the layout does not shift.
        if (text!!.length > 30) {
            vErrorView.visibility = View.VISIBLE
        } else {
            vErrorView.visibility = View.INVISIBLE
        }
        // Complete stays disabled while the name is empty, so an empty nickname can never be
        // submitted.
        vComplete.isEnabled = text.isNotEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val images = data?.getStringExtra("images")
            // TextUtils.isEmpty is true for both null and "", so a cancelled or empty result skips
            // the upload.
            if (!TextUtils.isEmpty(images)) {
                /** 获取拍照或者相册预览返回的图片信息 */
                val file = File(images!!)
                /** 上传图片 */
                showLoading(this)
                // The trailing lambda is a third callback that ignores its arguments.
                UpFileUtils.reqPushFileSingle(file,
                    { bean ->
                        hideLoading()
                        if (bean.code == 0) {
                            if (bean.data.items.isNotEmpty()) {
                                hideLoading()
                                // The first returned item becomes the new avatar URL, replacing
                                // mHeadImg so that the next submit sends the uploaded image.
                                val localMedia = bean.data.items[0]
                                mHeadImg = localMedia
                                vIcon.loadImage(localMedia)
                            } else {
                                toastShow(getString(R.string.common_net_error))
                            }
                        } else {
                            toastShow(bean.msg.toString())
                        }
                    },
                    { _, _ ->
                        hideLoading()
                    } ) { _, _ -> }
            }
        }
    }
}
