package app.qrcode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.core.WkSecretKeyNativeNew;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsAgent;

import qrproto.WifiQrMessage;

public class QrCodec {

    public static byte[] encryptBytes(byte[] bytes, Context context) {

        String key = "YOUR_QR_KEY";

        // Returns the native routine's output as is; callers treat null or empty output as
        // failure.
        return WkSecretKeyNativeNew.s15(bytes, key, context);
    }


    public static byte[] decryptBytes(byte[] bytes, Context context) {

        String key = "YOUR_QR_KEY";
        return WkSecretKeyNativeNew.s14(bytes, key, context);
    }


    public static byte[] buildPayload(String ssid,
                                      String password,
                                      String security,
                                      String bssid,
                                      String appId,
                                      String userId) {

        WifiQrMessage.Builder builder = WifiQrMessage.newBuilder();

        // ssid and password are set unconditionally, and protobuf setters reject null, so both
        // must be non-null.
        builder.setSsid(ssid);
        builder.setPassword(password);

        if (!TextUtils.isEmpty(security)) {

            // A non-numeric security value such as "WPA" makes Integer.valueOf throw
            // NumberFormatException, which is not caught here.
            builder.setSecurityLevel(Integer.valueOf(security));
        }

        if (!TextUtils.isEmpty(bssid)) {
            builder.setBssid(bssid);
        }
        if (!TextUtils.isEmpty(appId)) {
            builder.setAppId(appId);
        }
        if (!TextUtils.isEmpty(userId)) {
            builder.setUserId(userId);
        }

        return builder.build().toByteArray();
    }


    public static byte[] decodeBytes(byte[] srcBytes, Context context) {
        byte[] originBytes;
        byte[] payloadBytes;
        byte[] result = null;
        // srcBytes must hold at least two bytes: index 0 is the 'q' header byte, index 1 is the
        // version, and the payload starts at index 2.
        byte version = srcBytes[1];
        // Versions above '0' carry URL-encoded text, e.g. "q1abc%3D" yields the payload "abc=".
        // Version '0' or below copies the bytes after the header unchanged.
        if (version > '0') {
            try {
                String data = URLDecoder.decode(new String(srcBytes, 2, srcBytes.length - 2, "UTF-8"));
                payloadBytes = data.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                payloadBytes = null;
            }
        } else {
            payloadBytes = new byte[srcBytes.length - 2];
            System.arraycopy(srcBytes, 2, payloadBytes, 0, srcBytes.length - 2);
        }
        if (payloadBytes != null) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which
            // propagates to the caller.
            originBytes = Base64.decode(payloadBytes, Base64.DEFAULT);
            result = encryptBytes(originBytes, context);
        }
        return result;
    }


    public static String encodeQrText(byte[] encodedBytes, Context context) {
        String resultText = null;
        byte[] raw = decryptBytes(encodedBytes, context);
        if (raw == null || raw.length == 0) {
            AnalyticsAgent.getInstance().onEvent("wkqr_l_enerr");
        } else {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            try {
                // Base64.DEFAULT adds line breaks, and URL encoding turns them and any '+', '/'
                // and '=' into percent escapes, which decodeBytes reverses.
                byte[] resultBytes = Base64.encode(raw, Base64.DEFAULT);
                String string = new String(resultBytes, 0, resultBytes.length, "UTF-8");
                byte[] payloadBytes = URLEncoder.encode(string).getBytes("UTF-8");
                // extractPayload looks for this marker, and handleVersioned checks the 'q' and
                // version bytes that follow it.
                byteArray.write('\u0011');
                byteArray.write('q');
                byteArray.write('1');
                byteArray.write(payloadBytes, 0, payloadBytes.length);
                resultText = byteArray.toString("UTF-8");
            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();
            } finally {
                try {
                    byteArray.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultText;
    }


    public static String parseWifiJson(byte[] bytes) {
        WifiQrMessage message = null;
        try {
            message = WifiQrMessage.parseFrom(bytes);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        String result;
        if (message == null) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_err_parsepb");
            result = null;
        } else {
            // Only ssid, password and security level are exported; bssid, appId and userId are
            // dropped.
            JSONObject jo = new JSONObject();
            try {
                jo.put("ssid", message.getSsid());
                jo.put("pwd", message.getPassword());
                jo.put("seclev", message.getSecurityLevel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result = jo.toString();
        }

        return result;
    }

    public static byte[] extractPayload(String resultText){
        byte[] byteArray = null;
        if (TextUtils.isEmpty(resultText)) {
            AnalyticsAgent.getInstance().onEvent("wkqrs_noresult");
        } else {
            String raw;
            int index = resultText.indexOf('\u0011');
            if (index == -1) {
                AnalyticsAgent.getInstance().onEvent("wkqrs_errsym");
            } else {
                int nextIndex = index + 1;
                raw = resultText.substring(nextIndex, resultText.length());
                if (TextUtils.isEmpty(raw)) {
                    AnalyticsAgent.getInstance().onEvent("wkqrs_errcon");
                } else {

                    try {
                        byteArray = raw.getBytes("UTF-8");
                    } catch (Exception e) {
                        byteArray = null;
                    }
                }
            }
        }

        return byteArray;
    }


}
