/*
 * Lazily creates one shared instance that looks up ad responses by scene name in a replaceable
 * AdSource; feed results parse the "feed" scene and popups use "popup".
 */
package sorcery;

import ads.model.AdResponse;
import app.feed.FeedAd;
import support.AdSource;
import feedparser.FeedParser;

/**
 * Shared singleton; its ads come from the shop ads' AdSource, which setConfig can swap at any time.
 */
public class AdManager {
	public static volatile AdManager instance = null;
	public AdSource config = AdSource.getInstance();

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

	public void setConfig(AdSource config) {
		this.config = config;
	}

	public AdResponse getAdItem(String scene) {
		// Read once so a concurrent setConfig can't change it between the null check and the call.
		AdSource config = this.config;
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
