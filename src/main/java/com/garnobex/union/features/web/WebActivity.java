/*
 * Shows a web page inside the activity through AgentWeb. The URL and an optional title come from
 * the launching intent. The web view fills the bound linear layout, and a received page title
 * replaces the toolbar title. Key events, file-chooser results and resume, pause and destroy are
 * forwarded to the AgentWeb instance, so it follows the activity's lifecycle.
 */
package com.garnobex.union.features.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.common.lib.util.Preconditions;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.just.library.ChromeClientCallbackManager;

public class WebActivity extends BaseActivity {

  @BindView(R.id.ga) LinearLayout mLinearLayout;
  /**
   * Created in initView. The lifecycle overrides below dereference it without a check, so they
   * rely on initView having run.
   */
  protected com.just.library.AgentWeb agentWeb;

  @Override public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    String title = getIntent().getStringExtra("title");
    // The title is set only when it is non-empty. Otherwise the toolbar keeps its default until a
    // page title arrives.
    if (!TextUtils.isEmpty(title)) {
      setToolbarTitle(title);
    }
    String url = getIntent().getStringExtra("url");
    // A missing "url" extra throws here, before any web view is built.
    Preconditions.checkNotNull(url, "url is empty");
    agentWeb = com.just.library.AgentWeb.with(mActivity)
        .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .setIndicatorColor(ContextCompat.getColor(mActivity, R.color.ag)) //设置进度条颜色
        .setReceivedTitleCallback(titleCallback)
        .setSecutityType(com.just.library.AgentWeb.SecurityType.strict)
        .createAgentWeb()
        .ready()
        .go(url);
  }

  @Override public int getLayoutId() {
    return R.layout.ap;
  }

  @Override public Object createPresenter() {
    return null;
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // AgentWeb gets the key first. Default activity handling runs only when AgentWeb returns
    // false.
    return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  /**
   * A field initializer runs at construction, so this callback already exists when initView passes
   * it to the builder.
   */
  private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback =
      new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override public void onReceivedTitle(WebView view, String title) {
          setToolbarTitle(title);
        }
      };

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // File-upload results reach AgentWeb before the superclass sees them.
    agentWeb.uploadFileResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onResume() {
    // The web view is resumed before super.onResume, and in onPause it is paused before
    // super.onPause.
    agentWeb.getWebLifeCycle().onResume();
    super.onResume();
  }

  @Override protected void onPause() {
    agentWeb.getWebLifeCycle().onPause();
    super.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // AgentWeb is torn down only after the superclass's onDestroy has run.
    agentWeb.destroy();
  }
}
