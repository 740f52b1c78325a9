package tf;

import android.content.Context;

import org.json.JSONObject;

/**
 * A cloud config: built by ConfigManager through its (Context) constructor, then given the JSON
 * stored for its key (onLoad) and each new payload (onUpdate).
 */
public abstract class AbstractConfig {
    protected Context mContext;

    public AbstractConfig(Context context) {
        mContext = context;
    }

    public abstract void onLoad(JSONObject json);

    public abstract void onUpdate(JSONObject json);
}
