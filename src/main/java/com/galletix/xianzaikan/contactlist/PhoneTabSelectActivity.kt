/*
 * Shows a fixed set of User entries, sorted, in a ListView with a SideBar index for jumping
 * through it. createView first wires up the views and listeners in initView, then fills list and
 * attaches a SortAdapter in initData. The SideBar callback searches that same sorted list, so its
 * indices line up with the ListView rows.
 */
package com.galletix.xianzaikan.contactlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager

import java.util.ArrayList
import java.util.Collections

class PhoneTabSelectActivity : BaseActivity(), LoadingDialogManager {
    /**
     * Stays null until initData runs. After that it holds the sorted entries that both the adapter
     * and the SideBar lookup index into.
     */
    private var list: ArrayList<User>? = null

    override fun layout(): Int {
        return R.layout.act_phone_tab_select
    }

    override fun createView() {
        initView()

        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.backView).setVisibility(View.VISIBLE)
        (findViewById(R.id.backView) as ImageView).setImageResource(R.mipmap.back_title)
        findViewById<ImageView>(R.id.backView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        (findViewById(R.id.titleText) as TextView).setText("选择国家和地区")

        findViewById<LinearLayout>(R.id.search_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                goSearch()
            }
        })

        (findViewById(R.id.side_bar) as SideBar).setOnStrSelectCallBack(object : SideBar.ISideBarSelectCallBack {
            override fun onSelectStr(selectIndex: Int, selectStr: String) {
                // Scans the list from the top and selects the first entry whose getFirstLetter
                // equals the touched string, ignoring case. For example, touching "b" scrolls to
                // the first entry whose letter is "B". If nothing matches, the loop ends and the
                // ListView does not move.
                var i = 0
                val n = list!!.size
                while (i < n) {
                    val mContent = list!!.get(i)

                    if (selectStr.equals(mContent.getFirstLetter(), ignoreCase = true)) {
                        (findViewById(R.id.listView) as ListView).setSelection(i)
                        return
                    }
                    i++
                }
            }
        })
    }

     fun goSearch() {
        // When ClickUtils.isFastClick reports a fast click, the method returns early.
        if (ClickUtils.isFastClick()) {
            return
        }

    }

    /**
     * Built on first access through the LoadingDialogManager property, not when the activity
     * starts.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private fun initData() {
        list = ArrayList<User>()
        list!!.add(User("亳州"))
        list!!.add(User("大娃"))
        list!!.add(User("二娃"))
        list!!.add(User("三娃"))
        list!!.add(User("四娃"))
        list!!.add(User("五娃"))
        list!!.add(User("六娃"))
        list!!.add(User("七娃"))
        list!!.add(User("喜羊羊"))
        list!!.add(User("美羊羊"))
        list!!.add(User("懒羊羊"))
        list!!.add(User("沸羊羊"))
        list!!.add(User("暖羊羊"))
        list!!.add(User("慢羊羊"))
        list!!.add(User("灰太狼"))
        list!!.add(User("红太狼"))
        list!!.add(User("孙悟空"))
        list!!.add(User("黑猫警长"))
        list!!.add(User("舒克"))
        list!!.add(User("贝塔"))
        list!!.add(User("海尔"))
        list!!.add(User("阿凡提"))
        list!!.add(User("邋遢大王"))
        list!!.add(User("哪吒"))
        list!!.add(User("没头脑"))
        list!!.add(User("不高兴"))
        list!!.add(User("蓝皮鼠"))
        list!!.add(User("大脸猫"))
        list!!.add(User("大头儿子"))
        list!!.add(User("小头爸爸"))
        list!!.add(User("蓝猫"))
        list!!.add(User("淘气"))
        list!!.add(User("叶峰"))
        list!!.add(User("楚天歌"))
        list!!.add(User("江流儿"))
        list!!.add(User("Tom"))
        list!!.add(User("Jerry"))
        list!!.add(User("12345"))
        list!!.add(User("54321"))
        list!!.add(User("_(:з」∠)_"))
        list!!.add(User("……%￥#￥%#"))

        // Collections.sort orders the entries by User's own compareTo. The adapter then receives
        // them in that order, so row i is list[i], which the SideBar lookup relies on.
        Collections.sort(list!!)
        val adapter = SortAdapter(this, list!!);
        (findViewById(R.id.listView) as ListView).setAdapter(adapter)
    }
}
