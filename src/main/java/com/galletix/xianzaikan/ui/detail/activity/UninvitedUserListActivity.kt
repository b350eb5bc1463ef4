/*
 * Lists users for a room and lets the user tick up to 20 of them and send them an invitation.
 * createView reads roomId and the "more" flag from the intent, then shows the loading dialog,
 * wires the buttons, builds the list and starts the first load, in that order. The "more" flag
 * picks between a paged request, sent with "30" and the current page, and an unpaged
 * uninvited-users request. Row taps keep userIdList, peopleCount and the invite button label in
 * step, and the invite button sends the comma-joined ids with roomId.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.ui.detail.adapter.UninvitedUserListAdapter
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

class UninvitedUserListActivity : BaseActivity(), LoadingDialogManager, View.OnClickListener {
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int = R.layout.act_uninvited_user
    private var roomId: String? = ""
    /**
     * Sent with each paged request and raised by one only when a paged load returns users, so an
     * empty page is asked for again on the next load.
     */
    private var page: Int? = 1
    /**
     * Shown on the invite button; raised and lowered together with userIdList on each row tap, and
     * never taken below zero.
     */
    private var peopleCount: Int? = 0
    /**
     * Holds the selected user ids as strings; initRecycleView creates or clears it, so that call
     * must come before any tap or invite click.
     */
    private var userIdList: ArrayList<String>? = null
    private var more = false
    override fun createView() {
        roomId = intent.getStringExtra("roomId")
        more = intent.getBooleanExtra("more", false)
        if (more) {
            findViewById<TextView>(R.id.app_title).text = "选择"
        }else{
            findViewById<TextView>(R.id.app_title).text = "约影"
        }
        // initRecycleView must run before loadList because the load callbacks write to mData and
        // adapter, which are lateinit and only set there.
        showLoading(this)
        initViews()
        initRecycleView()
        loadList()
    }

    private lateinit var adapter: UninvitedUserListAdapter
    private lateinit var mData: ArrayList<UserInfo>

    private fun initRecycleView() {
        if (userIdList == null) {
            userIdList = ArrayList()
        } else {
            userIdList!!.clear()
        }
        mData = ArrayList()
        adapter = UninvitedUserListAdapter(R.layout.item_adapter_uninvited, mData)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = adapter.data[position] as UserInfo
                var checkBox = view.findViewById<CheckBox>(R.id.cb_select)
                // The row's checkbox state decides the branch: a checked row is unchecked and its
                // id removed, an unchecked row is checked and its id added.
                if (checkBox.isChecked) {
                    checkBox.isChecked = false
                    if (peopleCount!! > 0)
                        peopleCount = peopleCount!! - 1
                    userIdList?.remove(info.userId.toString())
                } else {
                    // The limit is checked before adding: with 20 ids selected, a 21st tap shows
                    // the toast and returns without touching the checkbox or the label.
                    if (userIdList!!.size >= 20) {
                        toastShow("不能邀请超过20人!")
                        return
                    } else {
                        checkBox.isChecked = true
                        peopleCount = peopleCount?.plus(1)
                        userIdList?.add(info.userId.toString())
                    }
                }
                setInText("$peopleCount")
            }
        })
        findViewById<RecyclerView>(R.id.rv_invited).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_invited).adapter = adapter
    }

    private fun setInText(count: String) {
        findViewById<Button>(R.id.btn_app_invited).text = "邀请 $count"
    }

    private fun initViews() {
        findViewById<Button>(R.id.btn_invited_change).setOnClickListener(this)
        findViewById<Button>(R.id.btn_app_invited).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_app_cancel).setOnClickListener(this)
    }

    private fun loadList() {
        if(more){
            // Paged mode replaces the whole list with the returned page rather than appending to
            // it.
            AppointmentUtils.invitedUserList("30",page.toString(), success = {
                if (it.code == 0) {
                    if (it.data.users.isNotEmpty()){
                        page = page?.plus(1)
                    }else{
                        toastShow("暂无可邀请好友！")
                    }
                    hideLoading()
                    mData.clear()
                    mData.addAll(it.data.users)
                    adapter.setNewData(mData)
                } else {
                    hideLoading()
                    toastShow(it.msg)
                }
            }, failed = { call, e ->
                hideLoading()
                toastShow(e.message ?: e.toString())
            })
        }else {
            // This branch clears mData but passes the adapter a new list built from the response.
            AppointmentUtils.uninvitedUserList(success = {
                if (it.code == 0) {
                    hideLoading()
                    mData.clear()
                    adapter.setNewData(it.data.users.toMutableList())
                } else {
                    hideLoading()
                    toastShow(it.msg)
                }
            }, failed = { call, e ->
                hideLoading()
                toastShow(e.message ?: e.toString())
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_invited_change -> {
                // Resets the selection and count before reloading; in paged mode the reload
                // fetches the page after the last non-empty one.
                peopleCount = 0
                userIdList?.clear()
                setInText(peopleCount.toString())
                loadList()
            }
            R.id.btn_app_invited -> {
                if (userIdList!!.size > 0) {
                    // Join the selected user ids with commas
                    var userIdString: String? = null
                    // Builds the comma-joined string, for example ids "5" and "9" give "5,9".
                    for (id in userIdList!!) {
                        if (userIdString.isNullOrEmpty()) {
                            userIdString = id
                        } else {
                            userIdString = "$userIdString,$id"
                        }
                    }
                    // Reached when every selected id is empty; the toast is shown and the screen
                    // closes without a request.
                    if (userIdString.isNullOrEmpty()) {
                        toastShow("你没有选择邀请的好友哦！")
                        finish()
                        return
                    }
                    // On code 0 the count is reset and the screen closes; on any other code or a
                    // failure the screen stays open with the selection kept.
                    AppointmentUtils.inviteUser(roomId, userIdString, success = {
                        if (it.code == 0){
                            toastShow(it.msg)
                            peopleCount = 0
                            setInText("0")
                            finish()
                        }else{
                            toastShow(it.msg)
                        }
                    }, failed = { call, e ->
                        toastShow(e.message ?: e.toString())
                    })
                } else {
                    toastShow("请选择你要邀请的人！")
                }
            }
            R.id.tv_app_cancel -> {
                finish()
            }
        }
    }
}
