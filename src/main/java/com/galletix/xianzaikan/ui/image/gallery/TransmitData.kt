/*
 * Process-wide singleton whose mutable fields pass gallery and poster data between screens.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.widget.ImageView
import com.sjy.photoview.bean.GallBean

object TransmitData {
    var imgs: ArrayList<GallBean>? = null
    var position: Int = 0
    var cusViewScaleType: ImageView.ScaleType? = null
    var dataInfo = ""
}
