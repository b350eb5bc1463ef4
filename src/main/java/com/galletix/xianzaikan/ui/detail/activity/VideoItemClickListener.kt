/*
 * On a row click, it sets status 1 on the clicked position and 2 on every other item in the
 * activity's list. It then stores the clicked item as current, redraws the list so the highlight
 * moves, and has the activity play that video.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View

import com.galletix.xianzaikan.bean.VideoItemData

internal class VideoItemClickListener(
    private var mAdapter: VideoItemAdapter,
    private val mPosition: Int, private val mDataBean: VideoItemData
): View.OnClickListener {

    override fun onClick(v: View) {
        for ((index, data) in mAdapter.activity.mVideoListData.withIndex()){
            if (index == mPosition){
                data.status = 1
            }else{
                data.status = 2
            }
        }

        mAdapter.activity.mCurVideoItemData = mDataBean
        mAdapter.activity.mVideoListAdapter?.notifyDataSetChanged()
        //点击切换视频
        mAdapter.activity.playVideoModel()
    }

}
