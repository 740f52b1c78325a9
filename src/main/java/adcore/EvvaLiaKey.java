package adcore;

/**
 * What ads are ranked by: a rank (higher first) and a weight (the chance among equal ranks).
 */
public interface EvvaLiaKey {
    int getRank();

    int getWeight();
}
