/*
 * Presenter for MainActivity that adds nothing to the update-check behaviour it inherits.
 */
package com.garnobex.union.features.main.splash;

import com.garnobex.union.base.UpdateCheckPresenter;
import com.garnobex.union.features.main.MainActivity;

public class MainPresenter extends UpdateCheckPresenter<MainActivity> {
}
