/*
 * Acts on a CarryGoodsLinkByIdBean response: when code is 0 it either launches a WeChat mini
 * program or opens the link in PublicWebViewActivity, chosen by the data fields.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.content.Intent
import android.text.TextUtils
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CarryGoodsLinkByIdBean
import com.galletix.xianzaikan.third.core.ThirdConst
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 商品链接回调
 */
internal class CarryGoodsLinkHandler(private val activity: BaseActivity) : ((CarryGoodsLinkByIdBean) -> Unit) {

    override fun invoke(it: CarryGoodsLinkByIdBean) {
        // Any nonzero code ends the call with no action.
        if (it.code == 0) {
            // Type 1 takes precedence; isShow and link are not checked on this path.
            if (1 == it.data.type) {  // 小程序
                val wxapi = WXAPIFactory.createWXAPI(activity, ThirdConst.WeChat_APP_ID)
                val req = WXLaunchMiniProgram.Req()
                req.userName = it.data.wechatAppletId
                req.path = it.data.path
                req.miniprogramType = it.data.wechatAppletType
                wxapi.sendReq(req)
            } else if (1 == it.data.isShow && !TextUtils.isEmpty(it.data.link)) {  // 跳转URL
                val intent = Intent(activity, PublicWebViewActivity::class.java)
                intent.putExtra("url", it.data.link)
                activity.startActivity(intent)
            }
        }
    }
}
