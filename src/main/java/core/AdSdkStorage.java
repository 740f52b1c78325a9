package core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the SDK keeps its files: the apps it downloads go to the app's own Download folder (on
 * external storage when there is one; the FileProvider paths cover both places).
 */
public class AdSdkStorage {

    private final Context context;

    public AdSdkStorage(Context context) {
        this.context = context;
    }

    public String getDownloadDir() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }
}
