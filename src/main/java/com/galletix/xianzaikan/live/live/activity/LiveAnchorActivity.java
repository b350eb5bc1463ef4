/*
 * main() builds the Tencent push preview and the close button. When the preview starts, createRoom
 * asks the backend for a room, stores its stream and push-service app id, and starts pushing to
 * the returned address. mStream doubles as the sign that a room exists: it gates room creation,
 * the movie list and the stop call on close. Any failure to create the room ends the screen.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.DialogUitl;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.LiveConfig;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;
import com.galletix.xianzaikan.live.live.views.AbsLivePushViewHolder;
import com.galletix.xianzaikan.live.live.views.ChatVideoListViewHolder;
import com.galletix.xianzaikan.live.live.views.LivePushTxViewHolder;

/**
 * The anchor's screen: the camera previews, the room is opened as soon as the camera is ready,
 * and the picture is pushed to the address the backend gives. The movie list of the room opens
 * over it; closing asks first, then closes the room.
 */
public class LiveAnchorActivity extends LiveActivity {

    private LivePushTxViewHolder mLivePushViewHolder;
    private ChatVideoListViewHolder mVideoListViewHolder;

    public static void forward(Context context, int liveSdk, LiveConfig config, int haveStore) {
        context.startActivity(new Intent(context, LiveAnchorActivity.class)
                .putExtra("liveSdk", liveSdk).putExtra("liveConfig", config).putExtra("haveStore", haveStore));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_anchor;
    }

    @Override
    protected void main() {
        mLiveUid = CommonAppConfig.getInstance().getUid();
        mLivePushViewHolder = new LivePushTxViewHolder(this, (ViewGroup) findViewById(R.id.preview_container));
        mLivePushViewHolder.setLivePushListener(new AbsLivePushViewHolder.LivePushListener() {
            @Override
            public void onPreviewStart() {
                // The preview callback may fire more than once; once a stream is stored, no
                // further room is created.
                if (mStream == null) {
                    createRoom();
                }
            }

            @Override
            public void onPushStart() {
                ToastUtil.show(R.string.live_push_start);
            }
        });
        mLivePushViewHolder.addToParent();
        // Lets the push view follow this activity's resume, pause and destroy.
        mLivePushViewHolder.subscribeActivityLifeCycle();
        ViewGroup container = findViewById(R.id.container);
        View anchorView = getLayoutInflater().inflate(R.layout.view_live_anchor, container, false);
        container.addView(anchorView);
        anchorView.findViewById(R.id.btn_close).setOnClickListener(v -> closeLive());
    }

    private void createRoom() {
        LiveHttpUtil.createRoom(null, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or an empty info array shows the backend's message and closes the
                // screen; info[0] is read only after this check.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    finish();
                    return;
                }
                // info[0] is a JSON object holding stream, tx_appid and push. mStream is set
                // before the push starts, which enables the movie list and the stop call.
                JSONObject room = JSON.parseObject(info[0]);
                mStream = room.getString("stream");
                mTxAppId = room.getString("tx_appid");
                mLivePushViewHolder.startPush(room.getString("push"));
            }

            @Override
            public void onError() {
                ToastUtil.show(R.string.live_push_failed);
                finish();
            }
        });
    }

    /** Shows or hides the movie list of the room. */
    public void openVideoListWindow() {
        // Without a room there is no stream to list, so nothing happens.
        if (mStream == null) {
            return;
        }
        // The first call creates and attaches the list, visible. Later calls flip its visibility,
        // and every call reloads it, even when hiding it.
        if (mVideoListViewHolder == null) {
            mVideoListViewHolder = new ChatVideoListViewHolder(this, (ViewGroup) findViewById(R.id.page_container), mLiveUid, mStream, 2);
            mVideoListViewHolder.addToParent();
        } else {
            View list = mVideoListViewHolder.getContentView();
            list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        mVideoListViewHolder.refreshList();
    }

    private void closeLive() {
        DialogUitl.showSimpleDialog(this, getString(R.string.live_end_live), (dialog, content) -> {
            // Only a room that was created is stopped on the backend. Its reply is ignored, and
            // the screen closes without waiting.
            if (mStream != null) {
                LiveHttpUtil.stopLive(mStream, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation, and the default back handling is not called.
        closeLive();
    }
}
