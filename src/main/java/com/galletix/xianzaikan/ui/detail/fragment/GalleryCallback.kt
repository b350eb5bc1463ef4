/*
 * Shows or hides the movie's gallery section from the result of a gallery request. With code 0 and
 * at least one image, it reveals the section and lays the images out in a three-column vertical
 * grid with a new MovieGalleryAdapter. It wires "more" to the full gallery for the movie id and
 * each thumbnail to the photo viewer. An empty list and a failed request both hide the same three
 * views.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.adapter.MovieGalleryAdapter
import com.galletix.xianzaikan.ui.detail.bean.GalleryBean
import com.galletix.xianzaikan.utils.ActivityUtils

class GalleryCallback(private val fragment: MovieInfoFragment) : (GalleryBean) -> Unit {
    override fun invoke(it: GalleryBean) {
        if (it.code == 0) {
            if (it.data.imageList.isNotEmpty()) {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_gallery)?.visibility = View.VISIBLE
                fragment.requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.visibility = View.VISIBLE
                fragment.requireView().findViewById<View>(R.id.line_gallery_tips)?.visibility = View.VISIBLE

                // Each successful result replaces the layout manager and adapter, so a repeated
                // result rebuilds the grid instead of appending to it.
                fragment.requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.layoutManager = GridLayoutManager(fragment.activity, 3, RecyclerView.VERTICAL, false)
                val adapter = MovieGalleryAdapter(R.layout.item_movie_gallery)

                fragment.requireView().findViewById<RecyclerView>(R.id.rv_gallery).adapter = adapter
                adapter.setNewData(it.data.imageList)

                fragment.requireView().findViewById<LinearLayout>(R.id.ll_gallery_more)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The gallery screen gets the movie id as a string.
                        ActivityUtils.goGallery(
                                fragment.activity, fragment.detailsInfo.movieId.toString())
                    }
                })
                // The viewer gets the whole image list and the tapped index, so tapping the third
                // thumbnail opens it at position 2.
                adapter.setOnItemClickListener { _, _, position ->
                    ActivityUtils.goGalleryPhotoViewActivity(fragment.activity, it.data.imageList, position)
                }
            } else {
                // An empty image list hides the section exactly as a failed request does.
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_gallery)?.visibility = View.GONE

                fragment.requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.visibility = View.GONE
                fragment.requireView().findViewById<View>(R.id.line_gallery_tips)?.visibility = View.GONE
            }
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_gallery)?.visibility = View.GONE
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.line_gallery_tips)?.visibility = View.GONE
        }
    }
}
