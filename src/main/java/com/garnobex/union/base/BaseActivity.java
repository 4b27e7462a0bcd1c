/*
 * Base for MVP activities. It sets up an optional toolbar as the action bar, with an up arrow that
 * acts as Back, and shows alerts as banners. It reports resume and pause to MobclickAgent
 * analytics. On goToSignIn it opens SignInActivity with the stored mobile number and finishes
 * itself.
 */
package com.garnobex.union.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.garnobex.lib.alpha.mvp.IPresenter;
import com.garnobex.lib.alpha.mvp.MvpActivity;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.R;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.tapadoo.alerter.Alerter;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends IPresenter> extends MvpActivity<P> {

  /**
   * BaseActivity_ViewBinding looks this up as optional, so layouts without the view leave it null,
   * and every toolbar helper checks for that.
   */
  @BindView(R.id.eq) @Nullable
  protected Toolbar toolbar;

  /**
   * Subclasses that override this must call super, or the toolbar is never set up.
   */
  @Override public void initView(Bundle savedInstanceState) {
    initToolbar();
  }

  protected void initToolbar() {
    if (toolbar != null) {
      // The title is cleared before the toolbar becomes the action bar, so no title shows until
      // setToolbarTitle is called again.
      setToolbarTitle("");
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
      }
      // A navigation tap runs onBackPressed through NavigationClickListener; setNavigationListener
      // can replace this.
      toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    }
  }

  protected void setToolbarTitle(String title) {
    if (toolbar != null) {
      toolbar.setTitle(title);
    }
  }

  protected void setNavigationListener(View.OnClickListener listener) {
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(listener);
    }
  }

  @Override public void showAlert(String message) {
    Alerter.create(context).setText(message).show();
  }

  /**
   * Empty, so messages passed here are dropped.
   */
  @Override public void onMessage(String message) {

  }

  @Override public void goToSignIn() {
    Router.with(context)
        .to(SignInActivity.class)
        .putBoolean("showTip", true)
        .putString("mobile", AuthInfoStore.getMobileNumber())
        .launch();
    // Finishing removes this screen, so Back from sign-in does not return to it.
    finish();
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
