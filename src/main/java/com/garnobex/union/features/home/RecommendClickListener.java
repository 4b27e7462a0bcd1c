/*
 * Opens ShopDetailActivity for one recommended shop. create captures the adapter and the Recommend
 * bound to a row. Each click sends the shop's id as the "shopId" int extra, starting from the
 * adapter's activity.
 */
package com.garnobex.union.features.home;

import android.view.View;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.model.net.RecommendModel;

final class RecommendClickListener implements View.OnClickListener {
  private final HomeRecommendAdapter adapter;
  private final RecommendModel.Recommend recommend;

  private RecommendClickListener(HomeRecommendAdapter adapter, RecommendModel.Recommend recommend) {
    this.adapter = adapter;
    this.recommend = recommend;
  }

  public static View.OnClickListener create(HomeRecommendAdapter adapter, RecommendModel.Recommend recommend) {
    return new RecommendClickListener(adapter, recommend);
  }

  @Override
  public void onClick(View view) {
    // The activity is read from the adapter at click time, not at creation.
    Router.with(adapter.activity)
            .putInt("shopId", recommend.getId())
            .to(ShopDetailActivity.class)
            .launch();
  }
}
