/*
 * Shows search results, with one extra footer row after the results that reports either loading or
 * no more data. getItemCount adds that footer position whenever the list is not empty, and
 * getItemViewType marks the last position as the footer. The public loadState field picks the
 * footer's text at bind time. A tapped result is routed by its movieUsefulness code: "2" opens
 * YunWebViewActivity with the screening hall id and url, "4" opens goZYDetails, and "1" opens the
 * movie and records its id. The first two need a logged-in user; otherwise a login dialog is
 * shown.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.common.YunWebViewActivity
import com.galletix.xianzaikan.ui.main.bean.MovieSearchItemModel
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.HighlightedTextView
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.utils.Utils

class SearchAdapter(context: Context, movies: ArrayList<MovieSearchItemModel?>, itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private var itemClickListener: ItemClickListener
    var context: Context?
    var data: ArrayList<MovieSearchItemModel?>?
    var searchKeyWord: String? = null
    /**
     * Holds either STATE_LOADING or STATE_LOADING_COMPLETE. It starts as complete.
     */
    var loadState: Int
    /**
     * Empties the list object passed to the constructor, since data refers to that same list.
     * itemCount then drops to 0, so the footer disappears as well.
     */
    fun clearData() {
        data?.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The footer is always the final position. With 3 results, itemCount is 4, positions 0 to 2
     * are results and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            TYPE_LOADING_MORE
        } else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            val view = layoutInflater?.inflate(R.layout.item_search_result, parent, false)
            view?.let { SearchItemViewHolder(it) }!!
        } else {
            val view = layoutInflater?.inflate(R.layout.item_loading_more, parent, false)
            view?.let { LoadingMoreHolder(it) }!!
        }
    }

    /**
     * An empty list returns 0, so a footer never shows on its own. Otherwise the count is the size
     * plus one for the footer.
     */
    override fun getItemCount(): Int {
        return if (data?.size == 0) {
            0
        } else data?.size?.plus(1)!!
    }

    /**
     * The list size, which is also the footer's position index.
     */
    fun getRealLastPosition(): Int? {
        return data?.size
    }

    /**
     * Any exception thrown while binding is caught and ignored, which can leave the row partly
     * filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is SearchItemViewHolder) {
                val model = data?.get(position)
                holder.roundImage.loadImageWithHolder(model?.moviePoster, R.mipmap.day_default)
                holder.movieTitle.setText(model?.movieName, searchKeyWord, context!!.resources!!.getColor(R.color.c_AE1313))
                // A null length shows as empty text. Otherwise the seconds are converted by
                // Utils.secondToTime.
                holder.timeText.text = model?.movieLength?.let { Utils.secondToTime(it.toLong()) } ?: ""
                holder.movieType.text = model!!.movieTypes
                holder.movieFen?.text = model.score.toString()
                holder.descText.text = model.movieDescription
                // INVISIBLE still keeps the badge's space, so rows with and without it line up the
                // same way.
                if (model.exclusiveBroadcast == 1) {
                    holder.exclusiveBroadcast.visibility = View.VISIBLE
                } else {
                    holder.exclusiveBroadcast.visibility = View.INVISIBLE
                }
                // The listener is set again on every bind because holders are recycled. It
                // captures the model for this position.
                holder.itemView.setOnClickListener {
                    // The code is compared as a string. A null or unknown code matches none of the
                    // branches, so the tap does nothing.
                    val isSplendidYoung: Boolean = model!!.movieUsefulness.equals("2")
                    if (isSplendidYoung) {
                        if (UserInfoConst.isLogin()) {
                            context?.let { context ->
                                var intent = Intent(context, YunWebViewActivity::class.java)
                                context?.startActivity(intent.putExtra("screeningHall_id", model.movieScreenHallId.toString()).
                                putExtra("screeningHall_url",model!!.screenHallUrl.toString()))
                            }
                        } else {
                            // When the user is not logged in, a LoginDialogFragment is shown with
                            // type NEXT_PAGE_RESULT. The cast needs the adapter's context to be a
                            // FragmentActivity.
                            var dialogFragment = LoginDialogFragment()
                            var data = LoginExtraData()
                            data.type = LoginUtils.NEXT_PAGE_RESULT
                            dialogFragment.setData(data)
                            val fm = (context as FragmentActivity).supportFragmentManager
                            dialogFragment.show(fm, "login")
                        }

                    } else  if (model.movieUsefulness.equals("4")) {
                        if (UserInfoConst.isLogin()) {
                            ActivityUtils.goZYDetails(context, model.movieScreenHallId.toString(),
                                model.screenHallUrl.toString())
                        } else {
                            var dialogFragment = LoginDialogFragment()
                            var data = LoginExtraData()
                            data.type = LoginUtils.NEXT_PAGE_RESULT
                            dialogFragment.setData(data)
                            val fm = (context as FragmentActivity).supportFragmentManager
                            dialogFragment.show(fm, "login")
                        }

                    } else if (model.movieUsefulness.equals("1")) {
                        // Besides opening the movie, this records the movie id through the app's
                        // own Utils.putFoundSearchGoMovie.
                        ActivityUtils.goMovie(context, model.movieId.toString())
                        com.galletix.xianzaikan.utils.Utils.putFoundSearchGoMovie(model.movieId)
                    }
                }
            } else if (holder is LoadingMoreHolder) {
                // Any other loadState value leaves the footer as it was last bound.
                if (loadState == STATE_LOADING) {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.VISIBLE
                    // A new FadingCircle drawable is created each time the loading footer is
                    // bound.
                    holder.loadingView.setIndeterminateDrawable (FadingCircle())
                    holder.loadingText.text = "正在加载..."
                } else if (loadState == STATE_LOADING_COMPLETE) {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.GONE
                    holder.loadingText.text = "已经没有数据了"
                }
            }
        } catch (e: Exception) {
        }
    }

    class SearchItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val roundImage: ImageView = itemView.findViewById(R.id.roundImage)
        val movieTitle: HighlightedTextView = itemView.findViewById(R.id.movieTitle)
        val timeText: TextView = itemView.findViewById(R.id.timeText)
        val movieType: TextView = itemView.findViewById(R.id.movieType)
        val movieFen: TextView = itemView.findViewById(R.id.movieFen)
        val descText: TextView
        val exclusiveBroadcast: TextView
        init {
            descText = itemView.findViewById(R.id.descText)
            exclusiveBroadcast = itemView.findViewById(R.id.exclusiveBroadcast)
        }
    }

    class LoadingMoreHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val loadingView = itemView.findViewById<SpinKitView>(R.id.progressBar)
        val loadingText = itemView.findViewById<TextView>(R.id.loadingText)
    }

    /**
     * View types and load states reuse the values 1 and 2, but they are separate sets and are
     * never compared with each other.
     */
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_LOADING_MORE = 2
        const val STATE_LOADING = 1
        const val STATE_LOADING_COMPLETE = 2
    }

    /**
     * Runs after the property declarations, so loadState begins as complete and the footer shows
     * the no-more-data text until a caller changes it.
     */
    init {
        loadState = STATE_LOADING_COMPLETE
        layoutInflater = LayoutInflater.from(context)
        this.context = context
        data = movies
        this.itemClickListener = itemClickListener
    }
}
