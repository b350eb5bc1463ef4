/*
 * Shows a list of MainObjectItemData as movie cards in a RecyclerView, using one of six card
 * layouts chosen by each item's cardStyle. getItemViewType hands cardStyle to onCreateViewHolder,
 * which inflates the matching layout into one of six holder classes, and onBindViewHolder then
 * checks the holder's class to decide how to fill it. Each holder carries two alternative text
 * blocks, and binding shows one and hides the other depending on whether cardDesc is empty. Every
 * card gets the same height, computed from the screen width, and a tap opens a screen through
 * ActivityUtils using the item's movieId.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImage

/**
 * The constructor context feeds both the layout inflater and click navigation. listData is stored
 * by reference, so the RecyclerView only sees changes to it after the usual notify calls.
 */
class HomeMainSelectHorizontalAdapter(contex: Context, listData: List<MainObjectItemData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The field is public and nullable, but every method dereferences it with !!. If it is set to
     * null, the next getItemCount, getItemViewType or bind call throws. Assigning a new list also
     * needs a notify call before the RecyclerView re-reads its size.
     */
    var mData: List<MainObjectItemData>? = listData
    /**
     * This context is read only by the click listeners, and the listener reads it when the tap
     * happens rather than when the card is bound. Reassigning it therefore changes the navigation
     * context for cards that are already bound.
     */
    var context: Context? = contex

    /**
     * The inflater is created once from the constructor context and reused by every branch of
     * onCreateViewHolder, so all cards inflate with that context's theme.
     */
    private var layoutInflater: LayoutInflater? = LayoutInflater.from(contex)


    /**
     * These constants are compared directly against cardStyle values from the data. Any cardStyle
     * outside 1 to 6 matches none of them and falls through to the else branch of
     * onCreateViewHolder.
     */
    companion object {
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2
        const val ITEM_TYPE_THREE = 3
        const val ITEM_TYPE_FOUR = 4
        const val ITEM_TYPE_FIVE = 5
        const val ITEM_TYPE_SIX = 6
    }

    /**
     * cardStyle is returned unchanged as the view type, and RecyclerView pools recycled holders by
     * this value. Only items with the same cardStyle ever share a holder. For example, cardStyle 9
     * becomes view type 9, gets an ItemOneHolder from the else branch, and is pooled apart from
     * real type-1 items.
     */
    override fun getItemViewType(position: Int): Int {
        return mData!![position].cardStyle
    }

    /**
     * The holder class built here decides which branch of onBindViewHolder runs later, because
     * binding tests the holder's class, not the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_ONE -> {
                // Inflating with the parent and attachToRoot false gives the root view layout
                // params from the parent without adding it. The bind code relies on this, because
                // it writes layoutParams.height directly and would fail on null params.
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_one, parent, false)
                ItemOneHolder(contentView)
            }
            ITEM_TYPE_TWO -> {
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_two, parent, false)
                ItemTwoHolder(contentView)
            }
            ITEM_TYPE_THREE -> {
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_three, parent, false)
                ItemThreeHolder(contentView)
            }
            ITEM_TYPE_FOUR -> {
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_four, parent, false)
                ItemFourHolder(contentView)
            }
            ITEM_TYPE_FIVE -> {
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_five, parent, false)
                ItemFiveHolder(contentView)
            }
            ITEM_TYPE_SIX -> {
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_six, parent, false)
                ItemSixHolder(contentView)
            }
            else -> {
                // This is the fallback for an unknown cardStyle: the card is built and bound
                // exactly like type one, including the type-one click target.
                var contentView = layoutInflater!!.inflate(R.layout.item_main_select_one, parent, false)
                ItemOneHolder(contentView)
            }
        }
    }

    /**
     * Each branch follows the same order: set the card height, replace the click listener, load
     * the poster, then fill and show one of the two text blocks. Every view that any item may
     * change is written on every bind, because holders are reused and would otherwise keep the
     * previous item's text or visibility.
     */
    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        // itemData is captured by the click listener created below. Rebinding a recycled holder
        // installs a new listener with the new item, so the tap always opens the item currently
        // shown.
        var itemData = mData!![position]
        // The six holder classes are unrelated to each other, so the order of these is-checks does
        // not matter. Exactly one branch matches any holder this adapter creates.
        if (holderItem is ItemOneHolder) {
            // The sum is done in Int arithmetic, multiplying before dividing so the height stays
            // proportional to the remaining width. For example, a 1080 px screen at density 3
            // (60dp = 180 px) gives 900 * 1400 / 655 = 1923, so the height is 1923.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            // setOnClickListener replaces any listener left from an earlier bind of this holder
            // rather than adding a second one.
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Type-one cards, and fallback cards with unknown styles, call goXZJX with
                        // both movieId as a String and movieName. Every other type calls goMovie
                        // with the id only.
                        ActivityUtils.goXZJX(context, itemData.movieId.toString(), itemData.movieName)
                    }
                }
            )

            // The poster is requested on every bind, whatever the cardStyle, from the item's
            // movieNewPoster.
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // TextUtils.isEmpty is true for both null and "". An item with no card description
            // gets the one_d block, and any other item gets the one_s block. Both blocks'
            // visibility is set in each case, so a recycled holder cannot show both.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.one_d_layout.visibility = View.VISIBLE
                holderItem.one_s_layout.visibility = View.GONE
                holderItem.one_d_movieName.text = itemData.movieName
                // With a country, the text is the types, one space, then the country. For example,
                // "Drama" and "France" give "Drama France". Without a country, only the types are
                // shown.
                if(TextUtils.isEmpty(itemData.country)){
                    holderItem.one_d_movieTypesCountry.text = itemData.movieTypes
                }else{
                    holderItem.one_d_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                }
                holderItem.one_d_movieLab.text = itemData.tagName
                // The tag text is assigned first, then the label is hidden when tagName is empty.
                // An item without a tag therefore leaves no empty label space behind.
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.one_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.one_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.one_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.one_d_movieCardDesc.text = itemData.cardDesc
                // This block is reached only when cardDesc is empty, so the check here always
                // resolves to GONE.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.one_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.one_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                holderItem.one_d_layout.visibility = View.GONE
                // This block runs only for a non-empty cardDesc. Hiding one_d_layout first keeps
                // any earlier item's one_d content off screen.
                holderItem.one_s_layout.visibility = View.VISIBLE
                holderItem.one_s_movieName.text = itemData.movieName
                // The types/country join here follows the same rule as the one_d block above.
                if(TextUtils.isEmpty(itemData.country)){
                    holderItem.one_s_movieTypesCountry.text = itemData.movieTypes
                }else{
                    holderItem.one_s_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                }
                holderItem.one_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.one_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.one_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.one_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.one_s_movieCardDesc.text = itemData.cardDesc
                // cardDesc is non-empty in this block, so this check always ends with the card
                // description VISIBLE.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.one_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.one_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        } else if (holderItem is ItemTwoHolder) {
            // Same height rule as type one: (screen width - 60dp) * 1400 / 655 in Int arithmetic.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            // Type-two taps go to goMovie with movieId converted to a String. Unlike type one,
            // movieName is not passed.
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 影片页跳转
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                }
            )
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // The split matches type one: an empty cardDesc shows two_d_layout, and anything else
            // shows two_s_layout.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.two_d_layout.visibility = View.VISIBLE
                holderItem.two_s_layout.visibility = View.GONE
                holderItem.two_d_movieName.text = itemData.movieName
                // As in type one, country is appended after a space only when it is non-empty.
                if(TextUtils.isEmpty(itemData.country)){
                    holderItem.two_d_movieTypesCountry.text = itemData.movieTypes
                }else{
                    holderItem.two_d_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                }
                holderItem.two_d_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.two_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.two_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.two_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.two_d_movieCardDesc.text = itemData.cardDesc
                // This branch is reached only when cardDesc is empty, so this label always ends up
                // GONE.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.two_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.two_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                // Here the two visibilities are set in the reverse order from type one. Both are
                // written before the card is drawn, so the result is the same.
                holderItem.two_s_layout.visibility = View.VISIBLE
                holderItem.two_d_layout.visibility = View.GONE
                holderItem.two_s_movieName.text = itemData.movieName
                if(TextUtils.isEmpty(itemData.country)){
                    holderItem.two_s_movieTypesCountry.text = itemData.movieTypes
                }else{
                    holderItem.two_s_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                }
                holderItem.two_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.two_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.two_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.two_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.two_s_movieCardDesc.text = itemData.cardDesc
                // cardDesc is non-empty in this branch, so the label is always shown.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.two_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.two_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        } else if (holderItem is ItemThreeHolder) {
            // The height formula is the same as for types one and two. For example, on a 720 px
            // wide screen where dp2px(60F) returns 120, the height is 600 * 1400 / 655 = 1282
            // after Int truncation.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            // Types three to six all use the same goMovie call with only the movie id. For these
            // types, the layout alone separates one style from another.
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 影片页跳转
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                }
            )
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // An empty or null cardDesc selects three_d_layout, and any other value selects
            // three_s_layout. Both visibilities are always written, because holders are recycled.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.three_d_layout.visibility = View.VISIBLE
                holderItem.three_s_layout.visibility = View.GONE
                holderItem.three_d_movieName.text = itemData.movieName
                // Types three to six fill the view named movieTypesCountry with castMembers
                // instead of joining types and country. Changing this text for one type means
                // editing each of the four branches.
                holderItem.three_d_movieTypesCountry.text = itemData.castMembers
                holderItem.three_d_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.three_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.three_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.three_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.three_d_movieCardDesc.text = itemData.cardDesc
                // In this branch cardDesc is empty, so this check always hides the card
                // description.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.three_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.three_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                holderItem.three_s_layout.visibility = View.VISIBLE
                holderItem.three_d_layout.visibility = View.GONE
                holderItem.three_s_movieName.text = itemData.movieName
                // The s block of type three also shows castMembers in this view, the same as the d
                // block.
                holderItem.three_s_movieTypesCountry.text = itemData.castMembers
                holderItem.three_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.three_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.three_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.three_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.three_s_movieCardDesc.text = itemData.cardDesc
                // cardDesc is non-empty here, so the description always ends up visible.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.three_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.three_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        } else if (holderItem is ItemFourHolder) {
            // Types four, five and six repeat type three's binding line for line, differing only
            // in which holder fields they write.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 影片页跳转
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                }
            )
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // Type four uses the same cardDesc test to choose between four_d_layout and
            // four_s_layout.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.four_d_layout.visibility = View.VISIBLE
                holderItem.four_s_layout.visibility = View.GONE
                holderItem.four_d_movieName.text = itemData.movieName
                // As in type three, this view gets castMembers rather than movieTypes and country.
                holderItem.four_d_movieTypesCountry.text = itemData.castMembers
                holderItem.four_d_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.four_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.four_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.four_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.four_d_movieCardDesc.text = itemData.cardDesc
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.four_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.four_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                // Hiding the d block before showing the s block keeps the previous occupant's
                // four_d text off the recycled card.
                holderItem.four_d_layout.visibility = View.GONE
                holderItem.four_s_layout.visibility = View.VISIBLE
                holderItem.four_s_movieName.text = itemData.movieName
                holderItem.four_s_movieTypesCountry.text = itemData.castMembers
                holderItem.four_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.four_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.four_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.four_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.four_s_movieCardDesc.text = itemData.cardDesc
                // This branch runs only when cardDesc is non-empty, so this always resolves to
                // VISIBLE.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.four_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.four_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        } else if (holderItem is ItemFiveHolder) {
            // The height rule is again (screen width - 60dp) * 1400 / 655 in Int arithmetic. Every
            // type therefore has the same card height on a given screen.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 影片页跳转
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                }
            )
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // Type five switches between five_d_layout and five_s_layout on whether cardDesc is
            // empty.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.five_d_layout.visibility = View.VISIBLE
                holderItem.five_s_layout.visibility = View.GONE
                holderItem.five_d_movieName.text = itemData.movieName
                holderItem.five_d_movieTypesCountry.text = itemData.castMembers
                holderItem.five_d_movieLab.text = itemData.tagName
                // The tag label is removed with GONE rather than left blank whenever tagName is
                // null or empty.
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.five_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.five_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.five_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.five_d_movieCardDesc.text = itemData.cardDesc
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.five_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.five_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                holderItem.five_d_layout.visibility = View.GONE
                holderItem.five_s_layout.visibility = View.VISIBLE
                holderItem.five_s_movieName.text = itemData.movieName
                // castMembers fills this view in the s block too.
                holderItem.five_s_movieTypesCountry.text = itemData.castMembers
                holderItem.five_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.five_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.five_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.five_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.five_s_movieCardDesc.text = itemData.cardDesc
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.five_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.five_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        } else if (holderItem is ItemSixHolder) {
            // This is the last of the identical height assignments, so a change to the card height
            // has to be repeated in all six branches.
            holderItem.rootView.layoutParams.height =
                (UIUtils.getScreenWidth() - UIUtils.dp2px(60F)) * 1400 / 655
            holderItem.rootView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 影片页跳转
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                }
            )
            holderItem.iv_image.loadImage(itemData.movieNewPoster)
            // Type six uses the same two-block choice, keyed on cardDesc being empty.
            if(TextUtils.isEmpty(itemData.cardDesc)){
                holderItem.six_d_layout.visibility = View.VISIBLE
                holderItem.six_s_layout.visibility = View.GONE
                holderItem.six_d_movieName.text = itemData.movieName
                holderItem.six_d_movieTypesCountry.text = itemData.castMembers
                holderItem.six_d_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.six_d_movieLab.visibility = View.GONE
                } else {
                    holderItem.six_d_movieLab.visibility = View.VISIBLE
                }
                holderItem.six_d_movieDesc.text = itemData.movieShortDescripton
                holderItem.six_d_movieCardDesc.text = itemData.cardDesc
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.six_d_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.six_d_movieCardDesc.visibility = View.VISIBLE
                }
            }else{
                // Both six blocks are written on each bind, so a holder reused from an item with
                // the other kind of cardDesc shows only the correct block.
                holderItem.six_d_layout.visibility = View.GONE
                holderItem.six_s_layout.visibility = View.VISIBLE
                holderItem.six_s_movieName.text = itemData.movieName
                holderItem.six_s_movieTypesCountry.text = itemData.castMembers
                holderItem.six_s_movieLab.text = itemData.tagName
                if (TextUtils.isEmpty(itemData.tagName)) {
                    holderItem.six_s_movieLab.visibility = View.GONE
                } else {
                    holderItem.six_s_movieLab.visibility = View.VISIBLE
                }
                holderItem.six_s_movieDesc.text = itemData.movieShortDescripton
                holderItem.six_s_movieCardDesc.text = itemData.cardDesc
                // Reached only with a non-empty cardDesc, so the description is always made
                // visible here.
                if (TextUtils.isEmpty(itemData.cardDesc)) {
                    holderItem.six_s_movieCardDesc.visibility = View.GONE
                } else {
                    holderItem.six_s_movieCardDesc.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The count is the current size of mData. It throws if mData has been set to null, and it
     * changes only when the field or the list itself changes.
     */
    override fun getItemCount(): Int {
        return mData!!.size
    }

    // 类型一
    class ItemOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * iv_image is looked up in its property initializer, which runs before the init block that
         * finds the rest. If any id is missing from the inflated layout, the null result is
         * rejected by Kotlin's non-null check when the holder is constructed.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        /**
         * Bind code sets this view's height and click listener. The layout's rootView id must be a
         * LinearLayout, or the typed lookup fails with a ClassCastException when the holder is
         * built.
         */
        var rootView: LinearLayout
        /**
         * one_d_layout and one_s_layout are the two alternative text blocks. After each bind,
         * exactly one of them is VISIBLE and the other is GONE.
         */
        var one_d_layout: RelativeLayout
        var one_d_movieName: TextView
        var one_d_movieTypesCountry: TextView
        var one_d_movieLab: TextView
        var one_d_movieDesc: TextView
        var one_d_movieCardDesc: TextView
        var one_s_layout: RelativeLayout
        var one_s_movieName: TextView
        var one_s_movieTypesCountry: TextView
        var one_s_movieLab: TextView
        var one_s_movieDesc: TextView
        var one_s_movieCardDesc: TextView
        /**
         * The init block runs once per holder, at creation, so these lookups are not repeated when
         * the holder is recycled.
         */
        init {
            rootView = itemView.findViewById(R.id.rootView)
            one_d_layout = itemView.findViewById(R.id.one_d_layout)
            one_d_movieName = itemView.findViewById(R.id.one_d_movieName)
            one_d_movieTypesCountry = itemView.findViewById(R.id.one_d_movieTypesCountry)
            one_d_movieLab = itemView.findViewById(R.id.one_d_movieLab)
            one_d_movieDesc = itemView.findViewById(R.id.one_d_movieDesc)
            one_d_movieCardDesc = itemView.findViewById(R.id.one_d_movieCardDesc)

            one_s_layout = itemView.findViewById(R.id.one_s_layout)
            one_s_movieName = itemView.findViewById(R.id.one_s_movieName)
            one_s_movieTypesCountry = itemView.findViewById(R.id.one_s_movieTypesCountry)
            one_s_movieLab = itemView.findViewById(R.id.one_s_movieLab)
            one_s_movieDesc = itemView.findViewById(R.id.one_s_movieDesc)
            one_s_movieCardDesc = itemView.findViewById(R.id.one_s_movieCardDesc)
        }
    }

    // 类型二
    class ItemTwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ItemTwoHolder has the same field set as ItemOneHolder under two_ ids, and its iv_image
         * is also found in the property initializer.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        var rootView: LinearLayout
        var two_d_layout: RelativeLayout
        var two_d_movieName: TextView
        var two_d_movieTypesCountry: TextView
        var two_d_movieLab: TextView
        var two_d_movieDesc: TextView
        var two_d_movieCardDesc: TextView
        /**
         * two_s_layout is shown only for items with a non-empty cardDesc, and two_d_layout for the
         * rest.
         */
        var two_s_layout: RelativeLayout
        var two_s_movieName: TextView
        var two_s_movieTypesCountry: TextView
        var two_s_movieLab: TextView
        var two_s_movieDesc: TextView
        var two_s_movieCardDesc: TextView
        init {
            rootView = itemView.findViewById(R.id.rootView)
            two_d_layout = itemView.findViewById(R.id.two_d_layout)
            two_d_movieName = itemView.findViewById(R.id.two_d_movieName)
            two_d_movieTypesCountry = itemView.findViewById(R.id.two_d_movieTypesCountry)
            two_d_movieLab = itemView.findViewById(R.id.two_d_movieLab)
            two_d_movieDesc = itemView.findViewById(R.id.two_d_movieDesc)
            two_d_movieCardDesc = itemView.findViewById(R.id.two_d_movieCardDesc)

            two_s_layout = itemView.findViewById(R.id.two_s_layout)
            two_s_movieName = itemView.findViewById(R.id.two_s_movieName)
            two_s_movieTypesCountry = itemView.findViewById(R.id.two_s_movieTypesCountry)
            two_s_movieLab = itemView.findViewById(R.id.two_s_movieLab)
            two_s_movieDesc = itemView.findViewById(R.id.two_s_movieDesc)
            two_s_movieCardDesc = itemView.findViewById(R.id.two_s_movieCardDesc)
        }
    }

    // 类型三
    class ItemThreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ItemThreeHolder has the same structure under three_ ids. It is filled only by the
         * type-three branch of onBindViewHolder.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        var rootView: LinearLayout
        var three_d_layout: RelativeLayout
        var three_d_movieName: TextView
        var three_d_movieTypesCountry: TextView
        var three_d_movieLab: TextView
        var three_d_movieDesc: TextView
        var three_d_movieCardDesc: TextView

        var three_s_layout: RelativeLayout
        var three_s_movieName: TextView
        /**
         * In this type, this view holds castMembers, not types and country.
         */
        var three_s_movieTypesCountry: TextView
        var three_s_movieLab: TextView
        var three_s_movieDesc: TextView
        var three_s_movieCardDesc: TextView
        init {
            rootView = itemView.findViewById(R.id.rootView)
            three_d_layout = itemView.findViewById(R.id.three_d_layout)
            three_d_movieName = itemView.findViewById(R.id.three_d_movieName)
            three_d_movieTypesCountry = itemView.findViewById(R.id.three_d_movieTypesCountry)
            three_d_movieLab = itemView.findViewById(R.id.three_d_movieLab)
            three_d_movieDesc = itemView.findViewById(R.id.three_d_movieDesc)
            three_d_movieCardDesc = itemView.findViewById(R.id.three_d_movieCardDesc)

            three_s_layout = itemView.findViewById(R.id.three_s_layout)
            three_s_movieName = itemView.findViewById(R.id.three_s_movieName)
            three_s_movieTypesCountry = itemView.findViewById(R.id.three_s_movieTypesCountry)
            three_s_movieLab = itemView.findViewById(R.id.three_s_movieLab)
            three_s_movieDesc = itemView.findViewById(R.id.three_s_movieDesc)
            three_s_movieCardDesc = itemView.findViewById(R.id.three_s_movieCardDesc)
        }
    }

    // 类型四
    class ItemFourHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ItemFourHolder follows the same structure under four_ ids. A missing id or a
         * non-LinearLayout rootView fails here at construction.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        var rootView: LinearLayout
        var four_d_layout: RelativeLayout
        var four_d_movieName: TextView
        var four_d_movieTypesCountry: TextView
        var four_d_movieLab: TextView
        var four_d_movieDesc: TextView
        var four_d_movieCardDesc: TextView

        var four_s_layout: RelativeLayout
        var four_s_movieName: TextView
        var four_s_movieTypesCountry: TextView
        var four_s_movieLab: TextView
        var four_s_movieDesc: TextView
        var four_s_movieCardDesc: TextView
        /**
         * The init block fills every lateinit-free property declared without an initializer, so
         * each one must find its id.
         */
        init {
            rootView = itemView.findViewById(R.id.rootView)
            four_d_layout = itemView.findViewById(R.id.four_d_layout)
            four_d_movieName = itemView.findViewById(R.id.four_d_movieName)
            four_d_movieTypesCountry = itemView.findViewById(R.id.four_d_movieTypesCountry)
            four_d_movieLab = itemView.findViewById(R.id.four_d_movieLab)
            four_d_movieDesc = itemView.findViewById(R.id.four_d_movieDesc)
            four_d_movieCardDesc = itemView.findViewById(R.id.four_d_movieCardDesc)

            four_s_layout = itemView.findViewById(R.id.four_s_layout)
            four_s_movieName = itemView.findViewById(R.id.four_s_movieName)
            four_s_movieTypesCountry = itemView.findViewById(R.id.four_s_movieTypesCountry)
            four_s_movieLab = itemView.findViewById(R.id.four_s_movieLab)
            four_s_movieDesc = itemView.findViewById(R.id.four_s_movieDesc)
            four_s_movieCardDesc = itemView.findViewById(R.id.four_s_movieCardDesc)
        }
    }

    // 类型五
    class ItemFiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ItemFiveHolder has the same layout-lookup rules under five_ ids. It is bound only by the
         * type-five branch.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        var rootView: LinearLayout
        var five_d_layout: RelativeLayout
        var five_d_movieName: TextView
        var five_d_movieTypesCountry: TextView
        var five_d_movieLab: TextView
        var five_d_movieDesc: TextView
        var five_d_movieCardDesc: TextView

        var five_s_layout: RelativeLayout
        var five_s_movieName: TextView
        var five_s_movieTypesCountry: TextView
        var five_s_movieLab: TextView
        var five_s_movieDesc: TextView
        var five_s_movieCardDesc: TextView
        /**
         * These lookups run once when onCreateViewHolder builds the holder for cardStyle 5.
         */
        init {
            rootView = itemView.findViewById(R.id.rootView)
            five_d_layout = itemView.findViewById(R.id.five_d_layout)
            five_d_movieName = itemView.findViewById(R.id.five_d_movieName)
            five_d_movieTypesCountry = itemView.findViewById(R.id.five_d_movieTypesCountry)
            five_d_movieLab = itemView.findViewById(R.id.five_d_movieLab)
            five_d_movieDesc = itemView.findViewById(R.id.five_d_movieDesc)
            five_d_movieCardDesc = itemView.findViewById(R.id.five_d_movieCardDesc)

            five_s_layout = itemView.findViewById(R.id.five_s_layout)
            five_s_movieName = itemView.findViewById(R.id.five_s_movieName)
            five_s_movieTypesCountry = itemView.findViewById(R.id.five_s_movieTypesCountry)
            five_s_movieLab = itemView.findViewById(R.id.five_s_movieLab)
            five_s_movieDesc = itemView.findViewById(R.id.five_s_movieDesc)
            five_s_movieCardDesc = itemView.findViewById(R.id.five_s_movieCardDesc)
        }
    }

    // 类型六
    class ItemSixHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ItemSixHolder is the last of the six parallel holders and uses six_ ids. Adding a
         * seventh style would need a new constant, layout, holder and bind branch.
         */
        var iv_image: ImageView = itemView.findViewById(R.id.iv_image)
        var rootView: LinearLayout
        var six_d_layout: RelativeLayout
        var six_d_movieName: TextView
        var six_d_movieTypesCountry: TextView
        var six_d_movieLab: TextView
        var six_d_movieDesc: TextView
        var six_d_movieCardDesc: TextView

        var six_s_layout: RelativeLayout
        var six_s_movieName: TextView
        var six_s_movieTypesCountry: TextView
        var six_s_movieLab: TextView
        var six_s_movieDesc: TextView
        var six_s_movieCardDesc: TextView
        /**
         * The six_d and six_s lookups must all succeed for the holder to be created. After that,
         * binding only toggles visibility and text on these cached views.
         */
        init {
            rootView = itemView.findViewById(R.id.rootView)
            six_d_layout = itemView.findViewById(R.id.six_d_layout)
            six_d_movieName = itemView.findViewById(R.id.six_d_movieName)
            six_d_movieTypesCountry = itemView.findViewById(R.id.six_d_movieTypesCountry)
            six_d_movieLab = itemView.findViewById(R.id.six_d_movieLab)
            six_d_movieDesc = itemView.findViewById(R.id.six_d_movieDesc)
            six_d_movieCardDesc = itemView.findViewById(R.id.six_d_movieCardDesc)

            six_s_layout = itemView.findViewById(R.id.six_s_layout)
            six_s_movieName = itemView.findViewById(R.id.six_s_movieName)
            six_s_movieTypesCountry = itemView.findViewById(R.id.six_s_movieTypesCountry)
            six_s_movieLab = itemView.findViewById(R.id.six_s_movieLab)
            six_s_movieDesc = itemView.findViewById(R.id.six_s_movieDesc)
            six_s_movieCardDesc = itemView.findViewById(R.id.six_s_movieCardDesc)
        }
    }

}
