/*
 * Lists system notifications and always adds one extra footer row after them, which shows either a
 * spinner with a loading message or an end-of-list message, depending on loadState. Tapping a
 * message opens CommonWebActivity with title and url extras when notifyType is 2, or the movie
 * screen when it is 3. To change the footer, callers set loadState and then refresh the adapter.
 * SelectAdapter also uses the STATE constants.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.main.bean.SystemNotifyDetail
import com.galletix.xianzaikan.utils.ActivityUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle

class SysMessageAdapter(context: Context, movies: List<SystemNotifyDetail>,itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * STATE values describe the footer and TYPE values are view types; both use 1 and 2, but they
     * mean different things.
     */
    companion object{
        //正在加载
        const val STATE_LOADING = 1
        //加载完成
        const val STATE_LOADING_COMPLETE = 2
        const val TYPE_NORMAL = 1
        const val TYPE_LOADING_MORE = 2
    }

    private var layoutInflater: LayoutInflater? = null
    var context: Context? = null
    var data: List<SystemNotifyDetail>? = null
    private var itemClickListener: ItemClickListener? = null
    var loadState = STATE_LOADING_COMPLETE

    init {
        layoutInflater = LayoutInflater.from(context)
        this.data = movies
        this.context = context
        this.itemClickListener = itemClickListener
    }

    //对外的设置点击事件方法
    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    override fun getItemViewType(position: Int): Int {
        // The footer is the last position. With 3 messages, itemCount is 4, positions 0 to 2 are
        // normal and position 3 is the footer.
        return if (position == itemCount - 1) TYPE_LOADING_MORE else TYPE_NORMAL
    }


    /**
     * Any view type other than TYPE_NORMAL gets the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            return layoutInflater?.inflate(R.layout.item_message_sys, parent, false)?.let {
                SysMessageViewHolder(
                    it
                )
            }!!
        }else {
            return layoutInflater?.inflate(R.layout.item_loading_more, parent, false)?.let {
                LoadingMoreHolder(
                    it
                )
            }!!
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the footer, so an empty list still shows one footer row; a null list throws
        // NullPointerException.
        return data!!.size + 1
    }

    /**
     * Equals the footer's position, which is the number of real messages; it returns null when
     * data is null.
     */
    fun getRealLastPosition(): Int? {
        return data?.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SysMessageViewHolder) {
            // Safe to index, because only positions below data.size get the normal view type.
            val msg = data?.get(position)
            holder.dateText.setText(msg?.createTime)
            holder.titleText.text = msg?.title
            holder.descText.setText(msg?.description)
            holder.itemView.setOnClickListener {
                // notifyType values other than 2 and 3 make the tap do nothing.
                when (msg?.notifyType) {
                    2 -> {   //H5页面
                        val intent = Intent()
                        // When context is null, the intent gets no target and startActivity is
                        // skipped by the safe call.
                        context?.let { it1 -> intent.setClass(it1, CommonWebActivity::class.java) }
                        intent.putExtra("title", msg?.title)
                        intent.putExtra("url", msg?.h5Url)
                        context?.startActivity(intent)
                    }
                    3 -> {  //影片详情
                        // A null movieId is passed as the string "null".
                        ActivityUtils.goMovie(context, msg?.movieId.toString())
                    }
                }
            }
        } else if (holder is LoadingMoreHolder) {
            // If loadState has any other value, the footer keeps whatever it showed the last time
            // it was bound.
            if (loadState == STATE_LOADING) {
                holder.loadingText.visibility = View.VISIBLE
                holder.loadingView.visibility = View.VISIBLE
                // A new FadingCircle drawable is set every time the footer is bound in the loading
                // state.
                holder.loadingView.setIndeterminateDrawable(FadingCircle())
                holder.loadingText.setText("正在加载...")
            } else if (loadState == STATE_LOADING_COMPLETE) {
                holder.loadingText.visibility = View.VISIBLE
                // GONE removes the spinner's space, so only the end-of-list text remains.
                holder.loadingView.visibility = View.GONE
                holder.loadingText.setText("已经没有数据了")
            }
        }
    }

    class SysMessageViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val dateText = v.findViewById<TextView>(R.id.dateText)
        val titleText = v.findViewById<TextView>(R.id.titleText)
        val descText = v.findViewById<TextView>(R.id.descText)
    }

    class LoadingMoreHolder(v: View) : RecyclerView.ViewHolder(v) {

        val loadingView = v.findViewById<SpinKitView>(R.id.progressBar)
        val loadingText = v.findViewById<TextView>(R.id.loadingText)
    }
}
