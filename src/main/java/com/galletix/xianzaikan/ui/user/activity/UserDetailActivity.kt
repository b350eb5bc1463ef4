/*
 * Shows a user's profile page for the uid passed in the launching intent. It loads the profile
 * over the network and fills the header, the follow and fan counts, and a three-tab pager of that
 * user's posts, likes and topics. The loaded UserDetailData sits in one field that the click
 * handlers, the follow and block actions and the EventBus subscribers all read and change in
 * place, and updateFollowBtn redraws the follow button from it. createView must run first: it
 * registers with EventBus, reads the uid and starts the load, and onDestroy unregisters. An
 * AppBarLayout offset listener fades the top bar in, swaps the icons and shows a sticky tab strip
 * once the header has scrolled away.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.RefreshUserInfoEvent
import com.galletix.xianzaikan.bean.UserDetailData
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.MyFansActivity
import com.galletix.xianzaikan.ui.home.MyFollowActivity
import com.galletix.xianzaikan.ui.home.OtherFollowAndFansActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.fragment.UserDynamicFragment
import com.galletix.xianzaikan.ui.user.fragment.UserLikeFragment
import com.galletix.xianzaikan.ui.user.fragment.UserTopicFragment
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.StatusBarHeightView
import com.cynorel.kotlin.frame.utils.StatusBarUtil

import kotlinx.android.synthetic.main.activity_user_detail.*

import kotlin.math.abs

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户个人主页
 */
class UserDetailActivity : BaseActivity(), AppBarLayout.OnOffsetChangedListener, View.OnClickListener,
    LoadingDialogManager {
    /**
     * Created on the first showLoading call and reused by every later load, share, follow and
     * block request.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Read from the "uid" extra. Every own-page versus other-user branch compares it with
     * UserInfoConst.userID as a string.
     */
    private var mUid: String? = null
    /**
     * Stays null until getUserInfo first returns code 0. The follow and block callbacks and
     * refreshFollow then change its flags in place instead of reloading.
     */
    private var mUserDetailData: UserDetailData? = null

    /**
     * This and the three showLoading overloads pass straight to the default bodies in
     * LoadingDialogManager, named explicitly with super<>.
     */
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, flag: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, flag)
    }

    override fun layout(): Int = R.layout.activity_user_detail

    override fun createView() {
        // Registration happens before any request, so refresh and follow events can arrive from
        // here on. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        mUid = intent.getStringExtra("uid")
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.btn_back_play)
        backView.setOnClickListener { finish() }
        // The bar starts fully transparent over the header. onOffsetChanged later sets its alpha
        // as the page scrolls.
        findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(getColor(R.color.transparent))
        // The title order must match the fragment order below, because the tab strips label pages
        // by index.
        val mTitles = arrayOf("动态", "赞过", "参与话题")
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(UserDynamicFragment.newInstance(mUid.toString()))
        fragments.add(UserLikeFragment.newInstance(mUid.toString()))
        fragments.add(UserTopicFragment.newInstance(mUid.toString()))
        val adapter = MainViewPagerAdapter(supportFragmentManager, fragments)
        vViewPager.adapter = adapter
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        vViewPager.offscreenPageLimit = fragments.size
        vTabLayout.setViewPager(vViewPager, mTitles)
        vTabLayout.setSnapOnTabClick(true)
        // The second strip is bound to the same pager, so both strips always show the same
        // selected tab. onOffsetChanged only toggles its visibility.
        vTabLayoutHide.setViewPager(vViewPager, mTitles)
        vTabLayoutHide.setSnapOnTabClick(true)
        v_appbar.addOnOffsetChangedListener(this)
        // Each callback of loadData hides this dialog again.
        showLoading(this)
        loadData()
    }

    private fun loadData() {
        try {
            // On code 0 the views are filled. Any other code shows the server message and closes
            // the page, while a network failure only shows a toast and leaves the page open.
            MainNetUtils.getUserInfo(mUid.toString(), {
                hideLoading()
                if (it.code == 0) {
                    mUserDetailData = it.data
                    vIcon?.loadImageWithHolder(it.data.headImgUrl, R.mipmap.head_default)
                    vIcon?.setOnClickListener(this)
                    vName?.text = it.data.nick
                    // Only gender 1 gets the male icon. Every other value, 0 included, shows the
                    // female icon.
                    when (it.data.gender) {
                        1 -> vSex?.setImageResource(R.mipmap.personal_ic_male)
                        else -> vSex?.setImageResource(R.mipmap.personal_ic_female)
                    }
                    //星座 | 省 市 国家
                    var constellation = if (it.data.constellation.isNullOrEmpty()) "" else it.data.constellation
                    // Each non-empty part is followed by a space except the country. For example,
                    // province "A", city "B" and an empty country build "A B ", so constellation
                    // "Leo" becomes "Leo | A B ".
                    val locationText = StringBuffer()
                    if (!TextUtils.isEmpty(it.data.province)) {
                        locationText.append(it.data.province + " ")
                    }
                    if (!TextUtils.isEmpty(it.data.city)) {
                        locationText.append(it.data.city + " ")
                    }
                    if (!TextUtils.isEmpty(it.data.country)) {
                        locationText.append(it.data.country)
                    }
                    if (locationText.isNotEmpty()) {
                        constellation = "$constellation | $locationText"
                    }
                    vInfo?.text = constellation
                    vIntro?.text = it.data.desc
                    vFollowCount?.text = it.data.followNum.toString() + " 关注"
                    vFansCount?.text = it.data.fansNum.toString() + " 粉丝"
                    vLine.visibility = View.VISIBLE
                    // When the other user has blocked the viewer, the pager, counts, tabs, menu
                    // and follow button are hidden. This never applies on the viewer's own page.
                    if (it.data.otherSideBlackUser != 0 && mUid.toString() != UserInfoConst.userID) {
                        //被对方拉黑时隐藏主页内容
                        vViewPager.visibility = View.GONE
                        vFollowFansLayout.visibility = View.GONE
                        vTabLayout.visibility = View.GONE
                        vBlackView.visibility = View.VISIBLE
                        rightImage.visibility = View.INVISIBLE
                        vEditOrFollow.visibility = View.INVISIBLE
                    } else {
                        vViewPager.visibility = View.VISIBLE
                        vFollowFansLayout.visibility = View.VISIBLE
                        vTabLayout.visibility = View.VISIBLE
                        vBlackView.visibility = View.GONE
                        rightImage.visibility = View.VISIBLE
                        vEditOrFollow.visibility = View.VISIBLE
                        //自己的主页显示分享，他人的主页显示更多
                        if (mUid.toString() == UserInfoConst.userID) {
                            rightImage.setImageResource(R.mipmap.ic_share)
                        } else {
                            rightImage.setImageResource(R.mipmap.nav_ic_more_white)
                        }
                        rightImage.setOnClickListener(this)
                        vFollowCount?.setOnClickListener(this)
                        vFansCount?.setOnClickListener(this)
                        vEditOrFollow?.setOnClickListener(this)
                        // The button is drawn only after its listener is set and the data is
                        // stored, because updateFollowBtn reads followUser from mUserDetailData.
                        updateFollowBtn()
                    }
                    // The content layout is revealed on the first successful load and left as it
                    // is on later reloads.
                    if (v_coordinatorLayout.visibility == View.INVISIBLE) v_coordinatorLayout.visibility = View.VISIBLE
                } else {
                    toastShow(it.msg)
                    finish()
                }
            }, { call: Call, exception: Exception ->
                hideLoading()
                toastShow("加载失败")
            })
        } catch (e: Exception) {
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        //滑动时标题栏逐渐变为白色
        if (abs(verticalOffset) > UIUtils.dp2px(50f)) {
            // The fade starts past 50dp of scroll. For example, with a header 800px high and an
            // offset of -400, percent is 400 / 500 = 0.8, so alpha is 204. The value is capped at
            // 1, which gives a fully white bar.
            var percent: Float = (abs(verticalOffset) / (vTopHeader.height - 300).toFloat())
            if (percent > 1f) percent = 1f
            val alpha = (255 * percent).toInt()
            findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            backView.setImageResource(R.mipmap.back_title)
            // Once the bar turns light, the icons switch to dark versions so they stay visible.
            // The else branch restores the white ones.
            rightImage.setImageResource(if (mUid.toString() == UserInfoConst.userID) R.mipmap.share else R.mipmap.nav_ic_more_black)
        } else {
            findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(Color.argb(0, 255, 255, 255))
            backView.setImageResource(R.mipmap.btn_back_play)
            rightImage.setImageResource(if (mUid.toString() == UserInfoConst.userID) R.mipmap.ic_share else R.mipmap.nav_ic_more_white)
        }
        //头部滑出后显示吸顶Tab
        if (abs(verticalOffset) >= vTopHeader.height - (UIUtils.dp2px(50f) + StatusBarUtil.getStatusBarHeight(
                getActivity()
            ))
        ) {
            // The threshold is the header height minus the 50dp bar and the status bar. For
            // example, with 800px, 150px and 72px, the sticky strip appears from an offset of 578.
            vTabLayoutHide.visibility = View.VISIBLE
        } else {
            vTabLayoutHide.visibility = View.GONE
        }
    }

    //分享用户主页
    private fun goShare() {
        try {
            showLoading(this)
            // A null uid throws here. The outer catch turns that into the same failure toast.
            MainNetUtils.getUserInfoShareMsg(mUid ?: throw java.lang.NullPointerException(), {
                hideLoading()
                if (it.code == 0) {
                    // Sharing is handed off only when the server returns code 0, using the
                    // server's logo, title, description and link.
                    ShareUtils.handleShare(
                        getActivity(),
                        5,
                        it.data.logoUrl,
                        it.data.title,
                        it.data.describe,
                        it.data.shareUrl
                    )
                } else {
                    toastShow("分享失败")
                }
            }, { call: Call, exception: Exception ->
                hideLoading()
                toastShow("分享失败")
            })
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rightImage -> {
                // The own page shares directly. Another user's page opens a bottom menu whose
                // block entry depends on the current blackUser flag.
                if (mUid.toString() == UserInfoConst.userID) {
                    goShare()
                } else {
                    val data: ArrayList<String> = ArrayList()
                    // The option is "block" only when blackUser is exactly 0. If the data has not
                    // loaded, null is not equal to 0, so "unblock" is offered instead.
                    if (mUserDetailData?.blackUser == 0) {
                        data.add("分享")
                        data.add("拉黑")
                    } else {
                        data.add("分享")
                        data.add("取消拉黑")
                    }
                    data.add("举报")
                    MainDialogUtils.showBottomOperation(this, "", data,
                        object : MainDialogUtils.OnOperationListener {
                            override fun onOperation(content: String) {
                                // The listener dispatches on the label text, so these strings must
                                // stay identical to the ones added to the list above.
                                when (content) {
                                    "分享" -> {
                                        goShare()
                                    }
                                    "举报" -> {
                                        reportUser()
                                    }
                                    "拉黑" -> {
                                        blackUserDialog()
                                    }
                                    "取消拉黑" -> {
                                        cancelBlackUser()
                                    }
                                }
                            }
                        })
                }
            }
            // The avatar listener is attached only after a successful load, so headImgUrl is
            // normally present. A null value throws instead of opening the viewer.
            R.id.vIcon -> {
                //查看头像大图
                ActivityUtils.goDynamicImagePhotoView(this, arrayListOf(mUserDetailData?.headImgUrl ?: throw java.lang.NullPointerException()), 0)
            }
            R.id.vFollowCount -> {
                if (mUid.toString() == UserInfoConst.userID) {
                    startActivityExt(MyFollowActivity::class.java)
                } else {
                    // The "position" extra picks the starting tab of OtherFollowAndFansActivity: 0
                    // here for follows, and 1 in the fans branch below.
                    startActivity(
                        Intent(this, OtherFollowAndFansActivity::class.java).putExtra("position", 0).putExtra(
                            "uid", mUid
                        )
                    )
                }
            }
            R.id.vFansCount -> {
                if (mUid.toString() == UserInfoConst.userID) {
                    startActivityExt(MyFansActivity::class.java)
                } else {
                    startActivity(
                        Intent(this, OtherFollowAndFansActivity::class.java).putExtra("position", 1).putExtra(
                            "uid", mUid
                        )
                    )
                }
            }
            R.id.vEditOrFollow -> {
                if (mUid == UserInfoConst.userID) {
                    //编辑资料
                    startActivityExt(MineEditorActivity::class.java)
                } else {
                    // A followUser of 0 follows at once. Any other value, null included, first
                    // asks for confirmation before unfollowing.
                    if (mUserDetailData?.followUser == 0) {
                        follow()
                    } else {
                        MainDialogUtils.showBottomOperation(this, "确定不再关注吗？",
                            arrayListOf<String>().apply {
                                add("不再关注")
                            },
                            object : MainDialogUtils.OnOperationListener {
                                override fun onOperation(content: String) {
                                    when (content) {
                                        "不再关注" -> {
                                            cancelFollow()
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    private fun blackUserDialog() {
        // Blocking runs only after the user confirms in the dialog.
        DialogUitl.showSimpleDialog(getActivity(), "确定要拉黑吗？", object : DialogUitl.SimpleCallback {
            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                blackUser()
            }
        })
    }

    /**
     * 拉黑用户
     */
    private fun blackUser() {
        val activity = getActivity()
        showLoading(activity!!)
        MainNetUtils.blackUser(mUid.toString(), {
            hideLoading()
            if (it.code == 0) {
                // Only the local flag changes and no view is redrawn. The new state shows up the
                // next time the right menu is built.
                mUserDetailData?.blackUser = 1;
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, exception: Exception ->
            hideLoading()
            toastShow("操作失败")
        })
    }

    /**
     * 取消拉黑
     */
    private fun cancelBlackUser() {
        val activity = getActivity()
        showLoading(activity!!)
        MainNetUtils.cancelBlackUser(mUid.toString(), {
            hideLoading()
            if (it.code == 0) {
                // This mirrors blackUser: the flag is reset so that the next menu offers "block"
                // again. A failed request is dismissed without a toast.
                mUserDetailData?.blackUser = 0;
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, exception: Exception -> hideLoading() })
    }

    //获取举报类型并弹出举报框
    private fun reportUser() {
        // No loading dialog is shown here, and a network failure is silent. The report callback
        // only shows a success toast for the chosen type.
        MainNetUtils.getIllegalList({
            if (it.code == 0) {
                MainDialogUtils.showReportDialog(this, it.data, object : MainDialogUtils.OnReportListener {
                    override fun onReport(type: Int) {
                        toastShow("举报成功")
                    }
                })
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, exception: Exception -> })
    }

    //取消关注
    private fun cancelFollow() {
        showLoading(this)
        MainNetUtils.cancelFollowUser(mUid.toString(), {
            hideLoading()
            if (it.code == 0) {
                mUserDetailData?.followUser = 0
                updateFollowBtn()
                // toInt needs a numeric uid. This activity is also registered, so refreshFollow
                // receives its own event and applies the same value once more.
                EventBus.getDefault().post(FollowEvent((mUid ?: throw java.lang.NullPointerException()).toInt(), (mUserDetailData?.followUser ?: throw java.lang.NullPointerException())))
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, exception: Exception -> hideLoading() })
    }

    //关注
    private fun follow() {
        showLoading(this)
        MainNetUtils.followUser(mUid.toString(), {
            hideLoading()
            if (it.code == 0) {
                mUserDetailData?.followUser = 1
                updateFollowBtn()
                // This is the same broadcast as in cancelFollow, so other screens that show this
                // user's follow state can sync with it.
                EventBus.getDefault().post(FollowEvent((mUid ?: throw java.lang.NullPointerException()).toInt(), (mUserDetailData?.followUser ?: throw java.lang.NullPointerException())))
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, exception: Exception -> hideLoading() })
    }

    private fun updateFollowBtn() {
        // On the own page the button keeps the layout's edit appearance, and only other users'
        // pages are restyled here.
        if (mUid != UserInfoConst.userID) {
            vEditOrFollow?.setPadding(dp2px(this@UserDetailActivity, 12), 0, dp2px(this@UserDetailActivity, 12), 0)
            // Any followUser other than 0 shows the followed style with normal colours and an
            // unselected state. The follow style uses the selected colours with the add icon, so
            // isSelected decides which colour set is drawn.
            if (mUserDetailData?.followUser != 0) {
                vEditOrFollow?.text = "已关注"
                vEditOrFollow.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                vEditOrFollow.helper.backgroundColorNormal = Color.parseColor("#F3F3F3")
                vEditOrFollow.helper.borderColorNormal = Color.parseColor("#F3F3F3")
                vEditOrFollow.isSelected = false
            } else {
                vEditOrFollow?.text = "关注"
                vEditOrFollow.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this@UserDetailActivity, R.mipmap.list_btn_add_red
                    ), null, null, null
                )
                vEditOrFollow.helper.backgroundColorSelected = Color.parseColor("#FFFFFF")
                vEditOrFollow.helper.borderColorSelected = Color.parseColor("#ED3331")
                vEditOrFollow.isSelected = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // This reloads the whole profile without showing the dialog first, although the load
        // callbacks still call hideLoading.
        loadData()
    }

    //其他页面改变关注状态时同步
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFollow(event: FollowEvent) {
        // The event's Int id is compared as a string, so only events about the user shown on this
        // page update the button.
        if (mUid == event.userId.toString()) {
            mUserDetailData?.followUser = event.followUser
            updateFollowBtn()
        }
    }

    override fun onDestroy() {
        // Unregistering here ends the pairing with createView, so no events are delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
