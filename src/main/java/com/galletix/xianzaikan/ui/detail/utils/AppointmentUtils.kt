package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.InvitationCode
import com.galletix.xianzaikan.bean.RoomInfoData
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call

object AppointmentUtils {

    /**
     * 一起观看，返回房间信息
     */
    @JvmStatic
    fun watchWith(roomId: String?, movieId: String?, success: ((RoomInfoData) -> Unit),
                  failed: ((Call, Exception) -> Unit)) {

        EHttp {
            src = "room/watchWith"
            type = "POST"
            // A null roomId or movieId throws NullPointerException from the !! when this block
            // runs, so callers must check both before calling.
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
            }
            header = { }
        }.go<RoomInfoData>(success, failed)
    }
    /**
     * 退出预约
     */
    @JvmStatic
    fun exitRoom(roomId: String?, success: ((BaseEntity) -> Unit),
                 failed: ((Call, Exception) -> Unit)) {
        EHttp {
            src = "room/exitRoom"
            type = "POST"
            // Same rule as watchWith: a null roomId throws here.
            data = {
                "roomId"(roomId!!)
            }
            header = { }
        }.go<BaseEntity>(success, failed)
    }

    /**
     * 生成邀请码
     */
    @JvmStatic
    fun generateInvitationCode(roomId: String?, success: (InvitationCode) -> Unit,
                               failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "room/invitationCode"
            type = "POST"
            data = {
                "roomId"(roomId!!)
            }
            header = { }
        }.go<InvitationCode>(success, failed)
    }

}
