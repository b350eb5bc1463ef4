/*
 * Lets the user pick tags grouped by type and saves the choice. createView may add a skip button,
 * then loadData fetches the groups into mData and updataUI shows them; each tag tap reaches
 * result(), which rebuilds resultJson and the submit button's state and label. submitMsg sends
 * resultJson and opens HomeActivity on success. mData and resultJson are shared with the adapters,
 * which change and read them through this activity.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.TagItemList
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.zhy.adapter.recyclerview.CommonAdapter

import kotlinx.android.synthetic.main.act_edit_user_tag.*

import org.json.JSONObject

class UserEditTagActivity : BaseActivity() , View.OnClickListener ,LoadingDialogManager{

    override val loadingDialog by lazy {
        LoadingDialog(this)
    }
    var mAdapter: CommonAdapter<TagItemList>? = null
    /**
     * 0 shows the skip button and the save-and-go label; 1 shows the plain save label.
     */
    var type = 0

    /**
     * Tag groups from the server; the adapters index into this list by group and item position, so
     * entries must not be reordered while bound.
     */
    var mData:ArrayList<TagItemList> = arrayListOf()
    val itemDecoration = ChildItemDecoration(20)

    /**
     * Maps each group's tagType to a comma-terminated string of checked values; submitted as-is by
     * submitMsg.
     */
    var resultJson = JSONObject()

    override fun layout(): Int {
        return R.layout.act_edit_user_tag
    }

    override fun createView() {

        // Only type 0 gets a skip action that goes to HomeActivity and closes this screen without
        // saving.
        if(type == 0){
            rightTextView.text = getString(R.string.jump_over)
            rightTextView.visibility = View.VISIBLE
            rightTextView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    startActivityExt(HomeActivity::class.java)
                    finish()
                }
            })
        }
        submit.setOnClickListener(this)
        loadData()

        setSwipeBackEnable(false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit -> {
                submitMsg()
            }
            else -> {
            }
        }
    }

    fun updataUI(){
        try {
            recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter = TagGroupAdapter(this,this, R.layout.item_tag_layout, mData)
            recyclerView.adapter = mAdapter
            // Sets the initial button state from tags the server already returned with isCheck 1.
            result()
        }catch (e:Exception){

        }

    }

    private fun submitMsg(){
        try {
            showLoading(this)
            MainNetUtils.saveUserTag(
                resultJson.toString(),
                {
                    hideLoading()
                    // Only code 0 counts as saved; any other code shows the server message and
                    // keeps the user here.
                    if(it.code == 0){
                        startActivityExt(HomeActivity::class.java )
                        finish()
                    }else{
                        toastShow(it.msg.toString())
                    }

                },
                { _, _ ->
                    hideLoading()
                    toastShow(getString(R.string.common_net_error))
                }
            )
        }catch (e:Exception){
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        }
    }

    fun result(){
        try {
            if(mData != null){
                for ((index,item) in mData.withIndex()){
                    // Example: checked values 3 and 7 give "3," then "3,7,"; a group with nothing
                    // checked stores "", so its key stays present but empty.
                    var result = ""
                    item.tagList.forEachIndexed { index, tagItem ->
                        if(tagItem.isCheck == 1){
                            result += tagItem.value.toString() + ","
                        }
                    }
                    resultJson!!.put(item.tagType.toString(),result)
                    resultJson?.let {
                        var enable = false
                        // The button is enabled when any stored group string is non-empty; because
                        // keys accumulate across the loop, the check after the last group covers
                        // every group.
                        resultJson.keys().forEach {
                            if(!TextUtils.isEmpty(resultJson.optString(it))){
                                enable = true
                            }
                        }

                        submit.isEnabled = enable
                        if(enable){
                            if(1 == type){
                                submit.text = getString(R.string.act_user_edit_tag_save)
                            }else{
                                submit.text = getString(R.string.act_user_edit_tag_save_go)
                            }

                        }else{
                            submit.text = getString(R.string.act_user_edit_tag_save_select_tag)
                        }
                    }?:kotlin.run {
                        submit.isEnabled = false
                        submit.text = getString(R.string.act_user_edit_tag_save_select_tag)
                    }
                }
            }else{
                submit.isEnabled = false
            }
        }catch (e:Exception){

        }
    }



    fun loadData(){
        try {
            showLoading(this)
            MainNetUtils.getUserTag(
                {
                    hideLoading()
                    if(it.code == 0){
                        // Appends to mData, which the group adapter is then built over.
                        mData.addAll(it.data.tagItemLists)
                        updataUI()
                    }else{
                        toastShow(it.msg.toString())
                    }

                },
                { _, _ ->
                    hideLoading()
                    toastShow(getString(R.string.common_net_error))
                }
            )
        }catch (e:Exception){
            toastShow(getString(R.string.common_net_error))
        }
    }


}
