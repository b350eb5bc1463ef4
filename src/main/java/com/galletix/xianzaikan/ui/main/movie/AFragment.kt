/*
 * Shows one movie tab as a three-column grid of poster cards. The tab's MovieTabData arrives as
 * the serialized "data" argument. onViewCreated copies its movieList into mDataList, and initView
 * then builds the adapter over that list, so the argument must be set before the view is created.
 * Each card renders its star value according to the tab's type: a partly coloured rating line for
 * "type_douban" or "type_imdb", otherwise plain text in a separate view. Tapping a card opens that
 * movie through ActivityUtils.goMovie.
 */
package com.galletix.xianzaikan.ui.main.movie

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieTabData
import com.galletix.xianzaikan.ui.main.bean.MovieTabMovieListData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class AFragment : Fragment() {

    lateinit var mAdapter: CommonAdapter<MovieTabMovieListData>
    /**
     * The tab payload read from the arguments. Its type decides how each card shows star. It stays
     * null when no "data" argument was given.
     */
    var mData: MovieTabData? = null
    /**
     * Rows backing the adapter. They are filled in onViewCreated before initView runs and are not
     * modified anywhere else in this class.
     */
    var mDataList:ArrayList<MovieTabMovieListData> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_a, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // A missing "data" argument leaves mData null, so the grid simply has no rows.
        mData = arguments?.getSerializable("data") as MovieTabData?
        mData?.movieList?.let {
            mDataList.addAll(it)
        }

        initView()
    }

    private fun initView() {
        try {
            // The grid has three columns per row, and pull-to-refresh and load-more are both
            // switched off. The grid therefore shows only the rows passed in the argument.
            requireView().findViewById<XRecyclerView>(R.id.recyclerView).layoutManager =
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            requireView().findViewById<XRecyclerView>(R.id.recyclerView).setPullRefreshEnabled(false)
            requireView().findViewById<XRecyclerView>(R.id.recyclerView).setLoadingMoreEnabled(false)
            mAdapter = object :
                CommonAdapter<MovieTabMovieListData>(
                    activity,
                    R.layout.item_movie_table_movie_item,
                    mDataList
                ) {
                override fun convert(
                    holder: ViewHolder?,
                    movieTabMovieListData: MovieTabMovieListData?,
                    position: Int
                ) {
                    holder?.setText(R.id.movieTitle, movieTabMovieListData?.movieName)
                    holder?.getView<ImageView>(R.id.rankingImage)
                        ?.let {
                            loadImage(it, movieTabMovieListData?.moviePoster)
                        }

                   // Every branch sets the badge visibility explicitly, so a recycled holder never
                   // keeps the badge from an earlier row. The badge shows only when
                   // exclusiveBroadcast is 1 and soleTagIdStr is non-empty; TextUtils.isEmpty
                   // treats null as empty.
                   if(movieTabMovieListData?.exclusiveBroadcast == 1){

                       if (!TextUtils.isEmpty(movieTabMovieListData?.soleTagIdStr)) {
                           holder?.setVisible(R.id.exclusiveBroadcast, true)
                           holder?.setText(R.id.exclusiveBroadcast, movieTabMovieListData?.soleTagIdStr)
                       }else{
                           holder?.setVisible(R.id.exclusiveBroadcast, false)
                       }
                   }else{
                       holder?.setVisible(R.id.exclusiveBroadcast, false)
                   }
                    // A null mData or null type makes both comparisons false, so the plain
                    // movieHuo branch is used.
                    if (mData?.type.equals("type_douban")) {


                        holder?.setVisible(R.id.movieHuo, false)
                        holder?.setVisible(R.id.movieFen, true)
                        val spannableString = SpannableString(
                            getString(
                                R.string.item_douban,
                                movieTabMovieListData?.star
                            )
                        )
                        // Colours the text from index 2 up to, but not including, the last
                        // character. For a formatted string of 10 characters that covers indices 2
                        // through 8, leaving the first two characters and the final one in the
                        // default colour.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#d1b261")),
                            2,
                            spannableString.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder?.getView<TextView>(R.id.movieFen)?.let {
                            it.text = spannableString
                        }


                    } else if (mData?.type.equals("type_imdb")) {

                        holder?.setVisible(R.id.movieHuo, false)
                        holder?.setVisible(R.id.movieFen, true)
                        val spannableString = SpannableString(
                            getString(
                                R.string.item_imdb,
                                movieTabMovieListData?.star
                            )
                        )
                        // Uses the same colouring as the Douban branch but starts at index 4, so
                        // the first four characters keep the default colour.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#d1b261")),
                            4,
                            spannableString.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder?.getView<TextView>(R.id.movieFen)?.let {
                            it.text = spannableString
                        }

                    } else {
                        // For any other type, star appears as plain text in movieHuo, and movieFen
                        // is hidden so a recycled card does not show a stale rating.
                        holder?.setVisible(R.id.movieHuo, true)
                        holder?.setVisible(R.id.movieFen, false)
                        holder?.setText(
                            R.id.movieHuo,
                            movieTabMovieListData?.star
                        )
                    }

                    // The listener captures the item bound at this position, so each card opens
                    // its own movieId.
                    holder?.setOnClickListener(R.id.rootCard, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            ActivityUtils.goMovie(context,movieTabMovieListData?.movieId.toString())
                        }
                    })

                }

            }

            requireView().findViewById<XRecyclerView>(R.id.recyclerView).setAdapter(mAdapter)
        }catch (e :Exception){
        }

    }
}
