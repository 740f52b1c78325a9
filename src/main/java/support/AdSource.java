package support;

import ads.model.AdResponse;

/**
 * Where the app's self-served ads come from: the provider the shop ads register gives the ad for a
 * scene ("splash", "popup", "feed").
 */
public final class AdSource {
    private static final AdSource instance = new AdSource();

    private volatile Provider provider;

    private AdSource() {
    }

    public static AdSource getInstance() {
        return instance;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * The ad for the scene, null when there is none or no provider.
     */
    public AdResponse getItem(String scene) {
        Provider current = provider;
        return current == null ? null : current.getAd(scene);
    }

    public interface Provider {
        AdResponse getAd(String scene);
    }
}
