/*
 * Shows a shop's details in a header that inflates its own layout and fills it from a
 * ShopModel.Shop. setUpView stores the shop in currentShop and writes the name, payment ratio,
 * tags, industry, address, description, picture count, creation date and cover image. onClick then
 * reads that same stored shop to open the cover gallery, place a phone call or open a QR code
 * screen. Clicks are ignored until setUpView has received a non-null shop. The annotated view
 * fields are assigned by ShopDetailHeaderView_ViewBinding.
 */
package com.garnobex.union.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.lib.alpha.util.DateFormats;
import com.garnobex.lib.alpha.util.DateUtils;
import com.garnobex.lib.alpha.util.ViewBinder;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.AppConfig;
import com.garnobex.union.ApiUrls;
import com.garnobex.union.R;
import com.garnobex.union.features.qrcode.QRCodeActivity;
import com.garnobex.union.features.shop.ShopCoversActivity;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.util.DialogHelper;
import com.garnobex.union.model.net.ShopModel;

import java.util.ArrayList;
import java.util.Locale;

public class ShopDetailHeaderView extends LinearLayout {
	@BindView(R.id.ou)
	ImageView shopImageCover;
	@BindView(R.id.ov)
	TextView shopImageSize;
	@BindView(R.id.ow)
	TextView shopName;
	@BindView(R.id.ox)
	TextView shopPvRatio;
	@BindView(R.id.oy)
	TextView shopTags;
	@BindView(R.id.oz)
	TextView shopIndustry;
	@BindView(R.id.p1)
	TextView shopLocationAddress;
	@BindView(R.id.p5)
	TextView shopOpenTime;
	@BindView(R.id.p6)
	TextView shopDesc;
	@BindView(R.id.p3)
	ImageView shopPhoneCall;

	/**
	 * Holds the last non-null shop passed to setUpView, and stays null until then; onClick checks
	 * it before using it.
	 */
	private ShopModel.Shop currentShop;

	/**
	 * Every branch casts getContext() to Activity, so the view must be created with an Activity
	 * context or a click throws ClassCastException.
	 */
	@OnClick({R.id.ou, R.id.p3, R.id.p4})
	public void onClick(View v) {
		if (currentShop != null) {
			switch (v.getId()) {
				case R.id.ou:
					// Passes the shop's pictures to the gallery screen as a new ArrayList under
					// the key "pics".
					Router.with((Activity) getContext())
							.to(ShopCoversActivity.class)
							.putParcelableArrayList("pics", new ArrayList<>(currentShop.getPics()))
							.launch();
					break;
				case R.id.p3:
					// 拨打电话
					DialogHelper.LOVE.callPhone((Activity) getContext(), currentShop.getTel());
					break;
				// Builds the URL from userApiUrl, then qrCodeApiPath, then the shop id as decimal
				// text, so an id of 42 makes the URL end in "42".
				case R.id.p4:
					// 二维码
					String url = ApiUrls.userApiUrl
							.concat(AppConfig.qrCodeApiPath)
							.concat(String.valueOf(currentShop.getId()));

					Router.with((Activity) getContext())
							.to(QRCodeActivity.class)
							.putString("url", url)
							.launch();
					break;
			}
		}
	}

	public ShopDetailHeaderView(Context context) {
		super(context);
		initView(context);
	}

	public ShopDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ShopDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public ShopDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	private void initView(Context context) {
		// Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
		// which has to happen before binding looks them up by id.
		LayoutInflater.from(getContext()).inflate(R.layout.eb, this, true);
		this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ViewBinder.bind(this);
	}

	/**
	 * A null shop is ignored, which leaves the previous content and currentShop unchanged.
	 */
	public void setUpView(ShopModel.Shop shop) {
		if (shop != null) {
			currentShop = shop;
			// getPics() must not be null here or at the cover lookup below.
			shopImageSize.setText(String.valueOf(shop.getPics().size()));
			shopName.setText(shop.getName());
			// Multiplies the ratio by 100 and truncates it, then appends "%" outside the format
			// string, where a bare % would be read as a format specifier. For example, "0.25"
			// shows 25%, and "0.257" shows 25%. Text that is not a number makes parseFloat throw
			// NumberFormatException.
			shopPvRatio.setText(String.format(Locale.CHINA,
					"最高可用福元支付%d",
					(int) (Float.parseFloat(shop.getPvPercent()) * 100)
			).concat("%"));

			shopTags.setText(shop.getLabelsStr());
			shopIndustry.setText(shop.getIndustryValueStr());
			shopLocationAddress.setText(shop.getAddress());
			// The phone button is shown only when getIsShowTel() returns 0, and any other value
			// hides it.
			if (shop.getIsShowTel() == 0) {
				shopPhoneCall.setVisibility(VISIBLE);
			} else {
				shopPhoneCall.setVisibility(GONE);
			}
			// shop.getCreatedAt()  需要格式化 年月日
			shopOpenTime.setText(DateUtils.format(shop.getCreatedAt(), DateFormats.YYYY_MM_DD));
			shopDesc.setText(shop.getDescription());
			// Uses the first picture as the cover. With no pictures, an empty name goes to
			// buildImageUrl.
			String imageUrl = shop.getPics().isEmpty() ? "" : shop.getPics().get(0).getName();
			imageUrl = DensityUtils.buildImageUrl(imageUrl);
			ImageLoader.getInstance().loadImage(
					shopImageCover,
					imageUrl,
					null
			);
		}
	}
}
