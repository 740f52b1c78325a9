/*
 * Posts a signed config query and turns the reply into the config JSON. getBody merges the shared
 * public parameters with the caller's params and signs them. parseNetworkResponse reads the reply
 * in one of two formats, chosen by gzipEnabled. Both methods read that same flag, so setGzip has
 * to be called before the request is sent, and the flag must not change until the reply is parsed.
 */
package net.rentarex;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.elbebex.net.bean.BaseBean;
import com.elbebex.net.bean.ConfigZipBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.net.check.RetCodeChecker;
import app.settings.AppContext;
import app.settings.DeviceUtils;
import app.settings.FeatureFlags;

import codec.StringCipher;

import app.codec.GzipUtil;

import org.json.JSONException;
import org.json.JSONObject;

import http.NetworkResponse;
import http.NetworkResult;
import http.ResponseListener;

public class ConfigRequest extends BaseRequest<JSONObject> {
    public boolean gzipEnabled;
    public JSONObject params;

    public ConfigRequest(String url, JSONObject params, ResponseListener listener) {
        super(1, url, listener);
        this.params = params;
    }

    @Override
    public byte[] getBody() {
        AppContext.getInstance().ensureToken("00100103");
        HashMap<String, String> mParams = AppContext.getInstance().getPublicParams();
        mParams.put("pid", "00100103");
        mParams.put("cate", "config");
        // params must be non-null; it is sent whole as one JSON string field.
        mParams.put("fp", params.toString());
        if (FeatureFlags.shouldReportOsVersion()) {
            mParams.put("osVerCode", String.valueOf(DeviceUtils.getOsVersionCode()));
        }
        // The gzip field is sent only when true, so the server sees no field at all rather than
        // false.
        if (gzipEnabled) {
            mParams.put("gzip", String.valueOf(gzipEnabled));
        }
        String paramString = AppContext.getInstance().signParams("00100103", mParams, false);
        byte[] strBody = null;
        try {
            // strBody stays null only if UTF-8 is unsupported.
            strBody = paramString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return strBody;
    }

    @Override
    public NetworkResult<JSONObject> parseNetworkResponse(NetworkResponse response) {
        byte[] buffer = response.getData();
        try {
            String content = new String((buffer), "UTF-8");
            JSONObject data;
            Gson gson = new Gson();
            // Compressed format: the envelope is plain JSON whose data holds Base64 text of
            // gzipped, encrypted JSON. It is unwrapped in reverse order: Base64 decode, gunzip,
            // decrypt, then parse. The whole decrypted object is returned.
            if (gzipEnabled) {
                ConfigZipBean beanRlt = gson.fromJson(content, ConfigZipBean.class);
                if (RetCodeChecker.isRetOk(beanRlt)) {
                    String result = beanRlt.getData();
                    if (TextUtils.isEmpty(result)) {
                        return NetworkResult.error(new Exception("empty response data"));
                    } else {
                        byte[] zipBytes = Base64.decode(result, 0);
                        byte[] unzipBytes = GzipUtil.decompress(zipBytes);
                        content = StringCipher.decrypt(new String(unzipBytes));
                        data = new JSONObject(content);
                        return NetworkResult.success(data);
                    }
                } else {
                    return buildErrorResponse(beanRlt);
                }
            } else {
                // Uncompressed format: the whole body is encrypted, and the result code and the
                // config sit in the same decrypted JSON. Only its config object is returned, and a
                // missing config key becomes an error through the JSONException catch.
                content = StringCipher.decrypt(content);
                BaseBean beanRlt = gson.fromJson(content, BaseBean.class);
                if (RetCodeChecker.isRetOk(beanRlt)) {
                    data = new JSONObject(content);
                    data = data.getJSONObject("config");
                    return NetworkResult.success(data);
                } else {
                    return buildErrorResponse(beanRlt);
                }
            }
        } catch (UnsupportedEncodingException e) {
            return NetworkResult.error(e);
        } catch (JSONException e) {
            return NetworkResult.error(e);
        } catch (Exception e) {
            return NetworkResult.error(e);
        }
    }

    public void setGzip(boolean enabled) {
        gzipEnabled = enabled;
    }

    /**
     * Gson yields null for an empty body, which gives the format error. Otherwise the server's
     * retMsg becomes the exception message, or a fixed text is used when retMsg is blank.
     */
    public final NetworkResult<JSONObject> buildErrorResponse(BaseBean result) {
        String message;
        if (result != null) {
            message = result.getRetMsg();
            if (!TextUtils.isEmpty(message)) {
                return NetworkResult.error(new Exception(message));
            } else {
                return NetworkResult.error(new Exception("empty response message"));
            }
        } else {
            return NetworkResult.error(new Exception("Gson format error"));
        }
    }
}
