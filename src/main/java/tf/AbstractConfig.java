package tf;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the cloud configs that ConfigManager builds: made through a (Context) constructor, given
 * the saved JSON of its key by onLoad and each newer one by onUpdate.
 */
public abstract class AbstractConfig {
    protected Context mContext;

    public AbstractConfig(Context context) {
        this.mContext = context;
    }

    public abstract void onLoad(JSONObject json);

    public abstract void onUpdate(JSONObject json);
}
