// Stand-in for the ad SDK's web page (the SDK can't be had): shows the page of the "htmlUrl" extra
// under the "title" extra, in the app's own web layout.
package com.xm.ark.adcore.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmetor.degen.R;
import com.pelmetor.degen.WebViewHelper;

public class CommonWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle(getIntent().getStringExtra("title"));
        WebView web = findViewById(R.id.web);
        WebViewHelper.setup(this, web, false);
        String url = getIntent().getStringExtra("htmlUrl");
        web.loadUrl(url == null ? "" : url);
    }
}
