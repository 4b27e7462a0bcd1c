/*
 * Offers a plus/minus quantity stepper whose buttons only report a requested new value to a
 * QuantityChangeListener. The stored and displayed count changes only when a caller passes a value
 * to setQuantity. A typical cycle runs like this: the user taps add, the listener receives
 * quantity + 1, and the owner accepts it by calling setQuantity, which stores the value and
 * updates the count and visibility. With no listener set, taps have no effect.
 */
package com.garnobex.union.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnobex.union.R;

public class ShopProductBuyQuantityView extends LinearLayout {
	@BindView(R.id.p9)
	ImageView addIv;
	@BindView(R.id.p7)
	ImageView subtractIv;
	@BindView(R.id.p8)
	TextView quantityTv;

	/**
	 * setQuantity never stores a value below 0. Until the first setQuantity call, the visibility
	 * of the minus button and the count comes from the layout.
	 */
	private int quantity = 0;
	private QuantityChangeListener quantityChangeListener;

	public ShopProductBuyQuantityView(Context context) {
		super(context);
		initView(context);
	}

	public ShopProductBuyQuantityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ShopProductBuyQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ShopProductBuyQuantityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.ec, this, true);
		this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(ContextCompat.getColor(context, R.color.dr));
		// Binding has to precede the listener setup, because addIv and subtractIv are null until
		// bound.
		ButterKnife.bind(this);

		addIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (quantityChangeListener != null) {
					// Only proposes the new value; quantity itself is unchanged until setQuantity
					// runs.
					quantityChangeListener.onQuantityChanged(quantity + 1);
				}
			}
		});

		subtractIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (quantityChangeListener != null) {
					// The proposed value can be 0 or less, and setQuantity clamps anything below 1
					// to 0.
					quantityChangeListener.onQuantityChanged(quantity - 1);
				}
			}
		});
	}

	/**
	 * For example, setQuantity(3) shows "3" with the minus button visible. setQuantity(-2) stores
	 * 0 and hides both the minus button and the count.
	 */
	public void setQuantity(int quantity) {
		if (quantity <= 0) {
			this.quantity = 0;
			// INVISIBLE rather than GONE keeps both views' space in the layout.
			subtractIv.setVisibility(INVISIBLE);
			quantityTv.setVisibility(INVISIBLE);
		} else {
			this.quantity = quantity;
			subtractIv.setVisibility(VISIBLE);
			quantityTv.setVisibility(VISIBLE);
			quantityTv.setText(String.valueOf(this.quantity));
		}
	}

	public int getQuantity() {
		return quantity;
	}

	public void setOnQuantityChangeListener(QuantityChangeListener listener) {
		this.quantityChangeListener = listener;
	}

	public interface QuantityChangeListener {
		void onQuantityChanged(int quantity);
	}
}
