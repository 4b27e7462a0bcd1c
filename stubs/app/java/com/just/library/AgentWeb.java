// Stand-in for the AgentWeb library (not served): a WebView with a thin progress bar, built into a given parent.
package com.just.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

  public enum SecurityType {
    default_check, strict
  }

  private static final int FILE_CHOOSER_REQUEST = 596;

  private final Activity activity;
  private final FrameLayout frame;
  private final WebView webView;
  private final ProgressBar progressBar;
  private final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
  private ValueCallback<Uri[]> filePathCallback;
  private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
    @Override public void onResume() {
      webView.onResume();
      webView.resumeTimers();
    }

    @Override public void onPause() {
      webView.onPause();
      webView.pauseTimers();
    }
  };

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  private AgentWeb(CommonBuilder builder) {
    activity = builder.activity;
    titleCallback = builder.titleCallback;

    frame = new FrameLayout(activity);
    webView = new WebView(activity);
    frame.addView(webView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setMax(100);
    if (builder.indicatorColor != 0 && Build.VERSION.SDK_INT >= 21) {
      progressBar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
    }
    int barHeight = (int) (3 * activity.getResources().getDisplayMetrics().density);
    progressBar.setVisibility(builder.useIndicator ? ProgressBar.VISIBLE : ProgressBar.GONE);
    frame.addView(progressBar, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, barHeight), Gravity.TOP));
    builder.parent.addView(frame, builder.layoutParams);

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    if (builder.securityType == SecurityType.strict) {
      settings.setAllowFileAccess(false);
      settings.setAllowContentAccess(false);
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
      if (Build.VERSION.SDK_INT >= 21) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      }
    }
    final boolean useIndicator = builder.useIndicator;
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(url);
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl().toString());
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (useIndicator) {
          progressBar.setProgress(0);
          progressBar.setVisibility(ProgressBar.VISIBLE);
        }
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
        if (useIndicator) {
          progressBar.setProgress(newProgress);
          progressBar.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
        }
      }

      @Override public void onReceivedTitle(WebView view, String title) {
        if (titleCallback != null) {
          titleCallback.onReceivedTitle(view, title);
        }
      }

      @Override public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
          FileChooserParams params) {
        if (filePathCallback != null) {
          filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        try {
          activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
          return true;
        } catch (ActivityNotFoundException e) {
          filePathCallback = null;
          return false;
        }
      }
    });
  }

  /** http(s) pages stay in the view; other schemes (tel:, mailto:, …) go to an app that takes them. */
  private boolean openOutside(String url) {
    if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
      return false;
    }
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException ignored) {
      // Nothing can open it; the page stays as it is.
    }
    return true;
  }

  public boolean handleKeyEvent(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  public void uploadFileResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
      filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
      filePathCallback = null;
    }
  }

  public WebLifeCycle getWebLifeCycle() {
    return webLifeCycle;
  }

  public void destroy() {
    if (filePathCallback != null) {
      filePathCallback.onReceiveValue(null);
      filePathCallback = null;
    }
    webView.stopLoading();
    if (frame.getParent() instanceof ViewGroup) {
      ((ViewGroup) frame.getParent()).removeView(frame);
    }
    frame.removeAllViews();
    webView.destroy();
  }

  public static final class AgentBuilder {
    private final Activity activity;

    AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
    }
  }

  public static final class IndicatorBuilder {
    private final CommonBuilder builder;

    IndicatorBuilder(CommonBuilder builder) {
      this.builder = builder;
    }

    public CommonBuilder useDefaultIndicator() {
      builder.useIndicator = true;
      return builder;
    }
  }

  public static final class CommonBuilder {
    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private boolean useIndicator;
    private int indicatorColor;
    private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
    private SecurityType securityType = SecurityType.default_check;

    CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.activity = activity;
      this.parent = parent;
      this.layoutParams = layoutParams;
    }

    public CommonBuilder setIndicatorColor(int color) {
      this.indicatorColor = color;
      return this;
    }

    public CommonBuilder setReceivedTitleCallback(
        ChromeClientCallbackManager.ReceivedTitleCallback callback) {
      this.titleCallback = callback;
      return this;
    }

    public CommonBuilder setSecutityType(SecurityType type) {
      this.securityType = type;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(new AgentWeb(this));
    }
  }

  public static final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    /**
     * Does nothing in this stub, because createAgentWeb has already built the view and added it to
     * the parent; in AgentWeb, ready() is the step that finishes the setup before go() loads the
     * page.
     */
    public PreAgentWeb ready() {
      return this;
    }

    public AgentWeb go(String url) {
      agentWeb.webView.loadUrl(url);
      return agentWeb;
    }
  }
}
