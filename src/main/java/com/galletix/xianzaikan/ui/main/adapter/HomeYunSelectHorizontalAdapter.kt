/*
 * Shows a horizontal row of movie cards in six visual styles, and each item's cardStyle number
 * picks the style. RecyclerView asks getItemViewType for that number. onCreateViewHolder then
 * inflates the matching layout and wraps it in one of six holder classes, which look up their
 * views once. onBindViewHolder fills those views from the item at the same position. Each holder
 * has two alternative text panels, marked d and s, and binding shows exactly one of them,
 * depending on whether the item has a card description. The adapter reads the caller's list
 * directly, so callers who change that list must notify the adapter.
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
import com.cynorel.kotlin.frame.ext.loadYunSelectImage

/**
 * The list passed in is kept by reference and not copied, so later additions or removals change
 * what getItemCount and binding see. The context is used to build the inflater and is passed on to
 * the movie screen launcher.
 */
class HomeYunSelectHorizontalAdapter(contex: Context, listData : MutableList<MainObjectItemData>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Holds the constructor list from the start; the !! uses below throw NullPointerException if
     * someone later sets it to null.
     */
    var mData : List<MainObjectItemData>? = listData
    /**
     * Nullable, and handed as is to ActivityUtils.goMovie from every card's click listener.
     */
    var context: Context? = contex
    /**
     * Built once from the constructor context and reused by every onCreateViewHolder call.
     */
    private var layoutInflater: LayoutInflater? = LayoutInflater.from(contex)

    /**
     * The view type is the item's cardStyle unchanged, so values 1 to 6 match the ITEM_TYPE
     * constants. RecyclerView only hands a recycled holder to a row with the same value.
     */
    override fun getItemViewType(position: Int): Int {
        // position must lie inside mData; an out-of-range index throws IndexOutOfBoundsException.
        return mData!![position].cardStyle
    }

    /**
     * Maps each view type to its card layout and holder class. A cardStyle outside 1 to 6, for
     * example 0 or 7, matches no branch and reaches the default at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            ITEM_TYPE_ONE->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_one_yun, parent, false)
                return ItemOneHolder(view);
            }
            ITEM_TYPE_TWO->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_two_yun, parent, false)
                return ItemTwoHolder(view);
            }
            ITEM_TYPE_THREE->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_three_yun, parent, false)
                return ItemThreeHolder(view);
            }
            ITEM_TYPE_FOUR->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_four_yun, parent, false)
                return ItemFourHolder(view);
            }
            ITEM_TYPE_FIVE->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_five_yun, parent, false)
                return ItemFiveHolder(view);
            }
            ITEM_TYPE_SIX->{
                val view = layoutInflater!!.inflate(R.layout.item_main_select_six_yun, parent, false)
                return ItemSixHolder(view);
            }
        }
        // Unknown styles get a different layout, item_main_select_one, but are still wrapped in
        // ItemOneHolder. That layout must therefore contain every id ItemOneHolder looks up.
        val view = layoutInflater!!.inflate(R.layout.item_main_select_one, parent, false)
        return ItemOneHolder(view);
    }

    // Binding data
    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class, not on viewType. ItemOneHolder also serves
        // unknown styles, so such items are bound exactly like style 1. The item is read once here
        // and captured by the click listener.
        val itemData = mData!![position]
        when (holderItem) {
            is ItemOneHolder -> {
                // Card height is 1.1 times the screen width, truncated to whole pixels; a
                // 1080-pixel-wide screen gives 1188. The height is written into the existing
                // layout params on every bind, so cards of all styles in the row share one height.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                // Replaces the listener left by an earlier bind of this recycled view, so a tap
                // opens the movie now shown. movieId is passed in its string form.
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }

                // Loads the poster into the image view, with default_cover_img as the placeholder
                // resource handed to loadYunSelectImage.
                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)
                // A null or empty cardDesc selects the d panel and hides the s panel; a non-empty
                // one does the reverse. Both visibilities are set on every bind, because a
                // recycled holder may still show the panel of its previous item.
                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.one_d_layout.visibility = View.VISIBLE
                    holderItem.one_s_layout.visibility = View.GONE
                    holderItem.one_d_movieName.text = itemData.movieName
                    // With a country, the line reads the types, a space, then the country: "Drama"
                    // and "France" give "Drama France". Without a country, only the types are
                    // shown, so no trailing space appears.
                    if(TextUtils.isEmpty(itemData.country)){
                        holderItem.one_d_movieTypesCountry.text = itemData.movieTypes
                    }else{
                        holderItem.one_d_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                    }
                    holderItem.one_d_movieLab.text = itemData.tagName
                    // Hides the tag label when tagName is null or empty, so it takes no room in
                    // the panel. It must be made visible again explicitly, since a recycled view
                    // may have hidden it for an earlier item.
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.one_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.one_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.one_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.one_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.one_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.one_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    // The s panel receives the same fields as the d panel above; it is used
                    // whenever the item has a card description.
                    holderItem.one_d_layout.visibility = View.GONE
                    holderItem.one_s_layout.visibility = View.VISIBLE
                    holderItem.one_s_movieName.text = itemData.movieName
                    // Same type-and-country joining as in the d panel, written into the s panel's
                    // view.
                    if(TextUtils.isEmpty(itemData.country)){
                        holderItem.one_s_movieTypesCountry.text = itemData.movieTypes
                    }else{
                        holderItem.one_s_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                    }
                    holderItem.one_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.one_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.one_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.one_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.one_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.one_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.one_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }
            is ItemTwoHolder -> {
                // Style 2 binds exactly like style 1, only into the two_ views, with the same
                // height, click and poster steps.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }

                // The poster is loaded before the panel choice, so it is refreshed whatever
                // cardDesc holds.
                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)

                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.two_d_layout.visibility = View.VISIBLE
                    holderItem.two_s_layout.visibility = View.GONE
                    holderItem.two_d_movieName.text = itemData.movieName
                    if(TextUtils.isEmpty(itemData.country)){
                        holderItem.two_d_movieTypesCountry.text = itemData.movieTypes
                    }else{
                        holderItem.two_d_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                    }
                    holderItem.two_d_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.two_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.two_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.two_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.two_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.two_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.two_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    // Here the s panel is shown before the d panel is hidden. The order has no
                    // visible effect, because both changes happen within this bind, before the
                    // next layout pass.
                    holderItem.two_s_layout.visibility = View.VISIBLE
                    holderItem.two_d_layout.visibility = View.GONE
                    holderItem.two_s_movieName.text = itemData.movieName
                    if(TextUtils.isEmpty(itemData.country)){
                        holderItem.two_s_movieTypesCountry.text = itemData.movieTypes
                    }else{
                        holderItem.two_s_movieTypesCountry.text = itemData.movieTypes+" "+itemData.country
                    }
                    holderItem.two_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.two_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.two_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.two_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.two_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.two_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.two_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }
            is ItemThreeHolder -> {
                // From style 3 onward, the second text line shows castMembers instead of types and
                // country, and no country test is made.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }
                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)
                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.three_d_layout.visibility = View.VISIBLE
                    holderItem.three_s_layout.visibility = View.GONE
                    holderItem.three_d_movieName.text = itemData.movieName
                    // The view keeps its movieTypesCountry id although it holds the cast list
                    // here. castMembers is set without an emptiness test, so the view stays
                    // visible even when the value is empty.
                    holderItem.three_d_movieTypesCountry.text = itemData.castMembers
                    holderItem.three_d_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.three_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.three_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.three_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.three_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.three_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.three_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    // The s panel gets the cast list on its second line, just as the d panel does
                    // above.
                    holderItem.three_s_layout.visibility = View.VISIBLE
                    holderItem.three_d_layout.visibility = View.GONE
                    holderItem.three_s_movieName.text = itemData.movieName
                    holderItem.three_s_movieTypesCountry.text = itemData.castMembers
                    holderItem.three_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.three_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.three_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.three_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.three_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.three_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.three_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }
            is ItemFourHolder -> {
                // Style 4 repeats style 3's binding with the four_ views: cast list on the second
                // line, and tag and card description shown only when present.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }

                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)
                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.four_d_layout.visibility = View.VISIBLE
                    holderItem.four_s_layout.visibility = View.GONE
                    holderItem.four_d_movieName.text = itemData.movieName
                    holderItem.four_d_movieTypesCountry.text = itemData.castMembers
                    holderItem.four_d_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.four_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.four_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.four_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.four_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.four_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.four_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    // A card description routes the item here; every field matches what the d
                    // panel receives above.
                    holderItem.four_d_layout.visibility = View.GONE
                    holderItem.four_s_layout.visibility = View.VISIBLE
                    holderItem.four_s_movieName.text = itemData.movieName
                    holderItem.four_s_movieTypesCountry.text = itemData.castMembers
                    holderItem.four_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.four_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.four_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.four_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.four_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.four_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.four_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }
            is ItemFiveHolder -> {
                // Style 5 binds like styles 3 and 4 with the five_ views; only the inflated layout
                // differs.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }

                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)


                // The same cardDesc emptiness test chooses between five_d and five_s.
                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.five_d_layout.visibility = View.VISIBLE
                    holderItem.five_s_layout.visibility = View.GONE
                    holderItem.five_d_movieName.text = itemData.movieName
                    holderItem.five_d_movieTypesCountry.text = itemData.castMembers
                    holderItem.five_d_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.five_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.five_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.five_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.five_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.five_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.five_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    holderItem.five_d_layout.visibility = View.GONE
                    holderItem.five_s_layout.visibility = View.VISIBLE
                    holderItem.five_s_movieName.text = itemData.movieName
                    holderItem.five_s_movieTypesCountry.text = itemData.castMembers
                    holderItem.five_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.five_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.five_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.five_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.five_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.five_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.five_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }

            is ItemSixHolder -> {
                // Style 6 repeats these steps with the six_ views. A new style needs a constant, a
                // branch in onCreateViewHolder, a holder class and a branch here. Without the
                // creation branch its items fall back to ItemOneHolder, and a holder left without
                // a branch here is never filled.
                holderItem.rootView.layoutParams.height = (UIUtils.getScreenWidth()*1.1).toInt()
                holderItem.rootView.setOnClickListener {
                    ActivityUtils.goMovie(context, itemData.movieId.toString())
                }

                holderItem.iv_image.loadYunSelectImage(itemData.moviePoster, R.mipmap.default_cover_img)
                // An empty cardDesc again selects the d panel, with the cast list on its second
                // line.
                if(TextUtils.isEmpty(itemData.cardDesc)){
                    holderItem.six_d_layout.visibility = View.VISIBLE
                    holderItem.six_s_layout.visibility = View.GONE
                    holderItem.six_d_movieName.text = itemData.movieName
                    holderItem.six_d_movieTypesCountry.text = itemData.castMembers
                    holderItem.six_d_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.six_d_movieLab.visibility = View.GONE
                    }else{
                        holderItem.six_d_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.six_d_movieDesc.text = itemData.movieShortDescripton
                    holderItem.six_d_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.six_d_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.six_d_movieCardDesc.visibility = View.VISIBLE
                    }
                }else{
                    holderItem.six_d_layout.visibility = View.GONE
                    holderItem.six_s_layout.visibility = View.VISIBLE
                    holderItem.six_s_movieName.text = itemData.movieName
                    holderItem.six_s_movieTypesCountry.text = itemData.castMembers
                    holderItem.six_s_movieLab.text = itemData.tagName
                    if(TextUtils.isEmpty(itemData.tagName)){
                        holderItem.six_s_movieLab.visibility = View.GONE
                    }else{
                        holderItem.six_s_movieLab.visibility = View.VISIBLE
                    }
                    holderItem.six_s_movieDesc.text = itemData.movieShortDescripton
                    holderItem.six_s_movieCardDesc.text = itemData.cardDesc
                    if(TextUtils.isEmpty(itemData.cardDesc)){
                        holderItem.six_s_movieCardDesc.visibility = View.GONE
                    }else{
                        holderItem.six_s_movieCardDesc.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Reports the size of the shared list as it is now, so the count follows the caller's changes
     * once the adapter is notified. It throws if mData was set to null.
     */
    override fun getItemCount(): Int {
        return mData!!.size
    }

    /**
     * Looks up the style-1 views once, when the holder is created, so binding only assigns values.
     * The same holder also wraps the fallback layout used for unknown styles.
     */
    class ItemOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
        var rootView: LinearLayout

        /**
         * The d panel's views, shown for items without a card description.
         */
        var one_d_layout: RelativeLayout
        var one_d_movieName: TextView
        var one_d_movieTypesCountry: TextView
        var one_d_movieLab: TextView
        var one_d_movieDesc: TextView
        var one_d_movieCardDesc: TextView

        /**
         * The s panel's views, shown for items with a card description.
         */
        var one_s_layout: RelativeLayout
        var one_s_movieName: TextView
        var one_s_movieTypesCountry: TextView
        var one_s_movieLab: TextView
        var one_s_movieDesc: TextView
        var one_s_movieCardDesc: TextView
        /**
         * Every id must exist in the inflated layout; a view missing from it breaks holder
         * creation rather than later binding.
         */
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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

    /**
     * Holder for style 2, shaped like ItemOneHolder, reading the two_ ids from the layout inflated
     * for that style.
     */
    class ItemTwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
        var rootView: LinearLayout

        var two_d_layout: RelativeLayout
        var two_d_movieName: TextView
        var two_d_movieTypesCountry: TextView
        var two_d_movieLab: TextView
        var two_d_movieDesc: TextView
        var two_d_movieCardDesc: TextView

        var two_s_layout: RelativeLayout
        var two_s_movieName: TextView
        var two_s_movieTypesCountry: TextView
        var two_s_movieLab: TextView
        var two_s_movieDesc: TextView
        var two_s_movieCardDesc: TextView
        /**
         * Looks up both panels once, so onBindViewHolder never searches the view tree.
         */
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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
    /**
     * Holder for style 3; during binding its movieTypesCountry views receive castMembers rather
     * than types and country.
     */
    class ItemThreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
        var rootView: LinearLayout

        var three_d_layout: RelativeLayout
        var three_d_movieName: TextView
        var three_d_movieTypesCountry: TextView
        var three_d_movieLab: TextView
        var three_d_movieDesc: TextView
        var three_d_movieCardDesc: TextView
        var three_s_layout: RelativeLayout
        var three_s_movieName: TextView
        var three_s_movieTypesCountry: TextView
        var three_s_movieLab: TextView
        var three_s_movieDesc: TextView
        var three_s_movieCardDesc: TextView
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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
    /**
     * Holder for style 4, reading the four_ ids. Like style 3, its second text line shows the cast
     * list.
     */
    class ItemFourHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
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
         * Views are found once, at creation; the item_main_select_four_yun layout must supply all
         * twelve panel ids plus iv_image and rootView.
         */
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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

    /**
     * Holder for style 5, reading the five_ ids from its own layout; bound the same way as styles
     * 3 and 4.
     */
    class ItemFiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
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
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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

    /**
     * Holder for style 6, the last style with its own layout; its fields follow the same d and s
     * split as the other holders.
     */
    class ItemSixHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image: ImageView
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
         * The same per-holder lookup, using the six_ ids; rootView is the view whose height and
         * click listener binding sets.
         */
        init {
            iv_image = itemView.findViewById(R.id.iv_image)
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

    /**
     * onCreateViewHolder compares these numbers against cardStyle; the data must use them for a
     * card to get its own layout, and any other value falls back to the style-1 holder.
     */
    companion object {
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2
        const val ITEM_TYPE_THREE = 3
        const val ITEM_TYPE_FOUR = 4
        const val ITEM_TYPE_FIVE = 5
        const val ITEM_TYPE_SIX = 6
    }
}
