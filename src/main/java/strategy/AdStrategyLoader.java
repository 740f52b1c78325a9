package strategy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import adcore.AdItem;
import app.ad.callback.AdListLoadCallback;
import app.adlist.AdList;
import callback.AdCallback;
import com.zennora.adsdk.WifiAdNative;
import evvalia.AdComparator;
import evvalia.WeightedComparator;
import params.AdParamsBean;
import supplier.ItemSupplier;
import task.AdTask;

/**
 * Loads an ad place's ads by its strategy: groups of its sources are tried in turn, the sources of a
 * group at once; the first group that gives ads ends the load with them, best ranked first
 * (AdComparator). The app's own ads (W) come from the ad SDK for the source's slot, or for the
 * place when the source names none; the other networks' SDKs are not in this app and give none.
 * Preloaded ads wait in an AdList, in the order of their sources, until the place peeks one.
 */
public abstract class AdStrategyLoader {
    public final Context context;
    public final AdParamsBean params;
    public String from;
    public Activity activity;
    public String taskId;
    public final AdList cache = new AdList(new WeightedComparator(), new ItemSupplier<AdItem>() {
        @Override
        public AdItem get(Object key) {
            return null;
        }
    });

    protected AdStrategyLoader(Context context, String from, AdParamsBean params) {
        this.context = context.getApplicationContext();
        this.from = from;
        this.params = params;
    }

    /**
     * The groups of sources tried in turn, from the strategy's levels.
     */
    protected abstract List<List<SourceKey>> groups(List<List<SourceKey>> levels);

    public void setFrom(String from) {
        this.from = from;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Starts the load; its ads, or the failure ("-1", no ad), go to the callback on the main thread.
     */
    public AdTask load(int startType, AdCallback callback) {
        AdTask task = new AdTask(taskId);
        loadGroup(task, groups(SourceKey.parse(params.strategy)), 0, callback);
        return task;
    }

    /**
     * Takes the first preloaded ad; null when none is waiting, and then starts a preload when asked.
     */
    public AdItem peek(int startType, boolean preloadIfEmpty) {
        List<AdItem> items = cache.getItems();
        if (items.isEmpty()) {
            if (preloadIfEmpty) {
                preload();
            }
            return null;
        }
        AdItem item = items.get(0);
        cache.removeItem(item);
        return item;
    }

    public void preload() {
        load(0, new AdCallback<AdItem>() {
            @Override
            public void onFail(String code, String msg) {
            }

            @Override
            public void onSuccess(List<AdItem> ads) {
                for (AdItem ad : ads) {
                    cache.updateItem(ad.sortKey, ad);
                }
            }
        });
    }

    private void loadGroup(final AdTask task, final List<List<SourceKey>> groups, final int index, final AdCallback callback) {
        if (task.cancelled) {
            return;
        }
        if (index >= groups.size()) {
            callback.onFail("-1", "no ad");
            return;
        }
        final List<SourceKey> group = groups.get(index);
        final List<AdItem> loaded = new ArrayList<>();
        final int[] pending = {group.size()};
        if (group.isEmpty()) {
            loadGroup(task, groups, index + 1, callback);
            return;
        }
        for (final SourceKey key : group) {
            loadSource(key, new SourceCallback() {
                @Override
                public void onLoaded(List<AdItem> ads) {
                    loaded.addAll(ads);
                    if (--pending[0] > 0 || task.cancelled) {
                        return;
                    }
                    if (loaded.isEmpty()) {
                        loadGroup(task, groups, index + 1, callback);
                    } else {
                        Collections.sort(loaded, new AdComparator());
                        callback.onSuccess(loaded);
                    }
                }
            });
        }
    }

    private void loadSource(final SourceKey key, final SourceCallback callback) {
        if (!key.src.startsWith("W")) {
            callback.onLoaded(new ArrayList<AdItem>());
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .setSlotId(TextUtils.isEmpty(key.di) ? from : key.di)
                .setScene(from)
                .setAdCount(params.count)
                .build();
        new WifiAdNative(context).loadFeedAd(request, new AdListLoadCallback() {
            @Override
            public void onAdsLoaded(List<AdFeedItemView> adViews, AdRequest adRequest) {
                List<AdItem> ads = new ArrayList<>();
                for (AdFeedItemView adView : adViews) {
                    ads.add(new AdItem(key.src, key, adView));
                }
                callback.onLoaded(ads);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                callback.onLoaded(new ArrayList<AdItem>());
            }
        });
    }

    interface SourceCallback {
        void onLoaded(List<AdItem> ads);
    }

    /**
     * Each source alone, in strategy order.
     */
    static List<List<SourceKey>> oneByOne(List<List<SourceKey>> levels) {
        List<List<SourceKey>> groups = new ArrayList<>();
        for (List<SourceKey> level : levels) {
            for (SourceKey key : level) {
                groups.add(Collections.singletonList(key));
            }
        }
        return groups;
    }
}
