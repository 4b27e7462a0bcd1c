/*
 * Shows one shop's details and its products as a list where the user sets quantities, and turns
 * the chosen products into an order. A second adapter holds only the selected products, and the
 * two adapters mirror each other's quantity changes. initView reads the shop id from the intent
 * and asks the presenter to load the shop and its products. The presenter answers through
 * onShopLoaded, onProductsLoaded and onOrderCreated. Every quantity change ends in refreshTotals,
 * which recomputes price, points and item count from the full product list. The pay button starts
 * an order, the price button opens the cart sheet, and the menu shares a link to the shop.
 */
package com.garnobex.union.features.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.main.ConfigCache;
import com.garnobex.union.features.pay.PayOrderActivity;
import com.garnobex.union.features.shop.presenter.ShopDetailPresenter;
import com.garnobex.union.model.bean.OrderParams;
import com.garnobex.union.model.event.SignInEvent;
import com.garnobex.union.model.net.ProductModel;
import com.garnobex.union.model.net.ShopModel;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.widget.ShopDetailHeaderView;
import com.tapadoo.alerter.Alerter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.observables.MathObservable;

public class ShopDetailActivity
    extends BaseActivity {

  /**
   * Set by the generated binding class and set back to null on unbind, so these fields are only
   * usable between bind and unbind.
   */
  @BindView(R.id.f6) XStateController xStateController;
  @BindView(R.id.fy) XRecyclerView productRecycler;
  @BindView(R.id.g1) RoundCornerBorderButton shopRegisterBtn;
  @BindView(R.id.g2) RoundCornerBorderButton shopPayBtn;
  @BindView(R.id.fz) FrameLayout bottomLayout;
  @BindView(R.id.g0) RoundCornerBorderButton priceTotalBtn;
  @BindView(R.id.g3) TextView quantityTotalText;

  /**
   * Points label inside the cart sheet. It is set while the sheet is open and cleared when the
   * sheet is dismissed, so every writer checks it for null first.
   */
  TextView earnText;
  private ShopDetailHeaderView headerView;
  /**
   * Lists every loaded product. selectedProductAdapter holds only the picked ones, and both the
   * cart sheet and the order are built from it.
   */
  ShopProductRecyclerAdapter productAdapter;
  /**
   * Last loaded product list, kept so that clearing the cart can refill productAdapter.
   */
  List<ProductModel.Product> products = new ArrayList<>();

  ShopProductRecyclerAdapter selectedProductAdapter;

  /**
   * 0 when the intent carries no shopId extra.
   */
  private int shopId;
  private String shopName;

  /**
   * Filled by onShopLoaded and read by share. An empty image URL means share does nothing.
   */
  private String shopDescription;
  private String shopImageUrl;


  @Override public Object createPresenter() {
    return newPresenter();
  }

  @Override public boolean isEventBusEnabled() {
    return true;
  }

  /**
   * Delivered on the main thread. It applies the same rule as the end of initView: the register
   * button is shown only while signed out.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSignInEvent(SignInEvent signInEvent) {
    if (AuthInfoStore.isLoggedIn()) {
      shopRegisterBtn.setVisibility(View.GONE);
    } else {
      shopRegisterBtn.setVisibility(View.VISIBLE);
    }
  }

  @Override public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setToolbarTitle("店铺详情");
    productRecycler.setLayoutManager(new LinearLayoutManager(context));
    productRecycler.horizontalDivider(R.color.aj, R.dimen.gv);
    RecyclerView.ItemAnimator itemAnimator = productRecycler.getItemAnimator();

    // Turning off change animations lets a row whose quantity changed redraw in place instead of
    // crossfading.
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    productAdapter = new ShopProductRecyclerAdapter(context);
    productRecycler.setAdapter(productAdapter);

    headerView = new ShopDetailHeaderView(context);
    productRecycler.addHeaderView(headerView);

    productRecycler.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
      @Override public void onRefresh() { }

      @Override public void onLoadMore(int i) {

      }
    });

    // A product not yet in the selection is added. One already selected is removed when its
    // quantity reaches 0, and otherwise updated at its index. The lookup uses indexOf, so it
    // depends on how Product defines equality.
    productAdapter.setQuantityChangeListener((quantity, position) -> {
      ProductModel.Product product = productAdapter.getDataSource().get(position);
      int index = selectedProductAdapter.getDataSource().indexOf(product);
      timber.log.Timber.d("index in selectedProductRecyclerAdapter : " + index + " ,quantity: " + quantity);
      if (index == -1) {
        selectedProductAdapter.addElement(product);
      } else if (quantity == 0) {
        selectedProductAdapter.removeElement(index);
      } else {
        selectedProductAdapter.updateElement(product, index);
      }
      refreshTotals();
    });

    // Created after the listener above, which reads this field only when a quantity changes. By
    // then the field is set.
    selectedProductAdapter = new ShopProductRecyclerAdapter(context);
    // The reverse direction: a change made in the cart sheet updates the matching row in the full
    // list. At quantity 0 the row is also removed from the selection.
    selectedProductAdapter.setQuantityChangeListener((quantity, position) -> {
      timber.log.Timber.d("selectedProductRecyclerAdapter onQuantityChange quantity: %d", quantity);
      ProductModel.Product product = selectedProductAdapter.getDataSource().get(position);
      int index = productAdapter.getDataSource().indexOf(product);
      timber.log.Timber.d("index in productRecyclerAdapter : " + index);
      productAdapter.updateElement(product, index);
      if (quantity == 0) {
        selectedProductAdapter.removeElement(position);
      }
      refreshTotals();
    });

    // Both loads are requested here, and the presenter answers through onShopLoaded and
    // onProductsLoaded.
    shopId = getIntent().getIntExtra("shopId", 0);

    ((ShopDetailPresenter) getPresenter()).loadShop(shopId);
    ((ShopDetailPresenter) getPresenter()).loadOfflineProducts(shopId);

    if (AuthInfoStore.isLoggedIn()) {
      shopRegisterBtn.setVisibility(View.GONE);
    } else {
      shopRegisterBtn.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On failure or a null bean, a message dialog is shown whose button finishes the activity. On
   * success the share fields are filled: the first picture becomes the image URL ("" when there
   * are no pictures), and a missing description becomes "".
   */
  public void onShopLoaded(ShopModel bean) {
    if (bean != null && bean.isSuccess()) {
      xStateController.showContent();

      ShopModel.Shop shop = bean.single();
      shopName = shop.getName();
      headerView.setUpView(shop);

      shopImageUrl = !bean.single().getPics().isEmpty() ? DensityUtils.buildImageUrl(bean.single().getPics().get(0).getName()) : "";
      shopDescription = TextUtils.isEmpty(bean.single().getDescription()) ? "" : bean.single().getDescription();

    } else {
      DialogHelper.LOVE.showMessage(context, "店铺数据或状态异常", (materialDialog, which) -> finish());
    }
  }

  /**
   * The list is replaced and the bottom bar revealed only when there is data. Otherwise the screen
   * is left as it was.
   */
  public void onProductsLoaded(ProductModel bean) {

    if (bean != null && bean.hasData()) {
      products.clear();
      products.addAll(bean.getData());
      productAdapter.setData(products);
      xStateController.showContent();

      bottomLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Bottom sheet listing the selected products and the points they earn.
   */
  private void showCartDialog() {
    BottomSheetDialog dialog = new BottomSheetDialog(context);
    View contentView = this.getLayoutInflater().inflate(R.layout.e1, null);
    dialog.setContentView(contentView);

    earnText = (TextView) dialog.findViewById(R.id.oi);

    XRecyclerView recyclerView = (XRecyclerView) dialog.findViewById(R.id.ok);
    ImageView clearImage = (ImageView) dialog.findViewById(R.id.oj);

    // The list is set up and the sheet shown only when the clear icon exists in the inflated
    // layout.
    if (clearImage != null) {
      clearImage.setOnClickListener(v -> DialogHelper.LOVE.showDialog(context, "确定要清空购物袋吗?",
          (materialDialog, which) -> {
            // Confirming empties the selection, refills the full list from products, recomputes
            // totals and closes both the confirm dialog and the sheet.
            if (which == DialogAction.POSITIVE) {
              selectedProductAdapter.clearData();
              productAdapter.clearData();
              productAdapter.setData(products);
              refreshTotals();
              materialDialog.dismiss();
              dialog.dismiss();
            }
          }));

      if (recyclerView != null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.horizontalDivider(R.color.aj, R.dimen.gv);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();

        if (itemAnimator instanceof SimpleItemAnimator) {
          ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setAdapter(selectedProductAdapter);
        // Nulling earnText on dismiss makes later refreshTotals calls skip a label that is no
        // longer on screen.
        dialog.setOnDismissListener(dialogInterface -> earnText = null);
        // Computes the points once, when the sheet opens; later changes reach the label through
        // refreshTotals. For example, pv "1.5" with num 4 gives 6.0.
        MathObservable.sumDouble(Observable.from(selectedProductAdapter.getDataSource())
            .map(product -> Double.parseDouble(product.getPv()) * product.getNum()))
            .subscribe(points -> {
              if (earnText != null) {
                earnText.setText(String.format(Locale.CHINA, "可获得福分:%s",
                    DensityUtils.format(NumberUtils.round(String.valueOf(points), 2))));
              }
            });
        dialog.show();
      }
    }
  }

  /**
   * Each sum subscribes anew, and Observable.from re-reads the list each time. Example: money "10"
   * num 2, "5.5" num 0 and "3" num 1 drop the middle item, giving price 23 and quantity 3, which
   * enables pay. A money or pv string that is not numeric makes parseDouble throw.
   */
  final void refreshTotals() {
    // only products with a positive quantity count towards the totals
    Observable<ProductModel.Product> o =
        Observable.from(productAdapter.getDataSource()).filter(product -> product.getNum() > 0);

    Observable<Double> priceTotal =
        o.map(product -> Double.parseDouble(product.getMoney()) * product.getNum());
    Observable<Double> pointsTotal =
        o.map(product -> Double.parseDouble(product.getPv()) * product.getNum());
    Observable<Integer> quantity =
        o.map(ProductModel.Product::getNum);

    MathObservable.sumDouble(priceTotal).subscribe(total ->
        priceTotalBtn.setText(DensityUtils.format(NumberUtils.round(String.valueOf(total), 2))));
    MathObservable.sumDouble(pointsTotal).subscribe(points -> {
      if (earnText != null) {
        earnText.setText(String.format(Locale.CHINA, "可获得福分:%s",
            DensityUtils.format(NumberUtils.round(String.valueOf(points), 2))));
      }
    });
    // Pay is enabled only while at least one unit is selected.
    MathObservable.sumInteger(quantity).subscribe(count -> {
      quantityTotalText.setText(String.valueOf(count));
      if (count > 0) {
        shopPayBtn.setEnabled(true);
      } else {
        shopPayBtn.setEnabled(false);
      }
    });
  }


  @Override public int getLayoutId() {
    return R.layout.ak;
  }

  public ShopDetailPresenter newPresenter() {
    return new ShopDetailPresenter();
  }

  /**
   * g2 submits the order, g0 opens the cart sheet, and g1 opens the binding screen with this
   * shop's id and name.
   */
  @OnClick({ R.id.g1, R.id.g2, R.id.g0})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.g2:
        submitOrder();
        break;
      case R.id.g0:
        showCartDialog();
        break;
      case R.id.g1:
        Router.with(context)
            .to(ShopBindingActivity.class)
            .putInt("shopId", shopId)
            .putString("shopName", shopName)
            .launch();
        break;
      default:
        break;
    }
  }



  private void submitOrder(){
    // A signed-out user is sent to sign-in with toMain false, and nothing is ordered.
    if (!AuthInfoStore.isLoggedIn()) {
      Router.with(context)
          .putBoolean("toMain",false)
          .to(SignInActivity.class)
          .launch();
      return;
    }

    if(selectedProductAdapter.getItemCount() == 0){
      Alerter.create(context).setText("请至少选择一件产品").show();
      return;
    }

    // Disabled before the request so that a second tap cannot submit twice. enablePayButton turns
    // it back on.
    shopPayBtn.setEnabled(false);
    // Built from the selected products only, not the full list.
    OrderParams params = OrderParams.newBuilder()
        .shopId(shopId)
        .platform(4)
        .fromProduct(selectedProductAdapter.getDataSource())
        .build();

   ((ShopDetailPresenter) getPresenter()).createOrder(params);
  }

  /**
   * Opens payment for the new order id, then finishes so that going back does not return to this
   * cart.
   */
  public void onOrderCreated(long orderId) {
    timber.log.Timber.d("createOrderSuccess ... orderId " + orderId);

    Router.with(context).to(PayOrderActivity.class)
        .putLong("orderId", orderId)
        .launch();
    finish();
  }

  public void enablePayButton() {
    shopPayBtn.setEnabled(true);
  }

  @Override public int getMenuId() {
    return R.menu.c;
  }

  /**
   * The share item is consumed here; every other item goes to the base class.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean consume = true;
    switch (item.getItemId()) {
      case R.id.pr:
        share();
        break;
      default:
        consume = super.onOptionsItemSelected(item);
        break;
    }

    return consume;
  }

  /**
   * Forwards activity results to the share SDK so that its callbacks can be delivered.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }


  /**
   * Does nothing until onShopLoaded has stored an image URL. The link is the configured share URL
   * plus "shop_details?id=" and the id, so id 42 ends in "shop_details?id=42".
   */
  private void share(){

    if (!TextUtils.isEmpty(shopImageUrl)) {
      UMImage image = new UMImage(ShopDetailActivity.this, shopImageUrl);
      UMWeb umWeb = new UMWeb(ConfigCache.getShareUrl()
          .concat("shop_details?id=")
          .concat(String.valueOf(shopId)));
      umWeb.setTitle("[优品汇]" + shopName + "欢迎您");
      umWeb.setThumb(image);
      umWeb.setDescription(shopDescription);
      new ShareAction(ShopDetailActivity.this)
          .withMedia(umWeb)
          .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
              SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
          .setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
              timber.log.Timber.d("onStart share_media " + share_media);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
              timber.log.Timber.d("onResult share_media " + share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
              timber.log.Timber.d("onError share_media " + share_media);
              throwable.printStackTrace();
              // A message containing this error code gets its own alert text. A null message falls
              // through to the generic alert.
              if (throwable.getMessage() != null && throwable.getMessage().contains("错误码：2008")) {
                showAlert("分享失败，没有安装应用");
              } else {
                showAlert("分享失败");
              }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
              timber.log.Timber.d("onCancel share_media " + share_media);
            }
          })
          .open();
    }
  }

}
