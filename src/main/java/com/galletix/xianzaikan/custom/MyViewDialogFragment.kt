/*
 * Shows one of seven dialog screens on one fragment class, chosen by `dialogType`. The screens are
 * a two-tab gift ranking, a video share and favorite menu, a one-tap image overlay, a two-page
 * user list, a user detail card, a report or kick sheet, and a room invitation. Callers build it
 * with a context and a type, call the setters that type reads, then call `show`. `onCreateView`
 * reads those fields to inflate and wire the layout, and `onStart` sizes and places the window for
 * the same type. Buttons call network helpers whose callbacks update views or dismiss. The
 * EventBus registration made in `onStart` and removed in `onDestroy` lets outside posts close the
 * dialog.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.AvGiftListBangData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.VideoItemData
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.ui.appointment.AvMoreUserFragment
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.flyco.tablayout.SlidingTabLayout
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * DialogFragment whose layout, window placement and behaviour all branch on `dialogType`; one
 * instance serves one type for its whole life.
 */
class MyViewDialogFragment : DialogFragment {

    companion object {
        /**
         * Values for `dialogType`. Each one selects a layout branch in `onCreateView` and a window
         * setup in `onStart`; any other value, including the default 0, matches neither, so no
         * view is created.
         */
        const val ACTION_GIFT_LIST = 1
        const val ACTION_VIDEO_MENU_MORE = 2
        const val ACTION_VIDEO_MOVIE_GLIDE_GIF = 3
        const val ACTION_AV_MORE_USER = 4//会话用户，嘉宾，用户
        const val ACTION_AV_USER_INFO = 5//用户详情
        const val ACTION_AV_REPORT = 6//举报
        const val ACTION_INVITE_USER = 7
    }

    /**
     * Zero until the two-argument constructor sets it. A dialog rebuilt through the no-argument
     * constructor therefore keeps 0 and gets a null view from `onCreateView`.
     */
    var dialogType = 0
    /**
     * Held separately from the fragment's own context; the user-info branch uses it for the tag
     * adapter and Glide loads, so it must be non-null there.
     */
    var mContext: Context? = null
    /**
     * Layout inflated by the branch that matches `dialogType`, returned from `onCreateView`; stays
     * null when no branch matches.
     */
    private var dialogView: View? = null//自定义视图
    /**
     * Receives share and favorite taps in the video menu; it is dereferenced with `!!`, so
     * `setVideoItemData` must run before that menu is shown.
     */
    private var mVideoMenuClickListener: VideoMenuClickListener? = null
    private var mVideoItemData: VideoItemData? = null
    private var mRoomInfo: RoomInfo? = null
    /**
     * Room for the gift ranking, user list, report, and invite; 0 until `setRoomId` is called, and
     * sent to the server as its string form.
     */
    private var mRoomId = 0
    /**
     * Target user for the detail and report screens; both use it with `!!` or send it to the
     * server, so it must be set for those types.
     */
    private var mUserId: String? = null
    /**
     * Chooses the report layout: true shows the owner sheet with the extra kick action, false
     * shows the plain one.
     */
    private var mIsOwner: Boolean = false
    /**
     * Text, avatar URL and name shown by the invite screen; they stay empty strings unless the
     * matching setter runs before the view is built.
     */
    private var mDesc: String = ""
    private var mAvatar: String = ""
    private var mUserName: String = ""

    /**
     * No-argument constructor used when the framework re-creates the fragment; such an instance
     * has a null context and type 0.
     */
    constructor() {
    }

    /**
     * Normal entry point: stores the host context and the screen type that every later lifecycle
     * step branches on.
     */
    constructor(tempContext: Context, tempDialogType: Int) : super() {
        mContext = tempContext
        dialogType = tempDialogType
    }

    /**
     * Replaces the base `show` so the dialog is added through a transaction committed with state
     * loss allowed, which lets it be shown after the host has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The two private base-class flags are set by reflection to the values a normal show would
        // leave, so later dismissal logic sees a shown dialog. If either field lookup fails, the
        // exception is caught before the add, and the dialog is not shown.
        try {
            //反射调用DialogFragment的成员变量,来解决show时state loss的问题
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
            //调用show,使用了允许loss state方法进行提交
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    //会有state loss的问题
    override fun dismiss() {
        // Every `dismiss()` call in this class, the 5-second timer and the bus handler included,
        // goes through this path.
        dismissAllowingStateLoss()
    }

    /**
     * 设置dialog显示时的布局参数
     */
    override fun onStart() {
        // Window tweaks run after `super.onStart()` because the dialog's window exists and is
        // attached only from this point.
        super.onStart()
        try {
            // Registers for the `av_owner_bar_user` post handled by `barUser`; the matching
            // unregister is in `onDestroy`.
            EventBus.getDefault().register(this)
            // Any failure here, such as a missing dialog or window, is swallowed by the catch
            // below, leaving the default window layout.
            val window = dialog!!.window
            // Gift ranking: a full-height, content-width panel pinned to the right edge with a
            // sliding animation.
            if (dialogType == ACTION_GIFT_LIST) {
                window!!.setWindowAnimations(R.style.MyDialogFragmentRight)//从右向左
                val params = window?.getAttributes()
                params?.gravity = Gravity.RIGHT
                params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                params?.height = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
            }

            // Video menu: a full-width sheet at the bottom edge with its default height.
            if (dialogType == ACTION_VIDEO_MENU_MORE) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.BOTTOM
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
            }

            // Centered overlay that ignores touches outside; the tap handler on its image in
            // `onCreateView` closes it.
            if (dialogType == ACTION_VIDEO_MOVIE_GLIDE_GIF) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.CENTER
                params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(false)//dialog不可取消
            }

            // User list, user detail and report sheets all share this bottom, full-width,
            // outside-tap-cancelable placement.
            if (dialogType == ACTION_AV_MORE_USER) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.BOTTOM
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
            }

            //用户详情
            if (dialogType == ACTION_AV_USER_INFO) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.BOTTOM
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
            }
            //举报
            if (dialogType == ACTION_AV_REPORT) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.BOTTOM
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
            }
            // Invite banner across the top that closes itself 5000 ms after each start.
            if (dialogType == ACTION_INVITE_USER) {
                val params = window!!.getAttributes()
                params?.gravity = Gravity.TOP
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.setAttributes(params)
                dialog!!.setCanceledOnTouchOutside(true)//dialog可取消
                // The delayed `dismiss()` goes through `dismissAllowingStateLoss`, so it does not
                // fail if the host saved its state in the meantime.
                Handler().postDelayed({
                    dismiss()
                }, 5 * 1000L)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Setters only store values; they take effect only if called before `show`, because
     * `onCreateView` reads them once when it builds the layout.
     */
    fun setRoomId(roomID: Int) {
        mRoomId = roomID
    }

    /**
     * Required, non-null, by the user-list, user-detail and report screens, which all dereference
     * it with `!!`.
     */
    fun setRoomInfo(tempRoomInfo: RoomInfo) {
        mRoomInfo = tempRoomInfo
    }

    /**
     * Both values feed the video menu: the item sets the favorite label and the listener receives
     * the button taps.
     */
    fun setVideoItemData(videoItemDate: VideoItemData, mmVideoMenuClickListener: VideoMenuClickListener) {
        mVideoItemData = videoItemDate
        mVideoMenuClickListener = mmVideoMenuClickListener
    }

    /**
     * Compared with the current user's ID and the room owner's ID in the detail screen, and sent
     * in the kick message and report request.
     */
    fun setUserId(tempUserId: String) {
        mUserId = tempUserId
    }

    /**
     * Read only by the report screen to pick between its two layouts.
     */
    fun setIsOwner(owner: Boolean) {
        mIsOwner = owner
    }

    /**
     * Filled into the invite banner's text view.
     */
    fun setUserDesc(desc: String) {
        mDesc = desc
    }

    /**
     * Loaded as a circle image, with the default head image when loading fails.
     */
    fun setUserAvatar(avatarUrl: String) {
        mAvatar = avatarUrl
    }

    /**
     * Shown as the inviter's name in the invite banner.
     */
    fun setUserName(tempName: String) {
        mUserName = tempName
    }

    /**
     * 设置dialog的view,必须的函数
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be removed before any content is set on the dialog window, so
        // this precedes inflation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // set transparent background
        val win = dialog!!.window!!
        // A transparent window background lets each layout's own shape and corners show instead of
        // the default dialog frame.
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Exactly one branch inflates and wires a layout; an unmatched `dialogType` leaves
        // `dialogView` null.
        when (dialogType) {
            ACTION_GIFT_LIST -> {
                //赋值
                dialogView = inflater.inflate(R.layout.dialogfragment_my_gift_list, container)
                // Views are looked up nullably in this branch, so a layout lacking an ID just
                // skips that wiring.
                val goBack = dialogView?.findViewById<ImageView>(R.id.back)
                goBack?.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            dismiss()
                        }
                    })
                }
                // The two buttons act as tabs over two lists that share one area; only one list is
                // visible at a time.
                val renQiBtn = dialogView?.findViewById<TextView>(R.id.renqi)
                val caiFuBtn = dialogView?.findViewById<TextView>(R.id.caifu)
                val renQiRecyclerView = dialogView?.findViewById<RecyclerView>(R.id.recyclerViewRenQi)
                val caiFuRecyclerView = dialogView?.findViewById<RecyclerView>(R.id.recyclerViewCaiFu)
                // Each list needs its own layout manager, since a RecyclerView without one
                // displays nothing.
                renQiRecyclerView?.layoutManager = LinearLayoutManager(context)
                caiFuRecyclerView?.layoutManager = LinearLayoutManager(context)

                //按钮事件
                renQiBtn?.let {
                    // Selecting this tab swaps both buttons' backgrounds and text colors and shows
                    // its list while hiding the other; the second tab's handler mirrors it with
                    // the roles reversed.
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            renQiBtn?.let { temp ->
                                temp.background = resources.getDrawable(R.drawable.gift_list_bang_select)
                            }
                            renQiBtn?.let { temp ->
                                temp.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            renQiRecyclerView?.let { temp ->
                                temp.visibility = View.VISIBLE
                            }

                            caiFuBtn?.let { temp ->
                                temp.background = resources.getDrawable(R.drawable.gift_list_bang_unselect)
                            }
                            caiFuBtn?.let { temp ->
                                temp.setTextColor(Color.parseColor("#313131"))
                            }
                            caiFuRecyclerView?.let { temp ->
                                temp.visibility = View.GONE
                            }
                        }
                    })
                }
                caiFuBtn?.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            renQiBtn?.let { temp ->
                                temp.background = resources.getDrawable(R.drawable.gift_list_bang_unselect)
                            }
                            renQiBtn?.let { temp ->
                                temp.setTextColor(Color.parseColor("#313131"))
                            }
                            renQiRecyclerView?.let { temp ->
                                temp.visibility = View.GONE
                            }

                            caiFuBtn?.let { temp ->
                                temp.background = resources.getDrawable(R.drawable.gift_list_bang_select)
                            }
                            caiFuBtn?.let { temp ->
                                temp.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            caiFuRecyclerView?.let { temp ->
                                temp.visibility = View.VISIBLE
                            }
                        }
                    })
                }

                //adapter
                val renQiList = ArrayList<AvGiftListBangData>()
                // Both backing lists start empty and are filled later by the network callbacks
                // below; the adapters keep a reference to these same lists.
                val caiFuList = ArrayList<AvGiftListBangData>()

                // Row binder for the ranking. The label shows the 1-based rank, and positions 0, 1
                // and 2 each get their own badge while position 3 and beyond share the fourth.
                val renQiAdapter = object : CommonAdapter<AvGiftListBangData>(context, R.layout.item_av_gift_bang, renQiList) {
                    override fun convert(holder: ViewHolder, itemData: AvGiftListBangData, position: Int) {
                        holder.setText(R.id.user_tips, itemData.desc)
                        holder.setText(R.id.name, itemData.nick)
                        var headView = holder.getView<ImageView>(R.id.head_image)
                        headView.loadImage(itemData.headImgUrl)
                        // Example: the row at position 4 shows "5" with the fourth badge.
                        holder.setText(R.id.labelText, (position + 1).toString())
                        if (position == 0) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_one)
                        } else if (1 == position) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_two)
                        } else if (2 == position) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_three)
                        } else {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_four)
                        }
                    }
                }
                // Adapters are attached before data arrives, so each list appears empty until its
                // request succeeds.
                renQiRecyclerView?.let {
                    it.adapter = renQiAdapter
                }

                // Same binding as the first adapter, kept as a separate object so each list
                // refreshes on its own.
                val caiFuAdapter = object : CommonAdapter<AvGiftListBangData>(context, R.layout.item_av_gift_bang, caiFuList) {
                    override fun convert(holder: ViewHolder, itemData: AvGiftListBangData, position: Int) {
                        holder.setText(R.id.user_tips, itemData.desc)
                        holder.setText(R.id.name, itemData.nick)
                        var headView = holder.getView<ImageView>(R.id.head_image)
                        headView.loadImage(itemData.headImgUrl)
                        holder.setText(R.id.labelText, (position + 1).toString())
                        if (position == 0) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_one)
                        } else if (1 == position) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_two)
                        } else if (2 == position) {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_three)
                        } else {
                            holder.setBackgroundRes(R.id.labelText, R.mipmap.con_gift_label_four)
                        }
                    }
                }
                caiFuRecyclerView?.let {
                    it.adapter = caiFuAdapter
                }

                // Ranking type 0 fills the first list. Only a response with code 0 adds rows, and
                // the failure callback does nothing, so that list then stays empty.
                MainNetUtils.getRoomGiftListBang(mRoomId.toString(), 0, {
                    if (it.code == 0) {
                        renQiList.addAll(it.data)
                        renQiAdapter.notifyDataSetChanged()
                    }
                }, { call, exception -> })

                // Ranking type 1 fills the second list the same way; the two requests are
                // independent and may complete in either order.
                MainNetUtils.getRoomGiftListBang(mRoomId.toString(), 1, {
                    if (it.code == 0) {
                        caiFuList.addAll(it.data)
                        caiFuAdapter.notifyDataSetChanged()
                    }
                }, { call, exception -> })

            }

            // Video menu: cancel, share and favorite buttons, each of which closes the dialog
            // after acting.
            ACTION_VIDEO_MENU_MORE -> {
                dialogView = inflater.inflate(R.layout.dialogfragment_my_video_menu, container)
                val cancel = dialogView!!.findViewById<TextView>(R.id.cancel)
                // Closes the dialog object directly rather than calling this fragment's overridden
                // `dismiss()`.
                cancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog!!.dismiss()
                    }
                })
                // The listener is called before the dialog closes, so the host handles share while
                // this fragment is still attached.
                val share = dialogView!!.findViewById<TextView>(R.id.share)
                share.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mVideoMenuClickListener!!.share()
                        dialog!!.dismiss()
                    }
                })
                // Label follows the item's `favoriteFlag`: 1 shows "收藏视频", while any other value,
                // or no item at all, shows "取消收藏".
                var collection = dialogView!!.findViewById<TextView>(R.id.collection)
                if (mVideoItemData != null) {
                    if (1 == mVideoItemData!!.favoriteFlag) {
                        collection.text = "收藏视频"
                    } else {
                        collection.text = "取消收藏"
                    }
                } else {
                    collection.text = "取消收藏"
                }
                // The host's `collection()` receives the tap and decides the action; this menu
                // only closes afterwards.
                collection.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mVideoMenuClickListener!!.collection()
                        dialog!!.dismiss()
                    }
                })
            }

            // One-image overlay; tapping the image is the only built-in way to close it, because
            // outside touches are disabled in `onStart`.
            ACTION_VIDEO_MOVIE_GLIDE_GIF -> {
                dialogView = inflater.inflate(R.layout.dialogfragment_my_movie_comment_glide, container)
                var glide = dialogView?.findViewById<ImageView>(R.id.glide)
                glide?.let {
                    it.loadImage(R.mipmap.icon_comment_glide)
                }
                glide?.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // The preferences helper is built from the fragment context at tap
                            // time; a null context would make the next `!!` throw.
                            val preferences by lazy { context?.let { it1 -> SharedPreferencesUtils(it1) } }
                            // Stores false for this preference before closing, so code that reads
                            // it can skip showing the overlay again.
                            preferences!!.setMovieCommentGlide(false)
                            dialog!!.dismiss()
                        }
                    })
                }
            }

            // Two-page user list with a close icon, a tab strip and a pager.
            ACTION_AV_MORE_USER -> {
                dialogView = inflater.inflate(R.layout.dialogfragment_av_more_user, container)
                dialogView!!.findViewById<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dismiss()
                    }
                })
                // Both views are used without null checks, so this layout must contain them.
                val mTabLayout = dialogView!!.findViewById<SlidingTabLayout>(R.id.mTabLayout)
                val mViewPager = dialogView!!.findViewById<ViewPager>(R.id.mViewPager)

                // Titles line up by index with the fragments below: the first page is built with
                // type 0 and the second with type 1.
                val titles = arrayOf<String?>("嘉宾", "用户")
                val fragments = ArrayList<Fragment>()
                // Both pages get the room ID as a string and the room info; a null `mRoomInfo`
                // throws here.
                fragments.add(AvMoreUserFragment(mRoomId.toString(), 0, mRoomInfo!!))
                fragments.add(AvMoreUserFragment(mRoomId.toString(), 1, mRoomInfo!!))

                // Uses the child fragment manager because the pages live inside this dialog
                // fragment and should follow its lifecycle.
                val adapter = MainViewPagerAdapter(childFragmentManager, fragments)
                mViewPager.adapter = adapter
                mTabLayout.setViewPager(mViewPager, titles)
            }

            //用户详情
            ACTION_AV_USER_INFO -> {
                // User detail card. It is shown at once with the layout's placeholder values, and
                // every data field is filled in by the `inviteUserDetail` callback.
                dialogView = inflater.inflate(R.layout.dialogfragment_av_userinfo, container)
                // This area opens the report sheet; it is hidden below when the card shows the
                // current user.
                var layoutType = dialogView!!.findViewById<FrameLayout>(R.id.fl_us_more)
                var tagRecyclerView = dialogView!!.findViewById<RecyclerView>(R.id.rv_tag)
                var mTvUsDes = dialogView!!.findViewById<TextView>(R.id.tv_us_des)
                var mTvUsMR = dialogView!!.findViewById<TextView>(R.id.tv_us_mr)
                var ivSex = dialogView!!.findViewById<ImageView>(R.id.iv_us_sex)
                var ivHeader = dialogView!!.findViewById<ImageView>(R.id.iv_us_head)
                var tvName = dialogView!!.findViewById<TextView>(R.id.tv_us_name)
                var tvDefault = dialogView!!.findViewById<TextView>(R.id.tv_default)
                var ivCrown = dialogView!!.findViewById<ImageView>(R.id.iv_us_crown)

                layoutType?.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Opens a second dialog of type `ACTION_AV_REPORT` on the activity's
                            // fragment manager, passing the same user, room, and room info.
                            var mdf = MyViewDialogFragment(context!!, MyViewDialogFragment.ACTION_AV_REPORT)
                            mdf.setUserId(mUserId!!)
                            mdf.setRoomId(mRoomId)
                            // The new sheet gets the owner layout only when the current user's ID
                            // equals the room owner's ID as a string.
                            mdf.setIsOwner(UserInfoConst.getUserID().equals(mRoomInfo!!.owner.userId.toString()))
                            mdf.setRoomInfo(mRoomInfo!!)
                            // The activity's fragment manager hosts the new sheet, so it is not
                            // nested inside this fragment's children.
                            mdf.show(activity!!.supportFragmentManager, "mdf")
                        }
                    })
                }

                //查看自己时不显示举报入口
                if (UserInfoConst.getUserID() == mUserId) {
                    // Viewing oneself hides the report entry; for any other user it stays visible.
                    if (layoutType != null) {
                        layoutType.visibility = View.GONE
                    }
                }
                // The crown is visible only when the viewed user owns the room; IDs are compared
                // as strings.
                if (mRoomInfo!!.owner.userId.toString() == mUserId) {
                    if (ivCrown != null) {
                        ivCrown.visibility = View.VISIBLE
                    }
                } else {
                    if (ivCrown != null) {
                        ivCrown.visibility = View.GONE
                    }
                }

                var isOwner = mRoomInfo!!.owner.userId.toString() == UserInfoConst.getUserID()

                // The user is loaded from the server; a non-zero code shows the server message,
                // and a failed request leaves the card unchanged.
                AppointmentUtils.inviteUserDetail(mUserId, {
                    if (it.code == 0) {
                        var userInfoDetail = it.data
                        //标签
                        var dataList = ArrayList<String>()
                        // One tag at most from each of the three favorite lists, taken from its
                        // first entry and skipped when its name is null. For example, one actor,
                        // no director and two types give two tags.
                        if (userInfoDetail.favouriteActor.size > 0) {
                            var temp = userInfoDetail.favouriteActor.get(0).tagName
                            if (temp != null) {
                                dataList.add(temp)
                            }
                        }
                        if (userInfoDetail.favouriteDirector.size > 0) {
                            var temp = userInfoDetail.favouriteDirector.get(0).tagName
                            if (temp != null) {
                                dataList.add(temp)
                            }
                        }
                        if (userInfoDetail.favouriteMovieType.size > 0) {
                            var temp = userInfoDetail.favouriteMovieType.get(0).tagName
                            if (temp != null) {
                                dataList.add(temp)
                            }
                        }
                        // With no tags the list is hidden and the default text is shown in its
                        // place; otherwise the reverse.
                        if (dataList.size <= 0) {
                            tagRecyclerView?.visibility = View.GONE
                            tvDefault?.visibility = View.VISIBLE
                        } else {
                            tagRecyclerView?.visibility = View.VISIBLE
                            tvDefault?.visibility = View.GONE
                        }

                        // A new horizontal adapter and layout manager are made on every response,
                        // holding only this response's tags.
                        var tagAdapter = object : CommonAdapter<String>(mContext, R.layout.item_adapter_tag, dataList) {
                            override fun convert(helper: ViewHolder, item: String, position: Int) {
                                helper.setText(R.id.tv_tag, item)
                            }
                        }

                        var layoutManager = LinearLayoutManager(context)
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

                        tagRecyclerView?.layoutManager = layoutManager
                        tagRecyclerView?.adapter = tagAdapter
                        //用户名
                        tvName?.let {
                            it.setText(userInfoDetail.nick)
                        }

                        // A null or empty description leaves the layout's text as it was.
                        if (!userInfoDetail.desc.isNullOrEmpty()) {
                            mTvUsDes?.setText(userInfoDetail.desc)
                        }

                        // The avatar is cropped to a circle; the default head image covers
                        // loading, errors and a null URL.
                        ivHeader?.let {
                            Glide.with(mContext!!)
                                    .load(userInfoDetail.userHeadImage)
                                    .error(R.mipmap.head_default)
                                    .placeholder(R.mipmap.head_default)
                                    .fallback(R.mipmap.head_default)
                                    .apply(RequestOptions.circleCropTransform()).into(it)
                        }

                        // Joins every play record's movie name as "《name》 " in record order. For
                        // example, two records A and B give "《A》 《B》 ", with a trailing space; no
                        // records give an empty string.
                        var mrString = ""
                        for (item in userInfoDetail.playRecords) {
                            if (mrString.isNullOrEmpty()) {
                                mrString = "《" + item.movieName + "》 "
                            } else {
                                mrString += ("《" + item.movieName + "》 ")
                            }
                        }
                        // Unlike the description, this is set even when empty, clearing the
                        // layout's text.
                        mTvUsMR?.setText(mrString)

                        // Gender 0 hides the icon, while 1 and 2 show it and load the matching
                        // image; any other value leaves the icon as the layout defines it.
                        when (userInfoDetail.gender) {
                            0 -> {
                                if (ivSex != null) {
                                    ivSex.visibility = View.GONE
                                }
                            }
                            1 -> {
                                if (ivSex != null) {
                                    ivSex.visibility = View.VISIBLE
                                }
                                ivSex?.let {
                                    Glide.with(mContext!!).load(R.mipmap.app_boy).into(it)
                                }
                            }
                            2 -> {
                                if (ivSex != null) {
                                    ivSex.visibility = View.VISIBLE
                                }
                                ivSex?.let {
                                    Glide.with(mContext!!).load(R.mipmap.app_gril).into(it)
                                }
                            }
                        }
                    } else {
                        // Shows the server's message when the response code is not 0.
                        toastShow(it.msg)
                    }
                }, { call, exception ->

                })
            }

            //举报或者踢出
            ACTION_AV_REPORT -> {
                // Any exception while wiring this sheet is caught, which can leave some buttons
                // without a handler.
                try {
                    // The owner layout adds an action that sends a `USERLOGOUT_BAR:` message
                    // naming the target user through `IMManager` for this room, then closes.
                    if (mIsOwner) {
                        dialogView = inflater.inflate(R.layout.popup_app_more, container)
                        dialogView!!.findViewById<TextView>(R.id.tv_put_forward).setOnClickListener { v ->
                            IMManager.getInstance().sendRongMsg(mRoomInfo, "USERLOGOUT_BAR:$mUserId", true)
                            dismiss()
                        }
                    } else {
                        // The other layout has no such action; its cancel and report buttons are
                        // wired below in the same way as the owner's.
                        dialogView = inflater.inflate(R.layout.popup_app_more_1, container)
                    }
                    // Both layouts must contain `tv_cancel` and `tv_report`. If either is missing,
                    // the lookup's null result throws and the catch skips the rest of the wiring.
                    dialogView!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v ->
                        dismiss()
                    }
                    // The sheet closes first and the report is sent afterwards; its result is
                    // shown only as a success or failure toast.
                    dialogView!!.findViewById<TextView>(R.id.tv_report).setOnClickListener { v ->
                        dismiss()
                        // Reports the user in the room taken from `mRoomInfo`, not from `mRoomId`,
                        // and passes an empty string as the third argument.
                        AppointmentUtils.report(mRoomInfo!!.roomId.toString(), mUserId, "", {
                            toastShow("举报成功！")
                        }, { call, exception ->
                            toastShow("举报失败！")
                        })

                    }
                } catch (e: Exception) {

                }
            }
            // Invitation banner. Tapping OK first asks the server whether the current user already
            // has a room, then either switches rooms or accepts directly.
            ACTION_INVITE_USER -> {
                //赋值
                dialogView = inflater.inflate(R.layout.dialog_main_invite_user, container)
                //头像
                val headImage = dialogView!!.findViewById<ImageView>(R.id.head_image)
                //公告内容
                val desc = dialogView!!.findViewById<TextView>(R.id.user_tips)
                //用户名
                val name = dialogView!!.findViewById<TextView>(R.id.name)
                //确认
                val roomOk = dialogView!!.findViewById<TextView>(R.id.room_ok)
                // These fields are filled from the setter values on creation; with no setter calls
                // they show empty text and the default avatar.
                desc.text = mDesc
                headImage.loadCircleImage(mAvatar, R.mipmap.head_default)
                name.text = mUserName
                //按钮事件
                roomOk.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        //检测用户是否开房间
                        val hostActivity = activity
                        // Only a response with code 0 proceeds; any other code does nothing, and a
                        // failed request shows the generic request error text.
                        MainNetUtils.requestGetUserRoom({
                            // A room is treated as existing only when the data is non-null and its
                            // ID is above 0. For example, an ID of 0 falls through to a direct
                            // accept.
                            if (it.code == 0) {
                                if (it.data != null && it.data!!.roomId > 0) {
                                    //弹出用户选择
                                    MainDialogUtils.showJoinNewRoomDialogView(hostActivity as BaseActivity, it.data!!.roomId.toString(), mRoomId.toString(), it.data!!.desc, object : MainDialogUtils.onJoinNewRoomListener {
                                        // `olaRoomId` is the user's current room and `roomId` the
                                        // room to join. The exit must succeed (code 0) before the
                                        // accept is sent; otherwise the server message is shown
                                        // and the user stays put.
                                        override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                            //先退出原房间，再进入新房间
                                            MainNetUtils.requestExitRoom(olaRoomId, {
                                                if (it.code == 0) {
                                                    //接受邀请
                                                    MainNetUtils.acceptInvited(roomId, {
                                                        // The choice dialog closes as soon as the accept
                                                        // responds, whether it succeeds or not.
                                                        dialog?.dismiss()
                                                        if (it.code == 0) {
                                                            toastShow(it.msg.toString())
                                                            // On success, a `true` value is posted on tag
                                                            // `av_invite_notify_go_av`, then the inviting room
                                                            // is opened via `goMovieWatch` using `mRoomId`.
                                                            EventBus.getDefault().post(true, "av_invite_notify_go_av")
                                                            goMovieWatch(mRoomId.toString())
                                                        } else {
                                                            toastShow(it.msg.toString())
                                                        }
                                                    }, { _, _ ->
                                                        toastShow(view.context.getString(R.string.request_error))
                                                    })
                                                } else {
                                                    toastShow(it.msg.toString())
                                                }
                                            }, { _, _ ->
                                                toastShow(view.context.getString(R.string.request_error))
                                            })
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                                } else {
                                    //接受邀请
                                    MainNetUtils.acceptInvited(mRoomId.toString(), {
                                        // Same success path as the room-switch flow, without
                                        // leaving an existing room first.
                                        if (it.code == 0) {
                                            toastShow(it.msg.toString())
                                            EventBus.getDefault().post(true, "av_invite_notify_go_av")
                                            goMovieWatch(mRoomId.toString())
                                        } else {
                                            toastShow(it.msg.toString())
                                        }
                                    }, { _, _ ->
                                        toastShow(view.context.getString(R.string.request_error))
                                    })
                                }
                            }
                        }, { _, _ ->
                            toastShow(view.context.getString(R.string.request_error))
                        })
                    }

                })

            }
        }
        // Null when no branch matched `dialogType`.
        return dialogView
    }

    /**
     * Opens the room screen for the given ID, using the app's last activity as context instead of
     * this fragment's.
     */
    private fun goMovieWatch(roomID: String) {
        try {
            // This works even after this dialog has been dismissed and detached. If the last
            // activity is null or fails the cast, the exception is swallowed and nothing opens.
            val mainActivity = FrameApplication.lastActivity as Context
            ActivityUtils.goAppointmentRoomNew(mainActivity, roomID)
        } catch (e: Exception) {

        }
    }

    /**
     * Any post on the `av_owner_bar_user` tag closes this dialog while it is registered; the
     * boolean's value is not checked.
     */
    @Subscriber(tag = "av_owner_bar_user")
    fun barUser(bar: Boolean) {
        try {
            dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * Unregisters after the base teardown, ending the bus delivery that `onStart` set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Implemented by the host of the video menu. Each method is called on its button's tap, just
     * before the dialog closes.
     */
    interface VideoMenuClickListener {
        fun share()
        fun collection()
    }
}
