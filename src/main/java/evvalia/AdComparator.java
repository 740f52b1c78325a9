/*
 * Orders ad items with higher rank first, then by key in descending case-insensitive order, and
 * breaks remaining ties at random in proportion to weight.
 */
package evvalia;

import adcore.AdItem;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.Random;

/**
 *
 * rank, key, weight
 */
public class AdComparator implements Comparator<AdItem> {

    public Random random = new Random();

    @Override
    public int compare(AdItem o1, AdItem o2) {
        if (o1 == null || o2 == null) {
            return -1;
        }
        if (o1.getRank() > o2.getRank()) {
            return -1;
        }
        if (o1.getRank() < o2.getRank()) {
            return 1;
        }
        // rank, key
        if (TextUtils.isEmpty(o1.getKey()) || TextUtils
                .isEmpty(o2.getKey())) {
            return weightOrder(o1, o2);
        }
        if (o1.getKey().compareToIgnoreCase(o2.getKey()) > 0) {
            return -1;
        }
        if (o1.getKey().compareToIgnoreCase(o2.getKey()) < 0) {
            return 1;
        }
        return weightOrder(o1, o2);
    }

    /**
     *
     * 权重随机
     */
    public final int weightOrder(AdItem o1, AdItem o2) {
        // Both weights form one range: with weights 3 and 1, d is 4, r falls in 0..3, and o1 goes
        // first when r is 0, 1 or 2, three times in four.
        int d = o1.getWeight() + o2.getWeight();
        if (d == 0) {
            return 1;
        }
        int r = random.nextInt(d);
        if (r < o1.getWeight()) {
            return -1;
        } else {
            return 1;
        }
    }
}
