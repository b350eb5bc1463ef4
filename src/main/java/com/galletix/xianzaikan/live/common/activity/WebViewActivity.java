/*
 * Opens the address passed in the "url" extra in a WebView that is created in code and added to
 * the progress bar's parent, filling it. The progress bar tracks page loading and disappears at
 * 100. Back steps through the page history before the screen closes, and the WebView is destroyed
 * together with the activity.
 */
package com.galletix.xianzaikan.live.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galletix.xianzaikan.R;

/** Shows a page of the live service (earnings, anchor verification) with its loading progress. */
public class WebViewActivity extends AbsActivity {

    private WebView mWebView;

    public static void forward(Context context, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void main() {
        ProgressBar progressBar = findViewById(R.id.progressbar);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Below 100 the bar stays visible; at 100, when the page has finished loading,
                // GONE removes it from the layout.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        ((ViewGroup) progressBar.getParent()).addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView, and the activity closes
        // only when no history is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
