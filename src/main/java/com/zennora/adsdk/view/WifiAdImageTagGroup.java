package com.zennora.adsdk.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsTagsView;

import java.util.List;

import ad.feed.AdCreative;
import ad.feed.ImageTagModel;
import core.AdSdkManager;
import wifi.ad.util.DimenCache;

/**
 * 图片标签: the ad's one image tag (the tag strategy's), its picture loaded by the SDK's image
 * loader.
 */
public class WifiAdImageTagGroup extends AbsTagsView {

    public ImageView imageView;

    public WifiAdImageTagGroup(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setId(R.id.feed_item_tag);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenCache.getDimenPixelSize(context, R.dimen.feed_size_tag_icon));
        addView(imageView, lp);
    }

    @Override
    public AbsTagsView getTagsView() {
        return this;
    }

    /**
     * Shows the first model when it is an image tag; anything else leaves the view empty.
     */
    @Override
    public void setDataToView(List<AdCreative> models) {
        if (models == null || models.size() == 0 || !(models.get(0) instanceof ImageTagModel)) {
            return;
        }
        ImageTagModel model = (ImageTagModel) models.get(0);
        imageView.setContentDescription(model.getAdName());
        AdSdkManager.getInstance().getConfig().getImageLoader().loadImageWithConfig(imageView, model.getImageUrl(), displayConfig, null);
    }
}
