package com.telrazo.app.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityWebBinding;

/**
 * Shows the page of the "url" extra in a WebView (safe links, order payment pages). Back steps
 * back through the page history first. A payment caller reloads its order whatever the result.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private WebView webView;

    @Override
    protected ActivityWebBinding getContentView(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        webView = new WebView(this);
        binding.llWeb.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            binding.llWeb.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
