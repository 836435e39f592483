package com.ralterix.android.health.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralterix.android.health.R;

/**
 * A web page with its title and a back button; the url and title come as Intent extras.
 */
public final class SimpleBrowserActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_simple_browser, null, false);
    }

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        this.webView = findViewById(R.id.web_view);
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
