package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryItemModel;

import java.util.List;

import util.ActivityLauncher;
import util.LogUtil;
import app.common.PrefsStore;

import org.json.JSONArray;
import org.json.JSONObject;

public class LinkUtils {
    public static void openUrl(Context context, String url) {
        // Null and empty input return here before anything else runs, so needsScheme never sees a
        // null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (needsScheme(url)) {
                url = "https://" + url;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            ActivityLauncher.startActivity(context, intent);
        } catch (Throwable e) {
            ActivityLauncher.showToast(context, R.string.km_ct_open_url_error);
            LogUtil.error(e.getMessage());
        }
    }

    public static boolean needsScheme(String url) {
        return !url.regionMatches(true, 0, "http://", 0, 7) && !url.regionMatches(true, 0, "https://", 0, 8);
    }

    /**
     * 保存分类密码列表数据
     */
    public static void saveCategoryPwdList(String pwdList) {
        String file = "km_category_file_name";
        PrefsStore.putString(file, "key_category_pwd_list", pwdList);
    }

    /**
     * KmCategoryItemModel list to JsonArray
     */
    public static JSONArray toJsonArray(List<KmCategoryItemModel> itemModels) {
        // Null and empty lists give null rather than an empty array, so callers must check for
        // null.
        if (null == itemModels || itemModels.size() == 0) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (KmCategoryItemModel itemModel : itemModels) {
                String jsonString = itemModel.toJsonString();
                array.put(new JSONObject(jsonString));
            }
        } catch (Throwable e) {
            LogUtil.error(e.getMessage());
        }
        return array;
    }
}
