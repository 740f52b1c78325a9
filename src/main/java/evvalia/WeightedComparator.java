/*
 * Sorts keys by descending rank and settles equal ranks by a random draw weighted by each key's
 * weight.
 */
package evvalia;

import adcore.EvvaLiaKey;

import java.util.Comparator;
import java.util.Random;

/**
 *  rank, weight
 */
public class WeightedComparator implements Comparator<EvvaLiaKey> {

    public Random random = new Random();

    @Override
    public int compare(EvvaLiaKey p, EvvaLiaKey q) {
        if (p.getRank() > q.getRank()) {
            return -1;
        }
        if (p.getRank() < q.getRank()) {
            return 1;
        }
        // With weights 1 and 4, p goes first only when r is 0, one chance in five.
        int d = p.getWeight() + q.getWeight();
        if (d == 0) {
            return 1;
        }
        int r = random.nextInt(d);
        if (r < p.getWeight()) {
            return -1;
        } else {
            return 1;
        }

    }

}
