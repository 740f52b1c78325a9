/*
 * Orders soft references to ad items by the same rank and key rules as the plain item comparator,
 * with missing items handled before any item is read. Among live items, higher rank wins, then the
 * key that sorts later ignoring case, then a random pick weighted by each item's weight when the
 * keys match.
 */
package evvalia;

import adcore.AdItem;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.Comparator;
import java.util.Random;

public class SoftAdComparator implements Comparator<SoftReference<AdItem>> {

    public Random random = new Random();

    @Override
    public int compare(SoftReference<AdItem> adItemSoftReference, SoftReference<AdItem> otherReference) {
        // A null reference or a cleared referent sorts after a live item; two of them compare equal.
        if (adItemSoftReference == null || otherReference == null) {
            return adItemSoftReference == otherReference ? 0 : (adItemSoftReference == null ? 1 : -1);
        }
        AdItem item1 = adItemSoftReference.get();
        AdItem item2 = otherReference.get();
        if (item1 == null || item2 == null) {
            return item1 == item2 ? 0 : (item1 == null ? 1 : -1);
        }
        if (item1.getRank() > item2.getRank()) {
            return -1;
        }
        if (item1.getRank() < item2.getRank()) {
            return 1;
        }
        // same rank: key, then random by weight
        if (!TextUtils.isEmpty(item1.getKey()) && !TextUtils
                .isEmpty(item2.getKey())) {
            if (item1.getKey().compareToIgnoreCase(item2.getKey()) > 0) {
                return -1;
            } else if (item1.getKey().compareToIgnoreCase(item2.getKey()) < 0) {
                return 1;
            } else {
                // Zero total weight leaves no range to draw from, so the first item is placed
                // after the second.
                int d = item1.getWeight() + item2.getWeight();
                if (d == 0) {
                    return 1;
                }
                int r = random.nextInt(d);
                if (r < item1.getWeight()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
        // Reached when either key is empty: an item with a key sorts before one without, and two
        // keyless items compare equal.
        return Boolean.compare(TextUtils.isEmpty(item1.getKey()), TextUtils.isEmpty(item2.getKey()));
    }
}
