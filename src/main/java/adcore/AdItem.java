package adcore;

/**
 * One ad a source of an ad place's strategy gave: the source's key and its rank and weight, the
 * place it is shown at, and the ad itself.
 */
public class AdItem {
    public final String key;
    public final int rank;
    public final int weight;
    public final EvvaLiaKey sortKey;
    public final Object data;
    public String scene;

    public AdItem(String key, EvvaLiaKey sortKey, Object data) {
        this.key = key;
        this.rank = sortKey.getRank();
        this.weight = sortKey.getWeight();
        this.sortKey = sortKey;
        this.data = data;
    }

    public int getRank() {
        return rank;
    }

    public String getKey() {
        return key;
    }

    public int getWeight() {
        return weight;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public Object getData() {
        return data;
    }
}
