/*
 * Greeting popup for a new user, addressed by the nickname from UserInfoConst, with two choices:
 * vBecomeStar opens the dynamic activity and vWait does not. Both choices post true under the
 * "count_down_refresh" tag on EventBus and then dismiss. The popup registers itself with EventBus
 * when built and unregisters in onDestroy, so each construction should be matched by a destroy.
 */
package com.galletix.xianzaikan.ui.detail.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.utils.ActivityUtils;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class NewUserDynamicPopup extends BasePopupWindow {

    public NewUserDynamicPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        initViews();
    }
    private void initViews() {
        // Registered here and unregistered only in onDestroy, so the bus holds this popup between
        // the two.
        EventBus.getDefault().register(this);
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText("亲爱的" + UserInfoConst.INSTANCE.getNick());
        findViewById(R.id.vBecomeStar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.INSTANCE.goDynamicActivity(getContext(),"","");
                // Posted by both buttons, so listeners on this tag are notified whichever choice
                // the user makes.
                EventBus.getDefault().post(true, "count_down_refresh");
                dismiss();
            }
        });
        findViewById(R.id.vWait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(true, "count_down_refresh");
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_new_user_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
