package com.elbebex.adsdk.config;

import android.content.Context;

import tf.AbstractConfig;

/**
 * Base of the ad SDK's cloud configs.
 */
public abstract class AbstractAdsConfig extends AbstractConfig {
    public AbstractAdsConfig(Context context) {
        super(context);
    }
}
