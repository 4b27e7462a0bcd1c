/*
 * Opens ShopDetailActivity for a clicked search result, passing the shop id under the key
 * "shopId". The adapter is held only so the Router can reach its activity.
 */
package com.garnobex.union.features.shop;

import android.view.View;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.model.net.SearchModel;

final class ShopSearchItemClickListener implements View.OnClickListener {
  private final ShopSearchAdapter adapter;

  private final SearchModel.Search.SearchShop item;

  private ShopSearchItemClickListener(ShopSearchAdapter adapter, SearchModel.Search.SearchShop item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(ShopSearchAdapter adapter,
                                            SearchModel.Search.SearchShop item) {
    return new ShopSearchItemClickListener(adapter, item);
  }

  @Override
  public void onClick(View view) {
    // The id comes from the item captured at creation, so the click opens the shop whose row was
    // bound last.
    Router.with(adapter.activity).to(ShopDetailActivity.class)
            .putInt("shopId", item.getId()).launch();
  }
}
