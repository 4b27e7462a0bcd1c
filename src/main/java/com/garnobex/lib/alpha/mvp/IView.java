/*
 * Screen callbacks a presenter can invoke; MvpActivity and MvpFragment implement it.
 */
package com.garnobex.lib.alpha.mvp;

public interface IView {

  void showAlert(String message);

  void onMessage(String message);

  void goToSignIn();
}
