package com.garnobex.union.features.mine.account;

import com.garnobex.union.base.UpdateCheckPresenter;
import com.garnobex.union.features.mine.AboutActivity;

/**
 * 关于APP
 */
public class AboutPresenter extends UpdateCheckPresenter<AboutActivity> {

}
