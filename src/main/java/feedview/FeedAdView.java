/*
 * Renders a feed ad inside a vertical container and reports its display and its clicks to an
 * optional listener. setAdContainer must run first: it builds the column and the inner frame
 * stored as adContainer, and puts the click listener on the parent. showAd runs the base showAd,
 * then binds the response to the inflated views and adjusts the layout. A click anywhere on the
 * parent dispatches the response and notifies the listener.
 */
package feedview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.advertise.R;

import media.DisplayUtils;

import ads.model.AdData;
import ads.model.AdResult;
import ads.model.AdResponse;

import sorcery.ClickDispatcher;
import adview.BaseAdView;
import debug.DebugLog;

public class FeedAdView extends BaseAdView {
	public FeedAdListener listener;
	public LinearLayout container;

	/**
	 * Keeps the divider to a single line even when showAd runs more than once.
	 */
	public boolean dividerAdded = false;

	public FeedAdView() {
		super();
	}

	/**
	 * Appends a 1-pixel line with 16dp side margins below the ad frame; container is null until
	 * setAdContainer runs, so that call must come first.
	 */
	public final void addDivider(Context context) {
		if (!dividerAdded) {
			View divide_line = new View(context);
			divide_line.setBackgroundResource(R.color.feed_list_divider);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					1);
			lp.leftMargin = DisplayUtils.dp2px(context, 16.0F);
			lp.rightMargin = DisplayUtils.dp2px(context, 16.0F);
			lp.bottomMargin = 2;

			container.addView(divide_line, lp);
			dividerAdded = true;
		}
	}

	public void setListener(FeedAdListener listener) {
		this.listener = listener;
	}

	/**
	 * 模板类型为 2 时重置内容块距离底部的距离
	 */
	public final void resetContentBottomMargin() {
		// Applies only when the content block sits in a FrameLayout, since its params are cast to
		// that type.
		if (mAdView != null && ad != null
				&& ad.getTemplate() == 2) {
			LinearLayout adItem = (LinearLayout) mAdView
					.findViewById(R.id.ad_item_content);
			if (adItem != null
					&& adItem.getLayoutParams() instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adItem
						.getLayoutParams();
				lp.bottomMargin = 0;
				adItem.setLayoutParams(lp);
			}
		}
	}

	public final void bindFeedAd(Context context) {
		// Data that is not an AdResponse, or a response lacking info or a first result, leaves the
		// view unchanged and sends no show event.
		if (ad != null && ad.getData() instanceof AdResponse) {
			AdResponse adResponse = (AdResponse) ad.getData();
			
			final AdData adData = adResponse.getAdInfo();
			AdResult adResult = adResponse.getFirstResult();
			if (adResult == null
					|| adData == null
					|| mAdView == null) {
				return;
			}
			
			// 隐藏广告Logo
			ImageView iv_sdk_logo = (ImageView) mAdView.findViewById(R.id.iv_sdk_logo);
			if (iv_sdk_logo != null) {
				iv_sdk_logo.setVisibility(View.GONE);
			}
			// 添加分割线
			addDivider(context);

			// ====== 日志上报 ======

			// 曝光事件
			if (listener != null) {
				listener.onAdShown(adResponse);
			}
			if (DebugLog.isEnabled()) {
				DebugLog.log("100000- feed show");
			}

			// 来源事件重置
			if (!TextUtils.isEmpty(adResult.getSessionId())
					&& !TextUtils.isEmpty(adData.getLandingUrl())) {
				// With both a session id and a landing URL, the app-name field shows the landing
				// URL instead and stops reacting to clicks.
				if (mAdView != null) {
					TextView tv_from = (TextView) mAdView.findViewById(R.id.tv_app_name);
					if (tv_from != null) {
						tv_from.setText(adData.getLandingUrl());
						tv_from.setOnClickListener(null);  // 去掉来源点击
					}
				}
			}
		}
	}

	@Override
	public boolean isAdTagGone() {
		return false;
	}

	@Override
	public void setAdContainer(FrameLayout parent) {
		// 根容器
		container = new LinearLayout(parent.getContext());
		container.setOrientation(LinearLayout.VERTICAL);
		parent.addView(container, FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);

		// 广告根容器
		FrameLayout adContainer = new FrameLayout(parent.getContext());
		container.addView(adContainer, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.adContainer = adContainer;

		parent.setOnClickListener(clickListener);
	}

	@Override
	public void showAd(Context context) {
		super.showAd(context);

		bindFeedAd(context);
		resetContentBottomMargin();
	}

	/**
	 * Attached to the whole parent in setAdContainer; it does nothing while no ad is set or when
	 * the ad's data is not an AdResponse.
	 */
	public final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (ad == null) {
				return;
			}
			if (ad.getData() instanceof AdResponse) {
				if (DebugLog.isEnabled()) {
					DebugLog.log("100000- feed click");
				}
				AdResponse adResponse = (AdResponse) ad.getData();
				ClickDispatcher.dispatchClick(v.getContext(), adResponse);

				if (listener != null) {
					listener.onAdClicked(adResponse);
				}
			}
		}
	};

	public interface FeedAdListener {
		void onAdShown(AdResponse adResponse);

		void onAdClicked(AdResponse adResponse);
	}
}
