/*
 * Loads one URL into a WebView under a title bar. start packs the title, the URL and whether to
 * show the bar into intent extras that onCreate reads back, so the key strings in both methods
 * must match.
 */
package com.gardaren.xmy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * A web page with an optional title bar.
 */
public class WebHtmlActivity extends AppCompatActivity {

    public static void start(Activity activity, boolean showTitle, String title, String url) {
        activity.startActivity(new Intent(activity, WebHtmlActivity.class)
                .putExtra("show_title", showTitle)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // An intent without the show_title extra shows the bar.
        tvTitle.setVisibility(getIntent().getBooleanExtra("show_title", true) ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
