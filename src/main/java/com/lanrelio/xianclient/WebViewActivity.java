/*
 * Screen that shows the privacy statement page in a WebView under a header with a back button.
 * onCreate binds the views, sets up the header and then loads the page.
 */
package com.lanrelio.xianclient;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

@SuppressLint("SetJavaScriptEnabled") public class WebViewActivity extends BaseAppCompatActivity {


  @BindView(R.id.img_back) public ImageView imgBack;
  @BindView(R.id.text_title) public TextView textTitle;
  @BindView(R.id.tx_check) public TextView txCheck;
  @BindView(R.id.webview) public WebView webview;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);
    setupHeader();
    loadPrivacyPage();
  }

  public void loadPrivacyPage() {
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing the URLs
    // to another app.
    webview.setWebViewClient(new WebViewClient());
    webview.loadUrl("http://service.example:8090/interface/PrivacyStatement.html");
    webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  public void setupHeader() {
    imgBack.setVisibility(View.VISIBLE);
    textTitle.setText("隐私政策");
  }

  @OnClick(R.id.img_back) public void onViewClicked() {
    finish();
  }

  @Override public void onDestroy() {
    // The WebView's history is cleared, its child views removed and the view destroyed before
    // super.onDestroy, so it is released along with the activity; the null check skips this when
    // the field was never bound.
    if (webview != null) {
      webview.clearHistory();
      webview.removeAllViews();
      webview.destroy();
    }
    super.onDestroy();
  }
}
