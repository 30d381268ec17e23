// Stand-in for the maker's web page screen (android.app.ui.WebHtmlUI): a plain WebView screen
// with the given title, for a URL or for an HTML file in the app's assets.
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardaren.xmy.R;

public class WebHtmlUI extends Activity {

    public static void openUrl(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, WebHtmlUI.class).putExtra("title", title).putExtra("url", url));
    }

    public static void openAsset(Activity activity, String title, String assetFileName) {
        openUrl(activity, title, "file:///android_asset/" + assetFileName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
