/*
 * Binds billboard movie rows for a RecyclerView: each row shows an optional rank badge, poster,
 * name, star rating, a slash-joined detail line, description, actors and a toggle button. Pressing
 * the button sends a collect or cancel request through MainNetUtils.rankMovieCollect. On success
 * the item's isCollection flag is changed in place and the row is redrawn, so convert runs again
 * and the button shows the new state.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.BillboardMovie
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.Utils
import com.ruffian.library.widget.RTextView
import okhttp3.Call

class RankDetailAdapter(layoutResId: Int) : BaseQuickAdapter<BillboardMovie, BaseViewHolder>(layoutResId) {
    /**
     * Read on every bind; setShowNum only affects rows bound after the change, unless the caller
     * refreshes the list.
     */
    private var mShowNum=true

    fun setShowNum(showNum: Boolean) {
        mShowNum = showNum
    }

    override fun convert(helper: BaseViewHolder,item: BillboardMovie) {

        // The number shown is the raw adapter position, not position plus one. Positions 1 to 3
        // each get their own badge background, and every other position, including 0, gets the
        // fourth.
        if (mShowNum) {
            helper.getView<TextView>(R.id.vNum).visibility= View.VISIBLE
            helper.setText(R.id.vNum, helper.adapterPosition.toString())
            when(helper.adapterPosition){
                1->{
                    helper.setBackgroundResource(R.id.vNum, R.mipmap.ranking_label_bg_1)
                }
                2->{
                    helper.setBackgroundResource(R.id.vNum, R.mipmap.ranking_label_bg_2)
                }
                3->{
                    helper.setBackgroundResource(R.id.vNum, R.mipmap.ranking_label_bg_3)
                }
                else->{
                    helper.setBackgroundResource(R.id.vNum, R.mipmap.ranking_label_bg_4)
                }
            }
        }
        else{
            helper.getView<TextView>(R.id.vNum).visibility= View.GONE
        }

        helper.getView<ImageView>(R.id.ImageView)
            .loadImageWithHolder(item.movieCoverPoster,R.mipmap.day_default)


        helper.setText(R.id.vMovieName, item.movieName)

        // Halves star for the bar, so a star of 8 fills 4.0. The text below shows the unhalved
        // value, as "8.0".
        helper.getView<RatingBar>(R.id.vRatingBar).rating=item.star.div(2).toFloat()
        helper.setText(R.id.vRatingText, item.star.toFloat().toString())

        // When outSideMovieType is 1, the length part comes from movieLength passed through
        // Utils.secondToTime. Otherwise the length string is used as given.
        if (item.outSideMovieType==1){
            helper.setText(R.id.vMovieDetail,item.time+"/"+item.country+"/"+Utils.secondToTime(item.movieLength)+"/"+item.movieType)
        }
        else{
            helper.setText(R.id.vMovieDetail,item.time+"/"+item.country+"/"+item.length+"/"+item.movieType)
        }
        helper.setText(R.id.vOther, item.description)
        helper.setText(R.id.vMovieActor, item.actorTags)

        val want = helper.getView<RTextView>(R.id.vWant)
        // Any isCollection value other than 0 is shown as selected, with the selected label and
        // icon.
        if (item.isCollection == 0) {
            want.isSelected =false
            want.setText("想看")
            want.helper.setIconNormalTop(context.getDrawable(R.mipmap.ranking_ic_want_nor))
        } else {
            want.isSelected =true
            want.setText("已想看")
            want.helper.setIconNormalTop(context.getDrawable(R.mipmap.ranking_ic_want_sel))
        }
        // The listener is replaced on each bind and checks isCollection when tapped, not when
        // bound, so after a successful toggle the next tap sends the opposite request.
        want.setOnClickListener {
            if (item.isCollection == 0) {
                // Action 1 is sent when the item is not collected; a non-zero code toasts the
                // server message, and a network error toasts the exception text.
                MainNetUtils.rankMovieCollect(
                    item.billboardManageMovieId.toString(),
                    1, { result: BaseBean->
                        if (result.code ==0) {
                            item.isCollection = 1
                            // Uses the holder's position at the time the response arrives, so the
                            // row that gets redrawn is wherever this holder sits at that moment.
                            notifyItemChanged(helper.adapterPosition)
                        } else {
                            result.msg.toastShow()
                        }
                    }, { call: Call, e: Exception ->
                        (e.message ?: e.toString()).toastShow()
                    })
            } else {
                // Action 2 is sent when the item is collected; a non-zero code toasts the message,
                // but a network failure is ignored without feedback.
                MainNetUtils.rankMovieCollect(
                    item.billboardManageMovieId.toString(),
                    2, { result: BaseBean->
                        if (result.code ==0) {
                            item.isCollection = 0
                            notifyItemChanged(helper.adapterPosition)
                        } else {
                            result.msg.toastShow()
                        }
                    }, { call: Call, e: Exception ->
                    })
            }
        }

    }

}
