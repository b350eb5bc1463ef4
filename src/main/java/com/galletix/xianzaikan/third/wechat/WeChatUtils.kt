/*
 * Wraps the WeChat open SDK for login and sharing: every method reaches the SDK through
 * createWeChatAPI, builds an SDK request object and hands it to sendReq. initWeChat registers the
 * app id with WeChat and registers it again whenever WeChat broadcasts a refresh. Login has two
 * stages: wxAuth asks the WeChat client for an authorization code, and the req*Token/reqGetInfo
 * methods send HTTPS calls through WeChatNetworkUtil to WeChat's OAuth2 endpoints, passing a
 * WeChatHandler and a ThirdConst tag. Each share method wraps one media type in a WXMediaMessage,
 * attaches a thumbnail scaled around THUMB_SIZE and sets the target scene.
 */
package com.galletix.xianzaikan.third.wechat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.third.core.ThirdConst
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXGameVideoFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.IOException
import java.net.URL

object WeChatUtils {
    /**
     * Stored SDK handle; createWeChatAPI returns it when it is non-null and otherwise builds a new
     * one.
     */
    var api: IWXAPI? = null

    /**
     * Scene values are the SDK's own SendMessageToWX.Req constants, exposed so callers can pass
     * them as the scene argument of the share methods.
     */
    val SCENE_SESSION = SendMessageToWX.Req.WXSceneSession

    var SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline
        private set

    var SCENE_FAVORITE = SendMessageToWX.Req.WXSceneFavorite
        private set

    var isWeChatLogin = false

    /**
     * Thumbnail edge in pixels: the full square size for square thumbnails, and the fixed height
     * for aspect-preserving ones.
     */
    private var THUMB_SIZE = 150

    var code = "0"

    //创建微信的api对象
    @JvmStatic
    fun createWeChatAPI(context: Context): IWXAPI? {
        // Every other method reaches the SDK through here; the factory result is not assigned to
        // api, so api stays as callers set it.
        return api ?: WXAPIFactory.createWXAPI(context, ThirdConst.WeChat_APP_ID, false)
    }

    @JvmStatic
    fun registWeChat(context: Context) {
        // Registration ties the app id in ThirdConst to this handle; without it WeChat does not
        // accept requests sent from the app.
        createWeChatAPI(context)?.registerApp(ThirdConst.WeChat_APP_ID)
    }

    @JvmStatic
    fun isInstallWeChat(context: Context): Boolean? {
        return createWeChatAPI(context)?.isWXAppInstalled
    }

    @JvmStatic
    fun unregistWeChat(context: Context) {
        createWeChatAPI(context)?.unregisterApp()
    }

    @JvmStatic
    fun launchWeChat(context: Context) {
        createWeChatAPI(context)?.openWXApp()
    }

    @JvmStatic
    fun initWeChat(context: Context) {
        // Creates the handle, registers once at startup, then keeps a receiver alive for the
        // broadcast below so registration is redone when WeChat asks.
        createWeChatAPI(context)
        registWeChat(context)

        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Registration is repeated on every refresh broadcast, using the receiver's
                    // context.
                    registWeChat(context)
                }
            },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    //向微信请求授权
    @JvmStatic
    fun wxAuth(context: Activity) {
        // isInstallWeChat yields null only when createWeChatAPI returns null, so the three
        // branches cover no handle, WeChat not installed and WeChat installed.
        when (isInstallWeChat(context)) {
            null -> {
                throw NullPointerException()
            }
            false -> {
                // The toast text tells the user no WeChat client was detected.
                toastShow("尚未检测到微信客户端")
            }
            true -> {
                val req = SendAuth.Req()
                // snsapi_userinfo asks for a scope that also allows the later userinfo call in
                // reqGetInfo; state is a fixed string carried with the request.
                req.scope = "snsapi_userinfo"
                req.state = "xianzaikan_app_login"
                createWeChatAPI(context)?.sendReq(req)
            }
        }
    }

    //获取 TOKEN
    @JvmStatic
    fun reqGetToken(weChatHandler: WeChatHandler, code: String) {
        // Exchanges the authorization code from wxAuth's response for an access token using the
        // OAuth2 authorization_code grant; the values are inserted by String.format without URL
        // encoding.
        WeChatNetworkUtil.sendWxAPI(
            weChatHandler,
            String.format(
                "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                ThirdConst.WeChat_APP_ID,
                ThirdConst.WeChat_AppSecret, code
            ),
            ThirdConst.WeChat_GET_TOKEN
        )
    }

    //校验 TOKEN
    @JvmStatic
    fun reqCheckToken(weChatHandler: WeChatHandler, weChatTokenBean: WeChatTokenBean) {
        // Asks WeChat whether the stored access token is still valid for this openid; the reply
        // goes to weChatHandler tagged WeChat_CHECK_TOKEN.
        WeChatNetworkUtil.sendWxAPI(
            weChatHandler,
            String.format(
                "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                weChatTokenBean.access_token,
                weChatTokenBean.openid
            ),
            ThirdConst.WeChat_CHECK_TOKEN
        )
    }

    //获取个人信息
    @JvmStatic
    fun reqGetInfo(weChatHandler: WeChatHandler, weChatTokenBean: WeChatTokenBean) {
        // Fetches the user's profile with the access token and openid from a previous token
        // response.
        WeChatNetworkUtil.sendWxAPI(
            weChatHandler,
            String.format(
                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                weChatTokenBean.access_token,
                weChatTokenBean.openid
            ),
            ThirdConst.WeChat_GET_INFO
        )
    }

    //重新获取 TOKEN
    @JvmStatic
    fun reqRefreshToken(weChatHandler: WeChatHandler, weChatTokenBean: WeChatTokenBean) {
        // Uses the refresh_token from an earlier token response to get a new access token without
        // another wxAuth round trip.
        WeChatNetworkUtil.sendWxAPI(
            weChatHandler,
            String.format(
                "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                ThirdConst.WeChat_APP_ID,
                weChatTokenBean.refresh_token
            ),
            ThirdConst.WeChat_REFRESH_TOKEN
        )
    }


    //向微信请求分享---文本分享
    @JvmStatic
    fun reqShareText(
        activity: FragmentActivity,
        scene: Int,
        textString: String,
        description: String,
        mediaTagName: String
    ) {
        // Text shares carry no thumbnail; description and mediaTagName go on the message, the text
        // itself on the WXTextObject.
        val textObject = WXTextObject()
        textObject.text = textString

        val message = WXMediaMessage()
        message.mediaObject = textObject
        message.description = description
        message.mediaTagName = mediaTagName

        val req = SendMessageToWX.Req()
        req.transaction = "text"
        req.message = message
        req.scene = scene
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---图片分享
    @JvmStatic
    fun reqShareImage(activity: FragmentActivity, scene: Int, imageLocalPath: String) {
        // Both checks must pass to use the FileProvider route: the WeChat client must report at
        // least the supported API threshold and the device must be on Android 11 or later.
        // Otherwise the raw file path is given to WeChat.
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            sendImageToWeiXinOs11(imageLocalPath, scene, "img")
        } else {
            val imageObject = WXImageObject()
            imageObject.setImagePath(imageLocalPath)


            val message = WXMediaMessage()
            message.mediaObject = imageObject

            // The thumbnail keeps the image's aspect ratio with height fixed at THUMB_SIZE; for a
            // 1080x1920 image the width is 150*1080/1920 = 84 by integer division, giving an
            // 84x150 thumbnail.
            val bmp1 = BitmapFactory.decodeFile(imageLocalPath)
            val thumbBmp =
                Bitmap.createScaledBitmap(
                    bmp1,
                    THUMB_SIZE * bmp1.width / bmp1.height,
                    THUMB_SIZE,
                    true
                )
            // createScaledBitmap can return the source bitmap itself when no scaling is needed, so
            // the original is recycled only when a distinct copy was made.
            if (thumbBmp != bmp1) bmp1.recycle()
            message.thumbData = Util.bmpToByteArray(thumbBmp, true)


            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = message
            req.scene = scene
            createWeChatAPI(activity)?.sendReq(req)
        }
    }

    //向微信请求分享---音乐分享
    @JvmStatic
    fun reqShareMusic(
        activity: FragmentActivity,
        scene: Int,
        musicUrl: String,
        title: String,
        description: String,
        imageId: Int
    ) {

        val music = WXMusicObject()
        music.musicUrl = musicUrl

        val message = WXMediaMessage()
        message.mediaObject = music
        message.title = title
        message.description = description

        // Music and video shares decode a bundled drawable resource, given by imageId, and squash
        // it to a THUMB_SIZE square regardless of its aspect ratio.
        val bmp = BitmapFactory.decodeResource(activity.resources, imageId)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        message.thumbData = Util.bmpToByteArray(thumbBmp, true)


        val req = SendMessageToWX.Req()
        req.transaction = "music"
        req.message = message
        req.scene = scene
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---视频分享
    @JvmStatic
    fun reqShareVideo(
        activity: FragmentActivity,
        scene: Int,
        videoUrl: String,
        mediaTagName: String,
        messageAction: String,
        title: String,
        description: String,
        imageId: Int
    ) {

        // Shares an online video by URL; mediaTagName and messageAction are passed to WeChat as
        // they are.
        val video = WXVideoObject()
        video.videoUrl = videoUrl // 设置视频链接
        val msg = WXMediaMessage(video)
        msg.mediaTagName = mediaTagName
        msg.messageAction = messageAction
        msg.title = title
        msg.description = description


        val bmp = BitmapFactory.decodeResource(activity.resources, imageId)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)


        val req = SendMessageToWX.Req()
        req.transaction = "video"
        req.message = msg
        req.scene = scene
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---视频分享网络
    @JvmStatic
    fun reqShareVideoNew(
        activity: FragmentActivity,
        scene: Int,
        videoUrl: String,
        title: String,
        description: String,
        imgUrl: String
    ) {
        val video = WXVideoObject()
        video.videoUrl = videoUrl // 设置视频链接
        val msg = WXMediaMessage(video)
        msg.title = title
        msg.description = description
        // Glide loads the remote cover asynchronously on the application context, and the request
        // is built and sent only in onResourceReady, so nothing goes to WeChat until the image has
        // arrived.
        Glide.with(MovieApplication.context)
            .asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The downloaded bitmap is scaled to a square of THUMB_SIZE before being
                    // turned into thumbData.
                    val b = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true)
                    msg.thumbData = Util.bmpToByteArray(b, true)
                    val req = SendMessageToWX.Req()
                    req.transaction = "video"
                    req.message = msg
                    req.scene = scene
                    createWeChatAPI(activity)?.sendReq(req)
                }
            })
    }

    //向微信请求分享---本地视频分享
    @JvmStatic
    fun reqShareVideoLocal(
        activity: FragmentActivity,
        scene: Int,
        filePath: String,
        title: String,
        description: String
    ) {
        // Local video files go through WXGameVideoFileObject with the file path, and the thumbnail
        // is taken from the file by Util.extractThumbNail at 150x150.
        val gameVideo = WXGameVideoFileObject()
        gameVideo.filePath = filePath

        val mediaMsg = WXMediaMessage()
        mediaMsg.setThumbImage(Util.extractThumbNail(filePath, 150, 150, true))
        mediaMsg.title = title
        mediaMsg.description = description
        mediaMsg.mediaObject = gameVideo

        val req = SendMessageToWX.Req()
        req.transaction = "appdata"
        req.message = mediaMsg
        req.scene = scene
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---链接分享(HTML格式)
    @JvmStatic
    fun reqShareHtml(
        activity: FragmentActivity,
        scene: Int,
        webpageUrl: String,
        title: String,
        description: String,
        imageLocalPath: String
    ) {
        // All work runs on a new thread because the network-image branch blocks on Glide's get(),
        // which cannot be called on the main thread.
        Thread(Runnable {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = webpageUrl
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            val bmp: Bitmap = if (!TextUtils.isEmpty(imageLocalPath)) {
                if (imageLocalPath.startsWith("http://") || imageLocalPath.startsWith("https://")) {
                    // 网络图片在子线程中同步加载
                    try {
                        Glide.with(activity)
                            .asBitmap()
                            .load(imageLocalPath)
                            .into(THUMB_SIZE, THUMB_SIZE)
                            .get()
                    } catch (e: Exception) {
                        // If the download fails for any reason, the app launcher icon is used as
                        // the thumbnail so the share still goes ahead.
                        BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
                    }
                } else {
                    // Local images are squashed to a THUMB_SIZE square, and the original is
                    // recycled only when scaling produced a separate bitmap.
                    val bitmap = BitmapFactory.decodeFile(imageLocalPath)
                    val s = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
                    if (s != bitmap) bitmap.recycle()
                    s
                }
            } else {
                BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            }
            // Every branch above yields a non-null bitmap before this conversion.
            msg.thumbData = Util.bmpToByteArray(bmp, false)

            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            req.scene = scene
            createWeChatAPI(activity)?.sendReq(req)
        }).start()
    }

    //向微信请求分享---分享资源位
    @JvmStatic
    fun reqShareXiaoCx(
        activity: FragmentActivity,
        movieId: String,
        webpageUrl: String,
        title: String,
        description: String,
        imageLocalPath: String
    ) {
        // Mini-program shares open a page of the mini program identified by WeChat_XCX_OLD_ID;
        // webpageUrl is what clients that cannot open mini programs show instead.
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webpageUrl // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = ThirdConst.WeChat_XCX_OLD_ID // 小程序原始id
        // movieId is appended directly as a query value, so for movieId 42 the path is
        // pages/detail/detail?movieId=42.
        miniProgramObj.path = "pages/detail/detail?movieId=" + movieId //小程序页面路径；


        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title // 小程序消息title
        msg.description = description // 小程序消息desc

        // With an empty path no thumbnail is set; otherwise the image is scaled to height
        // THUMB_SIZE with its aspect ratio kept, as in reqShareImage.
        if (!TextUtils.isEmpty(imageLocalPath)) {
            val bmp1 = BitmapFactory.decodeFile(imageLocalPath)
            val thumbBmp =
                Bitmap.createScaledBitmap(
                    bmp1,
                    THUMB_SIZE * bmp1.width / bmp1.height,
                    THUMB_SIZE,
                    true
                )
            if (thumbBmp != bmp1) bmp1.recycle()

            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
        }

        val req = SendMessageToWX.Req()
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---分享影评资源位
    @JvmStatic
    fun reqMovieReviewShareXiaoCx(
        activity: FragmentActivity,
        discussId: String,
        scene: Int,
        webpageUrl: String,
        title: String,
        description: String,
        imageLocalPath: String
    ) {
        //分享到小程序
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webpageUrl // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = ThirdConst.WeChat_XCX_OLD_ID // 小程序原始id
        // The same mini program is opened at the review-detail page keyed by discussId.
        miniProgramObj.path = "pages/remarkDetail/remarkDetail?discussId=" + discussId //小程序页面路径；

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title // 小程序消息title
        msg.description = description // 小程序消息desc

        // Unlike reqShareXiaoCx, this thumbnail is squashed to a THUMB_SIZE square rather than
        // keeping the image's aspect ratio.
        if (!TextUtils.isEmpty(imageLocalPath)) {
            val bmp = BitmapFactory.decodeFile(imageLocalPath)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
            if (thumbBmp != bmp) bmp.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
        }

        val req = SendMessageToWX.Req()
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
        createWeChatAPI(activity)?.sendReq(req)
    }

    //向微信请求分享---分享资源位
    @JvmStatic
    fun reqShareXiaoCxAv(
        activity: FragmentActivity,
        roomId: String,
        scene: Int,
        webpageUrl: String,
        title: String,
        description: String,
        imageLocalPath: String,
        appointmentMovieCount: Int
    ) {
        //分享到小程序
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webpageUrl // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = ThirdConst.WeChat_XCX_OLD_ID // 小程序原始id
        // Opens the appointment page for a room; roomId is appended unencoded.
        miniProgramObj.path = "pages/watchAll/appointFilm?roomId=" + roomId //小程序页面路径；
        Log.d("xxxxxxx房间id======$roomId")

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title // 小程序消息title
        // The description is always empty here; only the title and the chosen picture describe the
        // room.
        msg.description = ""


        //然后选择对应的图片进行分享
        var bmp: Bitmap = BitmapFactory.decodeResource(
            activity.resources, R.mipmap.icon_dialog_room_no_movie_pic
        )


        // The picture depends on how many films are booked: 2, 4 and 6 each have their own image,
        // and any other count, such as 3 or 0, keeps the no-movie default decoded above.
        if (2 == appointmentMovieCount) {
            bmp = BitmapFactory.decodeResource(
                activity.resources, R.mipmap.icon_share_xcx_two
            )
        } else if (4 == appointmentMovieCount) {
            bmp = BitmapFactory.decodeResource(
                activity.resources, R.mipmap.icon_share_xcx_four
            )
        } else if (6 == appointmentMovieCount) {
            bmp = BitmapFactory.decodeResource(
                activity.resources, R.mipmap.icon_share_xcx_six
            )
        }
        // The bitmap is converted first and recycled only afterwards, since recycling earlier
        // would leave nothing to encode.
        msg.thumbData = Util.bmpToByteArray(bmp, true)
        bmp.recycle()


        val req = SendMessageToWX.Req()
        req.transaction = ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
        createWeChatAPI(activity)?.sendReq(req)
    }

    /**
     * Opens the URL, connects and decodes the response body into a bitmap; it returns null when an
     * IOException occurs, and also when the decoder cannot read the data.
     */
    private fun getBitMBitmap(urlpath: String): Bitmap? {
        val url: URL
        var bmp: Bitmap? = null
        try {
            url = URL(urlpath)
            val conn = url.openConnection()
            conn.connect()
            val `is` = conn.getInputStream()
            bmp = BitmapFactory.decodeStream(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmp
    }


    //Android 11 及以上通过 FileProvider 向微信分享图片
    fun sendImageToWeiXinOs11(path: String, scene: Int, transaction: String) {
        // An empty path returns without sending anything.
        if (path == "") {
            return
        }
        // Throws NullPointerException if the application instance is not yet set, because the
        // FileProvider lookup needs a Context.
        val instance = MovieApplication.sInstance
            ?: throw NullPointerException()

        // WeChat gets a content URI string from the app's FileProvider rather than a filesystem
        // path, and the read grant made in getFileUri lets WeChat open it.
        val uri = getFileUri(instance, File(path))
        val imageObject = WXImageObject()
        imageObject.setImagePath(uri) // 设置图片的路径
        val msg = WXMediaMessage(imageObject)
        // The thumbnail is still decoded from the local path and keeps the aspect ratio at height
        // THUMB_SIZE.
        val bmp1 = BitmapFactory.decodeFile(path)
        val thumbBmp = Bitmap.createScaledBitmap(
            bmp1,
            (THUMB_SIZE * bmp1.width / bmp1.height),
            THUMB_SIZE, true
        )
        if (thumbBmp != bmp1) bmp1.recycle()
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = transaction
        req.message = msg
        req.scene = scene
        // The !! throws if no SDK handle can be obtained, instead of skipping the share quietly.
        createWeChatAPI(MovieApplication.context)!!.sendReq(req)
    }

    private fun getFileUri(context: Context, file: File?): String? {
        // A null or missing file returns null, which then goes into setImagePath unchanged.
        if (file == null || !file.exists()) {
            return null
        }
        // The authority is the package name plus .wechatShare, so a FileProvider with that exact
        // authority must be declared in the manifest, and it must cover the file's directory or
        // getUriForFile throws IllegalArgumentException.
        val uriForFile: Uri = FileProvider.getUriForFile(
            context,
            context.packageName.toString() + ".wechatShare", file
        )
        // Read permission on this one URI is granted to the package com.tencent.mm.
        context.grantUriPermission(
            "com.tencent.mm",
            uriForFile,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return uriForFile.toString()
    }

    private fun checkVersionValid(): Boolean {
        // Compares the API level reported by the installed WeChat client with the constant
        // threshold; throws NullPointerException when no SDK handle is available.
        return (createWeChatAPI(MovieApplication.context)?.wxAppSupportAPI
            ?: throw NullPointerException()) >= 0x27000D00
    }

    private fun checkAndroidNotBelowN(): Boolean {
        // True on Android 11 (API level R) and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
