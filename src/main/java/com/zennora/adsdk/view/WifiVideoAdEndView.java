/*
 * Builds, in code, a translucent overlay shown at the end of a video ad with an icon, a two-line
 * title and a download button that has a progress bar behind it. bindAdData fills the icon and
 * title from an AdFeedItem and sets the button text, and updateProgress turns byte counts into a
 * percentage for the inner ProgressView and refreshes the button text. A tap anywhere on the
 * button area goes to the OnEndViewClickListener set through setListener. initViews must run
 * before the other methods because they use the child views it creates; every constructor calls
 * it.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennora.adsdk.R;

import java.util.List;

import ad.feed.AdFeedItem;
import ad.feed.AdMaterial;

import imageconfig.ImageLoadConfig;
import imageloader.ImageLoader;

import wifi.ad.util.ScreenUtil;

public class WifiVideoAdEndView extends RelativeLayout {

    /**
     * Receives taps on the button area (progressParent); set it through setListener.
     */
    public interface OnEndViewClickListener {
        void onClick2();
    }

    public Context context;
    public FrameLayout progressParent;
    public TextView downloadButton;
    public ImageView iconView;
    public TextView titleView;
    public ProgressView progressView;

    public OnEndViewClickListener listener;


    public WifiVideoAdEndView(Context context) {
        this(context, null);
    }

    public WifiVideoAdEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiVideoAdEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    /**
     * A null item leaves all views unchanged.
     */
    public void bindAdData(int status, AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }

        // The cover URL comes first; otherwise the first creative's URL is used, and with neither
        // the icon is hidden.
        String iconUrl = "";
        if (!TextUtils.isEmpty(adFeedItem.getCoverUrl())) {
            iconUrl = adFeedItem.getCoverUrl();
        } else {
            if (adFeedItem.getCreativeList() != null) {
                List<AdMaterial.ImageItem> creatives = adFeedItem.getCreativeList();
                iconUrl = (creatives.size() > 0 && creatives.get(0) != null && !TextUtils.isEmpty(creatives.get(0).getUrl())) ? creatives.get(0).getUrl() : "";

            }
        }
        if (TextUtils.isEmpty(iconUrl)) {
            iconView.setVisibility(GONE);
        } else {
            // Padding and background resource are cleared once a real image is loaded.
            iconView.setVisibility(VISIBLE);
            ImageLoader.load(iconView, iconUrl, new ImageLoadConfig(getContext()));
            iconView.setPadding(0, 0, 0, 0);
            iconView.setBackgroundResource(0);
        }

        if (!TextUtils.isEmpty(adFeedItem.getBannerDesc())) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(adFeedItem.getBannerDesc());
        } else {
            titleView.setVisibility(GONE);
        }
        //jump type ad
        if (adFeedItem.getTitle() == 201) {
            downloadButton.setText(R.string.ad_redirect);
        } else {
            setDownloadStatus(status);
        }
    }


    //Sets the state of the download button
    private void setDownloadStatus(int downloadStatus) {
        downloadButton.setText(R.string.feed_attach_download);
        switch (downloadStatus) {
            case 1:
                // Status 1 resets the bar to the bordered look at full progress before the
                // download text is shown.
                progressView.resetProgress();
                downloadButton.setText(R.string.feed_attach_download);
                break;
            case 3:
                downloadButton.setText(R.string.feed_attach_download_resume);
                break;

            case 2:
                // Status 2 switches the bar to the grey track background.
                progressView.showTrack();
                downloadButton.setText(R.string.feed_attach_download_pause);
                break;

            case 4:
                downloadButton.setText(R.string.feed_attach_download_install);
                break;
            case 5:
                downloadButton.setText(R.string.feed_attach_download_installed);
                break;
            default:

                break;
        }
    }

    /**
     * Builds the child views: a centered content layout holding the 50dp icon at the top, the
     * title below it and the button frame below the title. The ids set on the icon and title are
     * required because the later BELOW rules refer to them.
     */
    public final void initViews() {

        setBackgroundColor(Color.argb(150, 225, 225, 225));

        RelativeLayout contentView = new RelativeLayout(context);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(CENTER_IN_PARENT);
        addView(contentView, contentParams);

        iconView = new ImageView(context);
        iconView.setId(R.id.wifi_ad_video_endview_icon);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                ScreenUtil.dpToPx(getContext(), 50.0f), ScreenUtil.dpToPx(getContext(), 50.0f));
        iconParams.addRule(CENTER_HORIZONTAL);
        iconParams.addRule(ALIGN_PARENT_TOP);
        contentView.addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setId(R.id.wifi_ad_video_endview_title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.getDimen(getContext(), R.dimen.feed_text_size_attach_downed));
        // Fixing the title at exactly two lines keeps the button at the same height whether the
        // description is short or long.
        titleView.setMaxLines(2);
        titleView.setMinLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(BELOW, iconView.getId());
        titleParams.addRule(CENTER_HORIZONTAL);
        titleParams.topMargin = ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_dp_5);
        titleParams.leftMargin = ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_dp_60);
        titleParams.rightMargin = ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_dp_60);
        contentView.addView(titleView, titleParams);

        progressParent = new FrameLayout(context);
        progressParent.setId(R.id.wifi_ad_video_endview_progress_parent);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnLayoutParams.topMargin = ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_dp_7);
        btnLayoutParams.addRule(CENTER_HORIZONTAL);
        btnLayoutParams.addRule(BELOW, titleView.getId());
        contentView.addView(progressParent, btnLayoutParams);

        // The click listener sits on the frame rather than the TextView, so taps anywhere on the
        // bar or button reach the listener.
        progressParent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick2();
                }
            }
        });

        RelativeLayout downloadButtonParent = new RelativeLayout(getContext());
        downloadButtonParent.setMinimumWidth(ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_width_attach_btn));

        RelativeLayout.LayoutParams flParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_btn));
        progressParent.addView(downloadButtonParent, flParams);

        downloadButton = new TextView(getContext());
        downloadButton.setId(R.id.feed_item_video_ad_download);
        downloadButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.getDimen(getContext(), R.dimen.feed_text_size_attach_info_btn));
        downloadButton.setMaxLines(1);
        downloadButton.setTextColor(Color.WHITE);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setPadding(
                ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_btn_left_right),
                0,
                ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_margin_attach_btn_left_right),
                0);
        downloadButton.setMinimumWidth(ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_width_attach_btn));

        RelativeLayout.LayoutParams downLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                ScreenUtil.getDimenPixelSize(getContext(), R.dimen.feed_height_attach_btn));
        downLayoutParams.addRule(CENTER_IN_PARENT);
        downloadButtonParent.addView(downloadButton, downLayoutParams);

        // Added at index 0 so it is drawn behind the button text, and aligned to the button's left
        // and right edges so the bar spans the button's width.
        progressView = new ProgressView(context);
        RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progressLayoutParams.addRule(ALIGN_LEFT, downloadButton.getId());
        progressLayoutParams.addRule(ALIGN_RIGHT, downloadButton.getId());
        downloadButtonParent.addView(progressView, 0, progressLayoutParams);

    }

    /**
     * The percentage is truncated: progress 50 of max 200 gives 25. If max is 0 the division gives
     * infinity or NaN, and the cast yields a value outside 1..100, so the bar is left as it was.
     * The button text is refreshed from downloadStatus in every case.
     */
    public void updateProgress(long progress, long max, int downloadStatus) {

        int rate = (int) ((progress * 1f / max) * 100);
        // A rate of 0 is skipped, so the bar keeps its previous look until at least 1% is
        // reported.
        if (rate > 0 && rate <= 100) {
            //Treat progress above 95% as complete
            if (rate > 95) {
                rate = 100;
            }
            progressView.setProgress(rate);
        }
        setDownloadStatus(downloadStatus);
    }

    public FrameLayout getProgressParent() {
        return progressParent;
    }

    public void setListener(OnEndViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Draws a download bar whose filled part spans progress/max of the view's width, and switches
     * the background between border, track and solid fill.
     */
    public class ProgressView extends View {
        /**
         * The progress of the current
         */
        public int progress;
        /**
         * The minimum value of the progress bar
         */
        public int min = 0;
        /**
         * The maximum value of the progress bar
         */
        public int max = 100;

        /**
         * Must be set before the drawables are created, since each create method reads it.
         */
        public float cornerRadius;

        /**
         * Filled progress background
         */
        public GradientDrawable progressDrawable;
        /**
         * Background behind the progress
         */
        public GradientDrawable trackDrawable;
        /**
         * Border background
         */
        public Drawable borderDrawable;

        public ProgressView(Context context) {
            super(context);
            initDrawables(context);
        }

        /**
         * Constructing a border background
         */
        public final Drawable createBorderDrawable() {
            // Stroke only, 2px in the blue used for the fill, and no fill color, so the area
            // inside the border stays see-through.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setStroke(2, Color.argb(255, 2, 133, 240));
            return drawable;
        }

        /**
         * Gets the progress bar progress
         *
         * @return progress
         */
        public int getProgress() {
            return progress;
        }

        /**
         * Building the filled progress background
         */
        public final GradientDrawable createProgressDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(Color.argb(255, 2, 133, 240));

            return drawable;
        }

        /**
         * Building the track background
         */
        public final GradientDrawable createTrackDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(Color.argb(100, 160, 160, 160));

            return drawable;
        }

        /**
         * cornerRadius is set first so that the three drawables built next all get the 10px
         * radius.
         */
        public final void initDrawables(Context context) {
            cornerRadius = 10.0f;
            progressDrawable = createProgressDrawable();
            trackDrawable = createTrackDrawable();
            borderDrawable = createBorderDrawable();
            progressDrawable.setCornerRadius(cornerRadius);
            trackDrawable.setCornerRadius(cornerRadius);

            // Ends with progress at max and the border background.
            resetProgress();
        }

        /**
         * Initialization progress
         */
        public void resetProgress() {
            applyBackground(borderDrawable);
            progress = 100;
        }

        /**
         * Invoking dynamically changing setBackground will cause setPadding to expire, so we record the current setPadding and set it again
         */
        public final void applyBackground(Drawable drawable) {
            int top = getPaddingTop();
            int bottom = getPaddingBottom();
            int right = getPaddingRight();
            int left = getPaddingLeft();
            setBackgroundDrawable(drawable);
            setPadding(left, top, right, bottom);
        }

        /**
         * Show the track background
         */
        public void showTrack() {
            applyBackground(trackDrawable);
        }


        /**
         * Set the progress of the download progress bar
         */
        public void setProgress(int progress) {
            this.progress = progress;
            if (progress <= 5) {
                this.progress = 5;
            }
            applyBackground(trackDrawable);
            invalidate();
            if (this.progress == max) {
                applyBackground(progressDrawable);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The fill width scales with progress: width 200px at progress 25 draws a 50px
            // rectangle from the left edge. A progress of 0 or above 100 draws no fill.
            if (progress > min && progress <= max) {
                float scale = (float) getProgress() / max;
                float progLength = getMeasuredWidth() * scale;
                progressDrawable.setBounds(0, 0, (int) progLength, getMeasuredHeight());
                progressDrawable.draw(canvas);
                if (progress == max) {
                    applyBackground(progressDrawable);
                }
            }
            super.onDraw(canvas);
        }
    }
}
