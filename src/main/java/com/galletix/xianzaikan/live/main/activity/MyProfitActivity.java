/*
 * Shows the anchor's earnings and sends cash requests. main wires the views and buttons, then
 * loadData fetches the totals with getProfit and writes votestotal and votes into the two text
 * views. cash sends the typed amount through doCash. On code 0 it clears the field and calls
 * loadData again, so the shown totals match the server's after cashing. loadData toasts the
 * message only on failure, while cash toasts it on every answer.
 */
package com.galletix.xianzaikan.live.main.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.HtmlConfig;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.activity.WebViewActivity;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.main.http.MainHttpUtil;

/** The anchor's earnings: all of them, what can be cashed, and cashing an amount. */
public class MyProfitActivity extends AbsActivity {

    private TextView mAll;
    private TextView mCan;
    private EditText mEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void main() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.live_my_profit);
        mAll = findViewById(R.id.all);
        mCan = findViewById(R.id.can);
        mEdit = findViewById(R.id.edit);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // The cash record button opens a web page at HtmlConfig's detail address.
        findViewById(R.id.btn_cash_record).setOnClickListener(v -> WebViewActivity.forward(this, HtmlConfig.INSTANCE.getDETAIL()));
        findViewById(R.id.btn_cash).setOnClickListener(v -> cash());
        loadData();
    }

    private void loadData() {
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The length check guards info[0], so a code of 0 with no element takes the toast
                // branch like an error.
                if (code == 0 && info.length > 0) {
                    JSONObject profit = JSON.parseObject(info[0]);
                    mAll.setText(profit.getString("votestotal"));
                    mCan.setText(profit.getString("votes"));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void cash() {
        // Trimming means input of only spaces counts as empty; otherwise the string is passed to
        // doCash as it stands.
        String votes = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(votes)) {
            ToastUtil.show(R.string.live_profit_input);
            return;
        }
        MainHttpUtil.doCash(votes, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // Only on success is the field cleared and the totals reloaded; on failure the
                // typed amount stays for another try.
                if (code == 0) {
                    mEdit.setText("");
                    loadData();
                }
            }
        });
    }
}
