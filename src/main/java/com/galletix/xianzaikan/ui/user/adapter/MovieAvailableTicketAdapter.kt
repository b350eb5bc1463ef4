/*
 * Shows a list of CardCodeDetail cards followed by one load-more footer row. getItemCount adds one
 * row to the data size, and getItemViewType marks the last position as the footer, so
 * createItemHolder builds a CardGetViewHolder for each card and a CardLoadViewHolder for the
 * footer. Callers report paging progress by setting the shared loadState field. The footer holder
 * reads that field from the adapter each time it binds and shows a spinner, an empty line or an
 * end-of-list message. Card rows take their background and text colours from the card's status
 * string.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.bean.CardCodeDetail
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MovieAvailableTicketAdapter(context: Context) : AbsAdapter<CardCodeDetail>(context) {
    /**
     * The first two values are view types returned by getItemViewType, and the last three are
     * values for loadState, so the two groups are never compared with each other.
     */
    companion object {
        const val MINE_CARD_TYPE_NORMAL = 1
        const val MINE_CARD_TYPE_LOADING_MORE = 2
        const val MINE_CARD_STATE_LOADING = 3
        const val MINE_CARD_STATE_LOADING_OK = 4
        const val MINE_CARD_STATE_LOADING_COMPLETE = 5
    }

    private var layoutInflater: LayoutInflater
    /**
     * Starts in the loading state, so a footer bound before any update shows the spinner. Only
     * CardLoadViewHolder reads this value, and only when the footer is bound again.
     */
    var loadState = MINE_CARD_STATE_LOADING
    var context: Context

    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
    }

    override fun createItemHolder(viewType: Int): ItemHolder<CardCodeDetail> {
        return if (viewType == MINE_CARD_TYPE_NORMAL) {
            CardGetViewHolder(mContext)
        } else {
            // The holder starts with loadState and reads the adapter's current one on each bind.
            CardLoadViewHolder(mContext, loadState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last row. With 10 cards the count is 11, so position 10 is the
        // footer and positions 0 to 9 are cards.
        return if (position == getItemCount() - 1) {
            MINE_CARD_TYPE_LOADING_MORE
        } else {
            MINE_CARD_TYPE_NORMAL
        }
    }

    // One extra row for the load-more footer
    public override fun getItemCount(): Int {
        // Throws when data is null rather than reporting zero rows, so data must be set before the
        // list asks for its size.
        return realLastPosition?.plus(1) ?: throw NullPointerException()
    }

    /**
     * The size of the data, which is also the position of the footer row. It is null while data is
     * null.
     */
    val realLastPosition: Int?
        get() = data?.size

    /**
     * Footer row. The loadState passed in the constructor is overwritten on every bind, so only
     * the adapter's field decides what is shown.
     */
    class CardLoadViewHolder(context: Context, private var loadState: Int) : ItemHolder<CardCodeDetail>(context) {
        private var context: Context = context
        private lateinit var loadingView: SpinKitView
        private lateinit var loadingText: TextView
        override fun init() {
            super.init()
            loadingView = itemView.findViewById(R.id.progressBar)
            loadingText = itemView.findViewById(R.id.loadingText)
        }

        override fun bindView(data: CardCodeDetail?, position: Int) {
            // This cast throws if the holder is used by any adapter other than
            // MovieAvailableTicketAdapter.
            loadState = (adapter as MovieAvailableTicketAdapter).loadState
            // A state outside the three constants matches no branch, so the footer keeps whatever
            // it showed at its last bind.
            if (loadState == MINE_CARD_STATE_LOADING) {
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.VISIBLE
                // A new FadingCircle drawable is set on every bind in the loading state.
                loadingView.setIndeterminateDrawable(FadingCircle())
                loadingText.text = "正在加载……"
            } else if (loadState == MINE_CARD_STATE_LOADING_OK) {
                loadingText.visibility = View.VISIBLE
                // When a page has loaded, the spinner is hidden and the text is blanked. The text
                // view stays visible, so the footer keeps its height.
                loadingView.visibility = View.GONE
                loadingText.text = ""
            } else if (loadState == MINE_CARD_STATE_LOADING_COMPLETE) {
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                loadingText.text = "～已显示全部了～"
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_loading_more
        }

    }

    /**
     * Card row. Its views are looked up once in init and reused by every bindView call.
     */
    class CardGetViewHolder(context: Context) : ItemHolder<CardCodeDetail>(context) {
        private var context: Context = context
        private lateinit var card_code: TextView
        private lateinit var card_desc: TextView
        private lateinit var code_linear: LinearLayout
        private lateinit var card_code_money: TextView
        private lateinit var card_code_type: TextView
        private lateinit var card_expiration_date: TextView
        private lateinit var card_code_name: TextView
        private lateinit var card_code_line: View
        override fun init() {
            super.init()
            card_code = itemView.findViewById(R.id.card_code)
            card_desc = itemView.findViewById(R.id.card_desc)
            code_linear = itemView.findViewById(R.id.code_linear)
            card_code_money = itemView.findViewById(R.id.card_code_money)
            card_code_type = itemView.findViewById(R.id.card_code_type)
            card_expiration_date = itemView.findViewById(R.id.card_expiration_date)
            card_code_name = itemView.findViewById(R.id.card_code_name)
            card_code_line = itemView.findViewById(R.id.view_line)
        }

        override fun bindView(data: CardCodeDetail?, position: Int) {
            // A null card or an unknown status matches no branch. Nothing is restyled, so a
            // recycled row keeps the colours of the card it showed before.
            when (data?.codeStatus) {
                "未使用" -> {
                    code_linear.setBackgroundResource(R.mipmap.combined_unuse)
                    card_code_money.setTextColor(context.resources.getColor(R.color.c_000407))
                    card_code_type.setTextColor(context.resources.getColor(R.color.c_000407))
                    card_code_name.setTextColor(context.resources.getColor(R.color.c_000407))
                    card_desc.setTextColor(context.resources.getColor(R.color.c_000407))
                    card_code.setTextColor(context.resources.getColor(R.color.c_66000407))
                    card_expiration_date.setTextColor(context.resources.getColor(R.color.c_66000407))
                    card_code_line.setBackgroundColor(context.resources.getColor(R.color.c_000407))
                }
                "已使用" -> {
                    // The used and expired branches set the same colours and differ only in the
                    // background image.
                    code_linear.setBackgroundResource(R.mipmap.combined_use)
                    card_code_money.setTextColor(context.resources.getColor(R.color.c_878787))
                    card_code_type.setTextColor(context.resources.getColor(R.color.c_878787))
                    card_code_name.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_desc.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_code.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_expiration_date.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_code_line.setBackgroundColor(context.resources.getColor(R.color.c_F9F9F9))
                }
                "已过期" -> {
                    code_linear.setBackgroundResource(R.mipmap.combined_expired)
                    card_code_money.setTextColor(context.resources.getColor(R.color.c_878787))
                    card_code_type.setTextColor(context.resources.getColor(R.color.c_878787))
                    card_code_name.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_desc.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_code.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_expiration_date.setTextColor(context.resources.getColor(R.color.c_F9F9F9))
                    card_code_line.setBackgroundColor(context.resources.getColor(R.color.c_F9F9F9))
                }
            }
        }

        /**
         * Card rows and the footer inflate different layouts, which is why each holder type has
         * its own view ids.
         */
        override fun getLayoutId(): Int {
            return R.layout.item_movie_available_tickets
        }

    }
}
