/*
 * Lets the user pick the account sources to verify, through check boxes, an optional free-text
 * "other" entry and up to five link fields, then passes the choices on to AuthImageActivity. Check
 * boxes and the link watcher add or remove entries in titleList and call changeNextTextState,
 * which keeps the shared counter nextCount and turns the next button on or off. The next button
 * rebuilds linkList from the visible link fields and adds the custom "other" title. It then checks
 * the input and sends both lists as comma-terminated strings in a Bundle.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.utils.StringUtils
import com.galletix.xianzaikan.ui.user.utils.TextWatcherUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_auth_select.*

class AuthSelectActivity : BaseActivity(), LoadingDialogManager {

    // Created on first access; satisfies LoadingDialogManager.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // Mirrors nextCount > 0 and is set only in changeNextTextState and initData; the next button
    // ignores taps while it is false.
    var nextBoolean: Boolean = false
    // Number of current selections: one per checked source box, plus one while linkCounted is
    // true.
    var nextCount : Int = 0

    // True while the link watcher has added its one step to nextCount and the circle-link title,
    // so it adds and removes them at most once each.
    private var linkCounted: Boolean = false

    // The custom "other" title added on the last next tap, kept so the next tap can remove it
    // before adding the current text.
    private var otherTitle: String? = null

    // Lazy because it refers to views from the layout, which exist only after layout() has been
    // applied; first built when checkBox_other is checked.
    private val otherWatcher by lazy { TextWatcherUtil(this, other_edit, countNumber, 50) }

    // Rebuilt from the link fields on every next-button tap.
    var linkList: ArrayList<String> = ArrayList()

    // Filled by the check boxes, the link watcher and the next button; ArrayList.remove drops only
    // the first equal entry.
    var titleList: ArrayList<String> = ArrayList()

    override fun layout(): Int {
        return R.layout.act_auth_select
    }

    override fun createView() {
        initData()
    }

    // Sets the initial visibility of every input, then wires the listeners, which all share
    // nextCount and the two lists.
    private fun initData() {
        titleText.text = getString(R.string.act_title_auth_title)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        // The "other" text box and its counter stay hidden until checkBox_other is checked.
        other_edit.visibility =View.GONE
        countNumber.visibility = View.GONE
        inputView.visibility = View.GONE
        //微博认证
        link_title_text.visibility =View.VISIBLE
        // Only the first link field starts visible; more are shown one at a time by
        // add_link_image.
        weibo_edit1.visibility =View.VISIBLE
        weibo_edit2.visibility =View.GONE
        weibo_edit3.visibility =View.GONE
        weibo_edit4.visibility =View.GONE
        weibo_edit5.visibility =View.GONE
        weibo_edit1_remove_image.visibility = View.VISIBLE
        weibo_edit1_remove_image.setOnClickListener {
            removeLink(weibo_edit1,weibo_edit1_remove_image)
        }
        // The same linkWatcher instance is registered on each link field as it is shown.
        weibo_edit1.addTextChangedListener(linkWatcher)

        add_link_image.visibility = View.VISIBLE
        add_link_image.setOnClickListener {
            // A new field is shown only when every field before it holds a non-empty URL. For
            // example, fields 1 and 2 valid and field 3 visible but empty leads to the "invalid_3"
            // toast. When all five are valid, the "more_5" toast is shown instead.
            if(!TextUtils.isEmpty(weibo_edit1.text.toString())&& StringUtils.isURLLink(weibo_edit1.text.toString())){
                if(weibo_edit2.visibility==View.GONE) {
                    weibo_edit2.visibility = View.VISIBLE
                    weibo_edit2_remove_image.visibility = View.VISIBLE
                    weibo_edit2_remove_image.setOnClickListener {
                        removeLink(weibo_edit2,weibo_edit2_remove_image)
                    }
                    weibo_edit2.addTextChangedListener(linkWatcher)
                }else if(!TextUtils.isEmpty(weibo_edit2.text.toString())&& StringUtils.isURLLink(weibo_edit2.text.toString())){
                    if(weibo_edit3.visibility==View.GONE) {
                        weibo_edit3.visibility = View.VISIBLE
                        weibo_edit3_remove_image.visibility = View.VISIBLE
                        weibo_edit3_remove_image.setOnClickListener {
                            removeLink(weibo_edit3,weibo_edit3_remove_image)
                        }
                        weibo_edit3.addTextChangedListener(linkWatcher)
                    }else if(!TextUtils.isEmpty(weibo_edit3.text.toString())&& StringUtils.isURLLink(weibo_edit3.text.toString())){
                        if(weibo_edit4.visibility==View.GONE) {
                            weibo_edit4.visibility = View.VISIBLE
                            weibo_edit4_remove_image.visibility = View.VISIBLE
                            weibo_edit4_remove_image.setOnClickListener {
                                removeLink(weibo_edit4,weibo_edit4_remove_image)
                            }
                            weibo_edit4.addTextChangedListener(linkWatcher)
                        }else if(!TextUtils.isEmpty(weibo_edit4.text.toString())&& StringUtils.isURLLink(weibo_edit4.text.toString())){
                            if(weibo_edit5.visibility==View.GONE) {
                                weibo_edit5.visibility = View.VISIBLE
                                weibo_edit5_remove_image.visibility = View.VISIBLE
                                weibo_edit5_remove_image.setOnClickListener {
                                    removeLink(weibo_edit5,weibo_edit5_remove_image)
                                }
                                weibo_edit5.addTextChangedListener(linkWatcher)
                            }else if(!TextUtils.isEmpty(weibo_edit5.text.toString())&& StringUtils.isURLLink(weibo_edit5.text.toString())){
                                toastShow(getString(R.string.act_auth_select_link_more_5))
                            }else{
                                toastShow(getString(R.string.act_auth_select_circle_link_invalid_5))
                            }
                        }else{
                            toastShow(getString(R.string.act_auth_select_circle_link_invalid_4))
                        }
                    }else{
                        toastShow(getString(R.string.act_auth_select_circle_link_invalid_3))
                    }
                }else{
                    toastShow(getString(R.string.act_auth_select_circle_link_invalid_2))
                }
            }else{
                toastShow(getString(R.string.act_auth_select_circle_link_invalid_1))
            }
        }


        // Each source box works the same way: checking adds its title and one step to nextCount,
        // and unchecking reverses both.
        checkBox_wechat.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                changeNextTextState(true)
                titleList.add(getString(R.string.normal_wx_resource))
            }else{
                changeNextTextState(false)
                titleList.remove(getString(R.string.normal_wx_resource))
            }
        }

        checkBox_douyin.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                changeNextTextState(true)
                titleList.add(getString(R.string.normal_douyin_resource))
            }else{
                changeNextTextState(false)
                titleList.remove(getString(R.string.normal_douyin_resource))
            }
        }

        checkBox_weibo.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                changeNextTextState(true)
                titleList.add(getString(R.string.normal_sina_resource))
            }else{
                changeNextTextState(false)
                titleList.remove(getString(R.string.normal_sina_resource))
            }
        }

        checkBox_qq.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                changeNextTextState(true)
                titleList.add(getString(R.string.normal_qq_resource))
            }else{
                changeNextTextState(false)
                titleList.remove(getString(R.string.normal_qq_resource))
            }
        }

        checkBox_other.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                changeNextTextState(true)
                inputView.visibility =View.VISIBLE
                countNumber.visibility = View.VISIBLE
                other_edit.visibility = View.VISIBLE
                // Removing first keeps a single registration when the box is checked again after
                // being unchecked.
                other_edit.removeTextChangedListener(otherWatcher)
                other_edit.addTextChangedListener(otherWatcher)
            }else{
                if(!TextUtils.isEmpty(other_edit.text.toString())){
                    // Re-checking from inside this listener does not fire it again (CompoundButton
                    // skips nested broadcasts), so nextCount is left as it is. The box cannot be
                    // unchecked while other_edit holds text.
                    checkBox_other.isChecked = true
                }else {
                    changeNextTextState(false)
                    other_edit.visibility = View.GONE
                    inputView.visibility =View.GONE
                    countNumber.visibility = View.GONE
                }
            }
        }

        // Nothing is selected yet, so the button starts disabled.
        nextBoolean = false
        select_next_text.background = resources.getDrawable(R.drawable.button_shape_red_disable)
        select_next_text.setOnClickListener {
            // Taps are ignored until at least one selection has been counted.
            if(!nextBoolean) return@setOnClickListener
            // Removes the custom title from a previous tap, so that editing other_edit between
            // taps does not leave stale entries.
            otherTitle?.let { titleList.remove(it) }
            otherTitle = null
            if(checkBox_other.isChecked){
                // The custom title is the "other" resource prefix followed by the typed text, so
                // typing "abc" gives prefix + "abc".
                var diyStr = getString(R.string.normal_other_resource)+ other_edit.text.toString()
                if(!titleList.contains(diyStr)){
                    titleList.add(diyStr)
                    otherTitle = diyStr
                }
            }
            //拼接URL数据
            linkList.clear()
            // Only visible, non-empty fields are collected. URL validity is not checked here, so
            // an invalid link still ends up in linkList.
            if(weibo_edit1.visibility==View.VISIBLE && !TextUtils.isEmpty(weibo_edit1.text)){
                linkList.add(weibo_edit1.text.toString())
            }
            if(weibo_edit2.visibility==View.VISIBLE && !TextUtils.isEmpty(weibo_edit2.text)){
                linkList.add(weibo_edit2.text.toString())
            }
            if(weibo_edit3.visibility==View.VISIBLE && !TextUtils.isEmpty(weibo_edit3.text)){
                linkList.add(weibo_edit3.text.toString())
            }
            if(weibo_edit4.visibility==View.VISIBLE && !TextUtils.isEmpty(weibo_edit4.text)){
                linkList.add(weibo_edit4.text.toString())
            }
            if(weibo_edit5.visibility==View.VISIBLE && !TextUtils.isEmpty(weibo_edit5.text)){
                linkList.add(weibo_edit5.text.toString())
            }

            //校验账号信息
            if(TextUtils.isEmpty(listToString(titleList))){
                toastShow(getString(R.string.act_auth_select_resource_limit))
                return@setOnClickListener
            }
            // With the weibo box checked, at least one of the five fields must hold a valid URL.
            // Hidden fields count too, but removeLink clears a field before hiding it.
            if(checkBox_weibo.isChecked){
                var weiboCheck = !TextUtils.isEmpty(weibo_edit1.text) &&  StringUtils.isURLLink(weibo_edit1.text.toString())
                weiboCheck = weiboCheck || (!TextUtils.isEmpty(weibo_edit2.text) &&  StringUtils.isURLLink(weibo_edit2.text.toString()))
                weiboCheck = weiboCheck || (!TextUtils.isEmpty(weibo_edit3.text) &&  StringUtils.isURLLink(weibo_edit3.text.toString()))
                weiboCheck = weiboCheck || (!TextUtils.isEmpty(weibo_edit4.text) &&  StringUtils.isURLLink(weibo_edit4.text.toString()))
                weiboCheck = weiboCheck || (!TextUtils.isEmpty(weibo_edit5.text) &&  StringUtils.isURLLink(weibo_edit5.text.toString()))
                if(!weiboCheck){
                    toastShow(getString(R.string.act_auth_select_resource_limit_sina))
                    return@setOnClickListener
                }
            }

            if(checkBox_other.isChecked){
                if(TextUtils.isEmpty(other_edit.text)){
                    toastShow(getString(R.string.act_auth_select_resource_limit_other))
                    return@setOnClickListener
                }
            }
            // The receiving activity reads the "title" and "link" keys; both values end with a
            // trailing comma.
            val bundle = Bundle()
            bundle.putString("title", listToString(titleList))
            bundle.putString("link", listToString(linkList))
            startActivityExt(this@AuthSelectActivity, AuthImageActivity::class.java,bundle)
        }

    }


    // Every check or uncheck calls this once, so the counter follows the number of selections.
    // Example: checking wechat (1) and qq (2), then unchecking wechat (1), keeps the button on;
    // unchecking qq (0) turns it off.
    fun changeNextTextState(select : Boolean){
        if(select){
            nextCount++
        }else{
            nextCount--
        }
        if(nextCount>0){
            nextBoolean = true
            select_next_text.background = resources.getDrawable(R.drawable.button_shape_red_23)
        }else{
            nextBoolean = false
            select_next_text.background = resources.getDrawable(R.drawable.button_shape_red_disable)
        }
    }

    // Shared by all five link fields, so a change in any of them checks all five again through
    // hasValidLink.
    private val linkWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The first valid link entered while checkBox_weibo is unchecked adds one to
            // nextCount and the circle-link title; when no valid link remains both are taken back.
            val valid = hasValidLink()
            // A valid link counts only while checkBox_weibo is unchecked. A link typed while that
            // box is checked adds nothing.
            if(valid && !linkCounted){
                if(!checkBox_weibo.isChecked){
                    if(!titleList.contains(getString(R.string.act_auth_select_circle_link))){
                        titleList.add(getString(R.string.act_auth_select_circle_link))
                    }
                    linkCounted = true
                    changeNextTextState(true)
                }
            }else if(!valid && linkCounted){
                titleList.remove(getString(R.string.act_auth_select_circle_link))
                linkCounted = false
                changeNextTextState(false)
            }
        }
    }


    // Looks at every field, visible or hidden, and returns true as soon as one holds a non-empty
    // URL as judged by StringUtils.isURLLink.
    private fun hasValidLink(): Boolean {
        return checkEditeValue(weibo_edit1.text) || checkEditeValue(weibo_edit2.text) ||
                checkEditeValue(weibo_edit3.text) || checkEditeValue(weibo_edit4.text) ||
                checkEditeValue(weibo_edit5.text)
    }

    // True only for text that is not empty and that StringUtils.isURLLink accepts.
    internal fun checkEditeValue(editText: Editable) : Boolean{
        return !TextUtils.isEmpty(editText.toString())&& StringUtils.isURLLink(editText.toString())
    }

    // The text is removed from linkList before it is cleared. Clearing fires linkWatcher, which
    // may remove the circle-link title and lower nextCount.
    internal fun removeLink(weiboEdit: EditText?, weiboEdit1RemoveImage: ImageView?) {
        linkList.remove(weiboEdit?.text.toString())
        weiboEdit?.text?.clear()
        // The first field is only emptied and is never hidden; the other fields are hidden
        // together with their remove icon.
        if(!weiboEdit?.equals(weibo_edit1)!!){
            weiboEdit?.visibility = View.GONE
            weiboEdit1RemoveImage?.visibility = View.GONE
        }else{
            toastShow(getString(R.string.act_auth_select_link_clear))
        }
    }


    // Adds a comma after every element, so ["a", "b"] becomes "a,b," and an empty list becomes "".
    fun listToString( stringList:List<String>):String{
        var stringBuilder :StringBuilder = StringBuilder()
        for( i in 0 until stringList.size){
            stringBuilder.append(stringList[i])
            stringBuilder.append(",")
        }
        return stringBuilder.toString()
    }
}
