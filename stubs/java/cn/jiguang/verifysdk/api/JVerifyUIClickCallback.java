/*
 * Stand-in for JVerification's click callback of the app's own views on the auth page (no registry
 * serves the SDK).
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
