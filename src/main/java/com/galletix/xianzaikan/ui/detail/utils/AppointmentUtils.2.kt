package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.InvitedUserList
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call

object AppointmentUtils {

    /**
     * 描述 已被邀请的用户列表
     */
    @JvmStatic
    fun invitedUserList(
        pageIndex: String,
        page: String,
        success: (InvitedUserList) -> Unit,
        failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "my/invitedUserList"
            type = "GET"
            // The second argument, page, is sent as pageSize, while pageIndex keeps its own name,
            // so callers pass the index first and the page size second.
            data = {
                "pageSize"(page)
                "pageIndex"(pageIndex)
            }
            header = {
            }
        }
                .go<InvitedUserList>(success, failed)
    }

    /**
     * 未被邀请的用户列表
     */
    @JvmStatic
    fun uninvitedUserList(
            success: (InvitedUserList) -> Unit,
            failed: (Call, Exception) -> Unit) {
        EHttp {

        }
                .go<InvitedUserList>(success, failed)
    }


    /**
     * 邀请用户
     */
    @JvmStatic
    fun inviteUser(roomId: String?, inviteUserIds: String?,
                   success: (BaseEntity) -> Unit,
                   failed: (Call, Exception) -> Unit) {

        EHttp {
            src = "room/inviteUser"
            type = "POST"
            // Both IDs must be non-null: the !! operators throw NullPointerException when this
            // block is evaluated.
            data = {
                "roomId"(roomId!!)
                "inviteUserIds"(inviteUserIds!!)
            }
            header = {
            }
        }
                .go<BaseEntity>(success, failed)
    }

}
