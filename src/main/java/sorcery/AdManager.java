package sorcery;

import ads.model.AdResponse;
import app.feed.FeedAd;
import adconfig.AdConfig;
import feedparser.FeedParser;

/**
 * Shared singleton; config can be swapped at any time through setConfig.
 */
public class AdManager {
	public static volatile AdManager instance = null;
	public AdConfig config;

	/**
	 * Double-checked locking. The volatile field lets the unlocked first check see a fully built
	 * instance.
	 */
	public static AdManager getInstance() {
		if (instance == null) {
			synchronized (AdManager.class) {
				if (instance == null) {
					instance = new AdManager();
				}
			}
		}
		return instance;
	}

	public void setConfig(AdConfig config) {
		this.config = config;
	}

	public AdResponse getAdItem(String scene) {
		// Read once so a concurrent setConfig cannot null the field between the check and the use.
		AdConfig config = this.config;
		if (config == null) {
			return null;
		}
		return config.getItem(scene);
	}

	public FeedAd getFeedResult() {
		AdResponse item = getAdItem("feed");
		return FeedParser.parse(item);
	}

	public AdResponse getPopupItem(){
		return getAdItem("popup");
	}
}
