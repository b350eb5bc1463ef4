/*
 * Builds bottom share sheets that send a link, text or image to WeChat through WeChatUtils, to QQ
 * and QZone through QQShareTranslucentActivity, to Weibo through WebShareTranslucentActivity, or
 * to the clipboard. Each show method calls Dialog.init(), binds one click handler per button in a
 * convert listener, turns cancelable off, shows the sheet on the activity's fragment manager and
 * returns it. QQ, QZone and Weibo handlers pass their data as a Bundle under the SHARE_KEY_* keys.
 * handleShare saves a file on a background thread, and its handler opens the common share sheet
 * once MESSAGE_SAVE_OK arrives. The remaining methods start network requests for invites, report
 * reasons and room poster data.
 */
package com.galletix.xianzaikan.third.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.MovieInfo
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WebShareTranslucentActivity
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.PosterInviteBean
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.Call

/**
 * Object-wide state: movieInfoF is shared by every caller, and each new call overwrites it.
 */
object ShareUtils {
    /**
     * Keys for the Bundle that the QQ, QZone and Weibo buttons hand to their share activity.
     * Whatever reads the Bundle must use the same strings, so changing a value here breaks that
     * pairing.
     */
    const val SHARE_KEY_HAS_IMAGE = "hasImage"
    const val SHARE_KEY_HAS_MULTIIMAGE = "hasMultiImage"
    const val SHARE_KEY_HAS_VIDEO = "hasVideo"
    const val SHARE_KEY_HAS_STORY = "hasStory"

    /**
     * qType is put as a Boolean. It is true on every QQ button and false on every QZone button, so
     * one activity class serves both targets and tells them apart by this flag alone. Weibo
     * bundles never set it.
     */
    const val SHARE_KEY_TEXT_QTYPE = "qType"
    const val SHARE_KEY_TEXT_STRING = "shareTextString"

    /**
     * imagePath carries the local image path on most buttons. The short-video QZone button and the
     * appointment Weibo button leave it out, so the receiving activity must cope when the key is
     * absent.
     */
    const val SHARE_KEY_IMAGE_PATH = "imagePath"
    const val SHARE_KEY_IMAGE_PATHLIST = "imagePathList"
    const val SHARE_KEY_VIDEO_PATH = "videoPath"
    const val SHARE_KEY_AUDIO_PATH = "audioUrl"

    /**
     * Title and action URL go only into type 3 bundles. Type 2 bundles carry the image path alone.
     */
    const val SHARE_KEY_TITLE_STRING = "shareTitleString"
    const val SHARE_KEY_ACTIONURL = "actionUrl"

    /**
     * shareType is put as an Int. The two image-only sheets (showShareDialogView and
     * showShareLocalDialogView) put 2 with just an image path. Every other sheet puts 3 together
     * with title, text and action URL.
     */
    const val SHARE_KEY_SHARE_TYPE = "shareType"

    /**
     * Written only by showShareFriendDialogView, which reads it back at once to choose the link
     * form. Because it is object-wide, the value left here belongs to the last room passed in.
     */
    private var movieInfoF: MovieInfo? = null


    /**
     * 系统通用分享resultCode
     */

    const val MESSAGE_SAVE_NULL = 1000
    /**
     * These are the values of msg.what that ShareSaveHandler switches on. Only MESSAGE_SAVE_OK
     * leads to a share sheet. The other three codes end the flow with no toast and no dialog.
     */
    const val MESSAGE_SAVE_ERROR = 2000
    const val MESSAGE_SAVE_OK = 3000
    const val MESSAGE_LOAD_ERROR = 4000
    /**
     * Read only by ShareHandler. handleShare keeps its path per call and does not write it.
     */
    var path = ""

    /**
     * Image share sheet on dialog_share_view. WeChat, QQ, QZone and Weibo all receive the local
     * file path. The link button copies imageHttpUrl instead, so callers pass both the remote
     * address and a local copy of the same image.
     */
    @JvmStatic
    fun showShareDialogView(activity: FragmentActivity, imageHttpUrl: String, imageLocalUrl: String): Dialog? {
        // Dialog.init() may return null. Every later step is a safe call, so in that case nothing
        // is configured or shown and the method returns null.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            // convertView binds every button when the sheet's view is built. Its dialog parameter
            // shadows the outer val, and that parameter is the instance each handler dismisses
            // after acting.
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    // Session and timeline differ only in the scene constant. Both send
                    // imageLocalUrl as an image share rather than a web page card.
                    WeChatUtils.reqShareImage(activity, WeChatUtils.SCENE_SESSION, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareImage(activity, WeChatUtils.SCENE_TIMELINE, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    // Type 2 with only the image path. No title, text or URL reaches the QQ
                    // activity from this sheet. qType true marks the QQ target.
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    // Same bundle as the QQ button except qType false, which the shared activity
                    // uses to pick QZone.
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                // This is the only place imageHttpUrl is used. The remote address goes to the
                // system clipboard as plain text, followed by a fixed toast and dismissal.
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", imageHttpUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                // The cancel text gets ShareDialogDismissListener built with the convert-time
                // dialog. The other sheets use DismissClickListener here.
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(ShareDialogDismissListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        // Cancelable is turned off before show. Closing is therefore left to the buttons, and each
        // one calls dismiss itself once it has acted.
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * Image share sheet on dialog_share_view_new. It has the same WeChat, QQ, QZone and Weibo
     * handlers as showShareDialogView, but no remote URL parameter and no link button bound, so
     * only the local file can be shared.
     */
    @JvmStatic
    fun showShareLocalDialogView(activity: FragmentActivity, imageLocalUrl: String): Dialog? {
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view_new)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareImage(activity, WeChatUtils.SCENE_SESSION, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareImage(activity, WeChatUtils.SCENE_TIMELINE, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 2)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                // Cancel uses DismissClickListener instead of ShareDialogDismissListener. That is
                // the only other difference from showShareDialogView apart from the layout.
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 影片分享
     */
    @JvmStatic
    fun showShareMovieDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Movie share. WeChat session and timeline both get an HTML card built from actionUrl,
        // title, description and the local image, with the plain title in both scenes. QQ, QZone
        // and Weibo get type 3 bundles, and the link button copies actionUrl.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    // Type 3 bundle: image path, description under the text key, actionUrl and
                    // title. qType true routes it to QQ inside QQShareTranslucentActivity.
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)//图片地址
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title);
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()

                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    // Weibo gets the same four values as QQ but no qType, since
                    // WebShareTranslucentActivity serves only one target.
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The link button copies actionUrl, the page address, rather than any image
                    // path.
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 影片详情分享
     */
    @JvmStatic
    fun showShareMovieDetailsDialogView(activity: FragmentActivity, movieId: String, imageLocalUrl: String, imageLocalUrl_horizontal: String, title: String, description: String, actionUrl: String): Dialog? {
        // Detail share on dialog_share_view_movie_details. The WeChat button sends a
        // reqShareXiaoCx card keyed by movieId instead of an HTML page. Timeline, QQ, QZone, Weibo
        // and link match the movie share except for the joined timeline title.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view_movie_details)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    // The horizontal image is used whenever it holds text, since TextUtils.isEmpty
                    // is true for null or an empty string. Otherwise the vertical imageLocalUrl is
                    // sent, so callers without a wide image can pass an empty string.
                    if (TextUtils.isEmpty(imageLocalUrl_horizontal)) {
                        WeChatUtils.reqShareXiaoCx(activity, movieId, actionUrl, title, description, imageLocalUrl)
                    } else {
                        WeChatUtils.reqShareXiaoCx(activity, movieId, actionUrl, title, description, imageLocalUrl_horizontal)
                    }
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    // The timeline title joins title and description with a full-width colon. For
                    // example, title "A" and description "B" give "A：B". The description is also
                    // passed again as the card description.
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, "${title}："+description, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)//图片地址
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                // The poster button is bound to DismissClickListener, the same listener as cancel,
                // so in this method tapping it only closes the sheet.
                holder.getView<ImageView>(R.id.share_haibao_image).setOnClickListener(DismissClickListener(dialog))
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 电影相册分享
     */
    @JvmStatic
    fun showShareMovieAlbumDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Album share. It matches the movie share except that the timeline card uses the joined
        // "title：description" title, like the detail share.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()

                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, "${title}："+description, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 影评分享
     */
    @JvmStatic
    fun showShareMovieReviewDialogView(activity: FragmentActivity, discussId: String, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Review share. It uses the same targets and data as the album share: HTML cards for
        // WeChat with the joined title on timeline, type 3 bundles for QQ, QZone and Weibo, and
        // actionUrl for the link.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, "${title}："+description, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 更多分享
     */
    @JvmStatic
    fun showShareAvRoomMoreDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Room "more" share. Its targets and data are the same as the review share, and only the
        // cancel button differs: it gets ShareAvRoomMoreDismissListener.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {

                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, "${title}："+description, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)//图片地址
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(ShareAvRoomMoreDismissListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 预约映前分享
     */
    @JvmStatic
    fun showAppointmentShareView(activity: FragmentActivity, actionUrl: String): Dialog? {
        // Appointment share. Every text field is the app name, and actionUrl is the only caller
        // data.
        val dialog = Dialog.init()
        // Computed once when the sheet opens, in the form "<disk cache>/shareData/<millis>.jpg".
        // The same path goes to both the QQ and QZone bundles. Nothing in this method writes to
        // it.
        val imageLocalUrl = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    // WeChat gets a text share, not an HTML card: actionUrl plus the app name as
                    // both title and description, in both scenes.
                    WeChatUtils.reqShareText(activity, WeChatUtils.SCENE_SESSION, actionUrl, activity.getString(R.string.app_name), activity.getString(R.string.app_name))
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareText(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, activity.getString(R.string.app_name), activity.getString(R.string.app_name))
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, activity.getString(R.string.app_name))
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, activity.getString(R.string.app_name))
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, activity.getString(R.string.app_name))
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, activity.getString(R.string.app_name))
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    // The Weibo bundle has the app name as text and title plus actionUrl, with no
                    // image path.
                    bundle.putString(SHARE_KEY_TEXT_STRING, activity.getString(R.string.app_name))
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, activity.getString(R.string.app_name))
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 邀请好友
     */
    @JvmStatic
    fun showShareInvitedDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Invite share. The plain title goes to both WeChat scenes, with no joined timeline title.
        // The QQ, QZone, Weibo and link handlers carry the same data as the movie share.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()

                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 分享影片
     */
    @JvmStatic
    fun showShareFriendDialogView(activity: BaseActivity, title: String, description: String, roomInfo: RoomInfo, viewHeight: Int): Dialog? {
        // viewHeight, the room and the built link go to ShareFriendDialogListener, which lays out
        // this invitation sheet.
        val dialog = Dialog.init()
        movieInfoF = roomInfo.movieInfo
        var ref = ""
        if (movieInfoF != null && movieInfoF!!.movieId > 0) {
            ref = "https://share.example/" + "?movieId=" + movieInfoF!!.movieId + "&userId=" + UserInfoConst.userID
        } else {
            ref = "https://share.example/" + "?userId=" + UserInfoConst.userID
        }
        val path = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // The invitation layout differs from the share sheets: all button wiring lives in
        // ShareFriendDialogListener instead of an inline convert listener.
        dialog?.setLayoutId(R.layout.dialog_invtation_view)?.setConvertListener(ShareFriendDialogListener(viewHeight, activity, roomInfo, title, description, ref))?.setMargin(0)?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 观影团投票
     */
    @JvmStatic
    fun showShareMovieVoteDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String): Dialog? {
        // Vote share. Its handlers and data match the invite share: plain title in both WeChat
        // scenes, type 3 bundles, and actionUrl on the clipboard.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_share_view)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<ImageView>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                holder.getView<ImageView>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_weibo_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<ImageView>(R.id.share_link_image).setOnClickListener {
                    val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("", actionUrl))
                    toastShow("链接地址复制成功")
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }



    /**
     * Exceptions thrown while starting the request are swallowed here. Results arrive only through
     * InviteUserListLoader or InviteUsersFailure.
     */
    fun loadInvitUser(context: Context, recyclerViewResult: RecyclerView, type: String, roomInfo: RoomInfo) {
        try {
            // type is passed to MainNetUtils.getFriendList unchanged. The loader receives the list
            // view, context and room so it can fill the list once the request succeeds.
            MainNetUtils.getFriendList(type, InviteUserListLoader(recyclerViewResult, context, roomInfo), InviteUsersFailure)
        } catch (e: Exception) {
        }
    }

    /**
     * logoUrl, context, path and the handler go to LogoSaveTask. shareNum, title, describe and
     * shareUrl are held only in the handler until a result message reaches it.
     */
    fun handleShare(context: Context, shareNum: Int, logoUrl: String, title: String, describe: String, shareUrl: String) {

        // The path is kept per call and handed to the task and the handler, so a later handleShare
        // cannot change it. The name has the form "<disk cache>/shareData/<current millis>.jpg".
        val path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // The handler is created before the thread starts and passed to it. Handler() with no
        // argument binds to the calling thread's Looper, so handleShare must be called from a
        // thread that has one, normally the main thread.
        val saveHandler = ShareSaveHandler(context, shareNum, path, title, describe, shareUrl)
        Thread(LogoSaveTask(logoUrl, context, path, saveHandler)).start()
    }

    /**
     * Receives the save result for one handleShare call. shareNum, path, title, describe and
     * shareUrl are captured per call.
     */
    private class ShareSaveHandler(context: Context, private val shareNum: Int, private val path: String, private val title: String, private val describe: String, private val shareUrl: String) : Handler() {
        /**
         * A weak reference, so a pending save does not keep the context alive. If the context has
         * been collected by the time the result arrives, handleMessage returns without doing
         * anything.
         */
        private val activity: WeakReference<Context>?

        init {
            activity = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            // activity is assigned in init and never cleared, so the !! does not fail. Only the
            // referent can become null.
            if (activity!!.get() == null) {
                return
            }
            when (msg.what) {
                // The three failure codes share one empty branch. The user sees nothing, and the
                // sheet simply does not open.
                MESSAGE_SAVE_ERROR, MESSAGE_SAVE_NULL, MESSAGE_LOAD_ERROR -> {
                }
                MESSAGE_SAVE_OK -> {
                    // The saved path, text and link captured for this call go on to the common
                    // share sheet. Any msg.what outside the four codes is ignored as well.
                    toShare(activity.get(), shareNum, path, title, describe, shareUrl)
                }

            }
        }
    }

    internal fun toShare(context: Context?, shareNum: Int, path: String, title: String, describe: String, shareUrl: String) {
        // Thin entry point used by ShareSaveHandler. path here is the one its handleShare call
        // saved to.
        showCommonShareDialog(context, shareNum, path, title, describe, shareUrl)
    }

    private fun showCommonShareDialog(context: Context?, shareNum: Int, path: String, title: String, describe: String, shareUrl: String): Dialog? {
        // context must be a BaseActivity. The cast throws for any other context and for null, and
        // the sheet needs the activity's supportFragmentManager to show.
        val activity = context as BaseActivity
        val dialog = Dialog.init()
        // shareNum goes to CommonShareDialogListener along with the link and text, and that
        // listener builds the buttons.
        dialog?.setLayoutId(R.layout.dialog_common_share_layout)?.setConvertListener(CommonShareDialogListener(shareNum, activity, shareUrl, title, describe, path))?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        // As with the other sheets, cancelable is turned off, so only the listener's own buttons
        // close it.
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }


    /**
     * Loads the report reasons. ReportHandler gets the activity so it can show them, and
     * failures go to ReportFailure.
     */
    internal fun report(context: BaseActivity) {
        // The request is started at once. Nothing is returned, so results reach the screen only
        // through ReportHandler or ReportFailure.
        MainNetUtils.getIllegalList(ReportHandler(context), ReportFailure)
    }

    /**
     * Shares plain text by naming QQ's JumpActivity directly on an ACTION_SEND intent, which is
     * then wrapped in a system chooser titled with the given prompt.
     */
    internal fun shareQQ(context: Context, text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        try {
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            val intent5 = Intent.createChooser(intent, "选择分享途径")
            // Treated as a failure: a debug log line, a "分享失败" toast and no activity started.
            if (intent5 == null) {
                Log.d("==========111")
                toastShow("分享失败")
                return
            }
            context.startActivity(intent5)
        } catch (e: Exception) {
            // If anything in the try throws, the bare explicit intent is started directly. This
            // call sits outside the try, so its own exception reaches the caller.
            context.startActivity(intent)
        }

    }

    /**
     * Same flow as shareQQ, but the explicit target is the QZone publish activity set through a
     * ComponentName.
     */
    private fun shareQQZone(context: Context, text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"

        try {
            val comp = ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity")
            intent.component = comp
            val intent5 = Intent.createChooser(intent, "选择分享途径")
            if (intent5 == null) {
                Log.d("==========111")
                toastShow("分享失败")
                return
            }
            context.startActivity(intent5)
        } catch (e: Exception) {
            context.startActivity(intent)
        }

    }

    internal fun sendInvite(roomInfo: RoomInfo, userId: String) {
        // A tap that ClickUtils.isFastClick() flags returns before any request is made.
        if (ClickUtils.isFastClick()) {
            return
        }
        // The room id is sent as a string. SendInviteResult gets both the room and the user id for
        // its follow-up.
        AppointmentUtils.roomInviteUser(roomInfo.roomId.toString(), userId, SendInviteResult(roomInfo, userId), SendInviteFailure)
    }

    /**
     * Sends one EHttp request built from RoomInviteRequest(roomId) and picks the RequestManager
     * call from the request's method and body. success receives the parsed PosterInviteBean, and
     * failed receives the Call and the exception.
     */
    fun getRoomInviteData(roomId: String, success: (PosterInviteBean) -> Unit, failed: (Call, Exception) -> Unit) {
        // 构建并初始化EHttp
        val http = EHttp(RoomInviteRequest(roomId))

        // The same progress object is handed to every RequestManager call below.
        val progress = RoomInviteFloatLongCallback

        // An existing parser on the EHttp is kept. Otherwise RequestManager's shared parser is
        // used, and only when that is also null is a JsonParser for PosterInviteBean built from
        // the type token.
        http.parser ?: run {
            http.parser = RequestManager.Companion.getParser()
                    ?: JsonParser<PosterInviteBean>(PosterInviteTypeToken().rawType, PosterInviteBean::class.java.name)
        }
        // 初始化API地址
        var url: String = http.initUrl()
        // initType must run before the when, because the branch is chosen from http.type.
        // initHeader fills http.head, which every branch sends.
        http.initType()
        http.initHeader()


        //根据类型处理请求逻辑
        when (http.type) {

            "POST" -> {
                /* 以下针对使用[提交Json]的情况 */
                if (null != http.json) {
                    // json was just checked as non-null and type matched "POST", so on this path
                    // the elvis throws act only as guards.
                    RequestManager.Companion.goJson(http.getClient(), url, http.head, http.type
                            ?: throw NullPointerException(), http.json
                            ?: throw NullPointerException(), http.parser, success, failed, progress)
                } else {
                    //是否有文件
                    when (http.params.type) {
                    // 单图模式
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            // DEFAULT must be set. If it is null, the elvis throws
                            // NullPointerException before any request starts. ArrayList.add
                            // returns true, so a present file never reaches the throw.
                            files[""] = HttpFile("file/*", ArrayList<File>().apply { http.params.files.DEFAULT?.let { add(it) } ?: throw NullPointerException() })
                            RequestManager.Companion.goFile(http.getClient(), url, http.head
                                    , http.params.getData(), files, http.parser, success, failed, progress)
                        }
                    // 多图模式
                        "LIST_FILE" -> {
                            // The file map from params is passed through as it stands, with no
                            // check that it holds anything.
                            RequestManager.Companion.goFile(http.getClient(), url, http.head
                                    , http.params.getData(), http.params.files.getData(), http.parser, success, failed, progress)
                        }
                    // 无文件         默认使用表单提交
                        else -> RequestManager.Companion.goForm(http.getClient(), url, http.head
                                , http.type
                                ?: throw NullPointerException(), http.params.getData(), http.parser, success, failed, progress)
                    }
                }
            }
            "PUT" -> {
                // PUT sends JSON when present and a form otherwise. Files in params are not
                // considered on this path.
                if (null != http.json) {
                    RequestManager.Companion.goJson(http.getClient(), url, http.head, http.type
                            ?: throw NullPointerException(), http.json
                            ?: throw NullPointerException(), http.parser, success, failed, progress)
                } else {
                    RequestManager.Companion.goForm(http.getClient(), url, http.head, http.type
                            ?: throw NullPointerException(), http.params.getData(), http.parser, success, failed, progress)
                }
            }
            "GET" -> {
                // GET sends only params through goGet. Any json set on the request is not used.
                RequestManager.Companion.goGet(http.getClient(), url, http.head
                        , http.params.getData(), http.parser, success, failed, progress)
            }
            "DELETE" -> {
                // DELETE follows the same choice as PUT: JSON when present, otherwise a form.
                if (null != http.json) {
                    RequestManager.Companion.goJson(http.getClient(), url, http.head, http.type
                            ?: throw NullPointerException(), http.json
                            ?: throw NullPointerException(), http.parser, success, failed, progress)
                } else {
                    RequestManager.Companion.goForm(http.getClient(), url, http.head, http.type
                            ?: throw NullPointerException(), http.params.getData(), http.parser, success, failed, progress)
                }
            }
            else -> {

            }
        }
    }

    /**
     * 短视频分享
     */
    @JvmStatic
    fun showShareShortVideoDialogView(activity: FragmentActivity, imageLocalUrl: String, title: String, description: String, actionUrl: String, id: String, favoriteFlag: Int, onFavoriteClickListener: OnFavoriteClickListener): Dialog? {
        // Short-video sheet on dialog_little_video. The share buttons carry the same data as the
        // invite share, and a collect button reports id and favoriteFlag to the caller's listener.
        // The buttons are read as plain View, not ImageView.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_little_video)?.setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                holder.getView<View>(R.id.share_wechat_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()

                }
                holder.getView<View>(R.id.share_timeline_image).setOnClickListener {
                    WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, actionUrl, title, description, imageLocalUrl)
                    dialog.dismiss()
                }
                holder.getView<View>(R.id.share_qq_image).setOnClickListener {

                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, true)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }

                // Unlike the QQ button on this sheet, the QZone bundle carries no image path.
                holder.getView<View>(R.id.share_qqzone_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putBoolean(SHARE_KEY_TEXT_QTYPE, false)
                    activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                holder.getView<View>(R.id.share_weibo_image).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(SHARE_KEY_SHARE_TYPE, 3)
                    bundle.putString(SHARE_KEY_TEXT_STRING, description)
                    bundle.putString(SHARE_KEY_ACTIONURL, actionUrl)
                    bundle.putString(SHARE_KEY_TITLE_STRING, title)
                    bundle.putString(SHARE_KEY_IMAGE_PATH, imageLocalUrl)
                    activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
                    dialog.dismiss()
                }
                val collect = holder.getView<TextView>(R.id.v_collect)
                // favoriteFlag 1 shows "收藏" with the video_collect_nor icon. Any other value, for
                // example 0, shows "取消收藏" with video_collect_sel. The drawables come from the
                // application context, not the activity.
                collect.text = if (favoriteFlag == 1) "收藏" else "取消收藏"
                collect.setCompoundDrawablesWithIntrinsicBounds(null, if (favoriteFlag == 1) MovieApplication.context.getDrawable(R.mipmap.video_collect_nor) else MovieApplication.context.getDrawable(R.mipmap.video_collect_sel), null, null)
                collect.setOnClickListener {
                    // id.toInt() throws NumberFormatException unless id is a decimal integer
                    // string; for example, "123" gives 123. The flag is passed exactly as
                    // received, so toggling it is up to the listener.
                    onFavoriteClickListener.onClick(id.toInt(), favoriteFlag)
                    dialog.dismiss()
                }
                // Cancel closes the sheet through DismissClickListener, like the other share
                // sheets.
                holder.getView<View>(R.id.share_cancel_text).setOnClickListener(DismissClickListener(dialog))
            }
        })?.setGravity(Gravity.BOTTOM)?.setMargin(0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * Callback for the short-video collect button. It receives the parsed id and the favoriteFlag
     * the sheet was opened with.
     */
    interface OnFavoriteClickListener {
        fun onClick(id: Int, favoriteFlag: Int)
    }
}
