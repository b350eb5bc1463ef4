/*
 * Sets the content view from the subclass's layout id and then calls main, so main can look up
 * views right away; mContext holds the activity itself.
 */
package com.galletix.xianzaikan.live.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the live module's screens: shows getLayoutId(), then runs main(). */
public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        main();
    }

    protected abstract int getLayoutId();

    protected abstract void main();
}
