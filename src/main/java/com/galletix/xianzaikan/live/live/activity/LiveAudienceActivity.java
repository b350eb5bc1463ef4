/*
 * The room arrives as a LiveBean in JSON text and is parsed back in main(). main() then sets up
 * the cover image, the room layout with its close button, and a TXLivePlayer on the pull address.
 * The activity is its own play listener: a play-begin or first I-frame event hides the cover and
 * the loading view, and any negative event shows an error toast. The player follows pause and
 * resume and is stopped on destroy.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.bean.LiveBean;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** Watching a room: its stream plays under the room's controls, its cover shows until the picture comes. */
public class LiveAudienceActivity extends LiveActivity implements ITXLivePlayListener {

    private LiveBean mLiveBean;
    private TXLivePlayer mPlayer;
    private View mCover;
    private View mLoading;

    public static void forward(Context context, LiveBean liveBean, int liveType, int liveSdk, String liveTypeVal,
                               int liveTypeTime, int enterRoomType, int goodsType) {
        // Only the bean goes into the intent, as fastjson text; main() reads nothing else from it.
        context.startActivity(new Intent(context, LiveAudienceActivity.class)
                .putExtra("liveBean", JSON.toJSONString(liveBean)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience;
    }

    @Override
    protected void main() {
        mLiveBean = JSON.parseObject(getIntent().getStringExtra("liveBean"), LiveBean.class);
        mLiveUid = mLiveBean.uid;
        mStream = mLiveBean.stream;
        setTitle(mLiveBean.title);
        ViewGroup playContainer = findViewById(R.id.play_container);
        View playView = getLayoutInflater().inflate(R.layout.view_live_play_tx, playContainer, false);
        playContainer.addView(playView);
        mCover = playView.findViewById(R.id.cover);
        mLoading = playView.findViewById(R.id.loading);
        ImgLoader.display(this, mLiveBean.thumb, (ImageView) mCover);
        ViewGroup pageContainer = findViewById(R.id.page_container);
        View roomView = getLayoutInflater().inflate(R.layout.view_live_audience, pageContainer, false);
        pageContainer.addView(roomView);
        roomView.findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        mPlayer = new TXLivePlayer(this);
        mPlayer.setPlayerView((TXCloudVideoView) playView.findViewById(R.id.video_view));
        mPlayer.setPlayListener(this);
        String url = mLiveBean.pull;
        // Addresses starting with rtmp play as RTMP, and all others, null included, as FLV. A
        // nonzero return from startPlay only shows a toast; the screen stays open.
        if (mPlayer.startPlay(url, url != null && url.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV) != 0) {
            ToastUtil.show(R.string.live_play_error);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Either event can arrive, and both hide the same views; hiding them again on a later
        // event changes nothing.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN || event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            mLoading.setVisibility(View.GONE);
            mCover.setVisibility(View.GONE);
        } else if (event < 0) {
            ToastUtil.show(R.string.live_play_error);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            // stopPlay(true) also clears the last frame from the view. The listener is dropped so
            // no later event reaches this closing activity.
            mPlayer.stopPlay(true);
            mPlayer.setPlayListener(null);
        }
        super.onDestroy();
    }
}
