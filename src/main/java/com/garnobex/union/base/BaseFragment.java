/*
 * Fragment version of BaseActivity's alert, message and sign-in handling, except that goToSignIn
 * finishes the host activity.
 */
package com.garnobex.union.base;

import com.garnobex.lib.alpha.mvp.IPresenter;
import com.garnobex.lib.alpha.mvp.MvpFragment;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.tapadoo.alerter.Alerter;

public abstract class BaseFragment<P extends IPresenter> extends MvpFragment<P> {

  @Override public void showAlert(String message) {
    Alerter.create(context).setText(message).show();
  }

  @Override public void onMessage(String message) {

  }

  @Override public void goToSignIn() {
    Router.with(getActivity())
        .to(SignInActivity.class)
        .putBoolean("showTip", true)
        .putString("mobile", AuthInfoStore.getMobileNumber())
        .launch();
    // getActivity() returns null once the fragment is detached, so this path needs an attached
    // fragment.
    getActivity().finish();
  }
}
