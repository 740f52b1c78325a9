/*
 * Resolves an ad click URL into an outcome for a LinkCallback. dispatchResult picks the path: a
 * forward click from source page 202 fetches the URL and reads JSON, other forward clicks follow
 * one 302 redirect and pull a click id from its query, and non-forward clicks skip the network.
 * For a non-null callback each path ends in one of onSuccess, onFallback, onResult or onError2.
 * Network outcomes arrive on the main thread.
 */
package wifi.ad.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import thread.ThreadPool;

public class LinkResolver {

    public static ThreadPool.TaskExecutor executor = ThreadPool.getExecutor();

    public static void dispatchResult(boolean isClickForward, int sourcePage, LinkCallback lc) {
        if (isClickForward) {
            if (202 == sourcePage) {
                resolveRedirect(lc);
            } else {
                resolveLocal(lc);
            }
        } else {
            handleResult(lc);
        }
    }

    public interface LinkCallback {
        String getClickUrl();

        void onSuccess();

        boolean isDirectLink();

        void onError2(String clickUrl);

        void onFallback();

        void onResult(ClickResult result);
    }

    /**
     * sourceUrl is set only by the redirect path and dstLink only by the JSON path; the other
     * field stays null.
     */
    public static class ClickResult {
        public String sourceUrl;
        public String dstLink;
        public String clickId;

        public ClickResult(String sourceUrl, String dstLink, String clickId) {
            this.sourceUrl = sourceUrl;
            this.dstLink = dstLink;
            this.clickId = clickId;
        }
    }

    /**
     * No network is used: a direct link gets onSuccess and anything else gets onFallback, both on
     * the calling thread.
     */
    public static void handleResult(LinkCallback lc) {
        if (lc != null) {
            if (!lc.isDirectLink()) {
                // 不直链，走onFallback
                lc.onFallback();
                return;
            }
            lc.onSuccess();//直链
        }
    }

    /**
     * The lock is held only while the request starts; the fetch and its callbacks run later,
     * outside it.
     */
    public static synchronized void resolveRedirect(LinkCallback lc) {
        if (lc != null) {
            final String clickUrl = lc.getClickUrl();
            if (!TextUtils.isEmpty(clickUrl)) {
                HttpClient.getInstance().fetchUrl(clickUrl, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                // Expected shape: ret 0 plus a data object holding dstlink and
                                // clickid, where a missing ret reads as -1. Anything else,
                                // including unparsable text, falls through to onError2 with the
                                // original click URL.
                                JSONObject jsonObject = new JSONObject(result);
                                int ret = jsonObject.optInt("ret", -1);
                                if (ret == 0) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data != null) {
                                        String dstLink = data.optString("dstlink", null);
                                        String clickId = data.optString("clickid", null);
                                        //使用构造创建点击结果实体：
                                        ClickResult cResult = new ClickResult(null, dstLink, clickId);
                                        lc.onResult(cResult);
                                        return;
                                    }
                                }
                            } catch (JSONException e) {
                                AdLog.info(e.getMessage());
                            }
                        }
                        lc.onError2(clickUrl);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        lc.onError2(clickUrl);
                    }
                });
                return;
            }
            // An empty URL fails at once, on the calling thread.
            lc.onError2(clickUrl);
        }
    }

    /**
     * The redirect lookup blocks, so it runs on the executor, and the outcome is posted back to
     * the main looper.
     */
    public static synchronized void resolveLocal(LinkCallback lc) {
        if (lc != null) {
            final String clickUrl = lc.getClickUrl();
            if (!TextUtils.isEmpty(clickUrl)) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String url = HttpClient.getInstance().getRedirectUrl(clickUrl);
                        if (!TextUtils.isEmpty(url)) {
                            // An empty or unmatched qz_gdt value reports onError2 with the
                            // redirect target, not the click URL.
                            String clickId = extractParam(url, "qz_gdt");
                            // 切回主线程回调
                            new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if (TextUtils.isEmpty(clickId)) {
                                        lc.onError2(url);
                                        return;
                                    }
                                    ClickResult cResult = new ClickResult(url, null, clickId);
                                    lc.onResult(cResult);
                                }
                            }.sendEmptyMessage(0);
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> lc.onError2(clickUrl));
                        }
                    }


                });
                return;
            }
            // Unlike resolveRedirect, an empty click URL reports null here.
            lc.onError2(null);
        }
    }

    public static String extractParam(String url, String key) {
        return parseQueryParam(url, key);
    }

    /**
     * Appends & so a parameter at the end still has the trailing & the pattern needs. The value
     * may hold only letters and digits. For example, "a?qz_gdt=ab12" becomes "a?qz_gdt=ab12&",
     * matches "?qz_gdt=ab12&", splits at = to "ab12&" and returns "ab12". Other characters in the
     * value give null.
     */
    public static String parseQueryParam(String url, String param) {
        try {
            //避免出现最后没有相关参数，匹配失败的情况
            url += "&";
            Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}" + param + "=[a-zA-Z0-9]*(&{1})");
            Matcher matcher = pattern.matcher(url);
            while (matcher.find()) {
                System.out.println(matcher.group(0));
                url = matcher.group(0).split("=")[1];
                return url.replace("&", "");
            }
        } catch (Exception es) {
            AdLog.info(es.getMessage());
        }
        return null;
    }

}
