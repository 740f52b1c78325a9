package strategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adcore.EvvaLiaKey;
import evvalia.WeightedComparator;

/**
 * One source of a strategy level: the network ("src", its first letter: C, G, B, K, or W for the
 * app's own ads), its slot ("di"), and its rank (the earlier the level, the higher) and weight (its
 * ratio in the level).
 */
public class SourceKey implements EvvaLiaKey {
    public final String src;
    public final String di;
    public final int level;
    public final int weight;

    public SourceKey(String src, String di, int level, int weight) {
        this.src = src;
        this.di = di;
        this.level = level;
        this.weight = weight;
    }

    @Override
    public int getRank() {
        return -level;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    /**
     * The levels of a strategy in order, each level's sources in the order WeightedComparator draws
     * (by ratio). A strategy that is not valid JSON has no levels.
     */
    public static List<List<SourceKey>> parse(String strategy) {
        List<List<SourceKey>> levels = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(strategy);
            for (int i = 0; i < array.length(); i++) {
                JSONObject level = array.getJSONObject(i);
                JSONArray sources = level.getJSONArray("adStrategy");
                JSONArray ratios = level.optJSONArray("ratios");
                List<SourceKey> keys = new ArrayList<>();
                for (int j = 0; j < sources.length(); j++) {
                    JSONObject source = sources.getJSONObject(j);
                    // Ratios come as numbers or as quoted numbers.
                    int ratio = ratios == null ? 1 : Integer.parseInt(ratios.optString(j, "1"));
                    keys.add(new SourceKey(source.optString("src"), source.optString("di"), level.optInt("level", i + 1), ratio));
                }
                Collections.sort(keys, new WeightedComparator());
                levels.add(keys);
            }
        } catch (JSONException | NumberFormatException e) {
            util.LogUtil.logException(e);
        }
        return levels;
    }
}
