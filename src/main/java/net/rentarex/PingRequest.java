/*
 * Builds a protobuf ping carrying the device id and wraps it through AppContext.postRaw under a
 * fixed pid. On reply, it unwraps the bytes with decrypt under that same pid and parses the
 * payload into the task data of a PingBean.
 */
package net.rentarex;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.net.bean.PingBean;

import java.util.HashMap;
import java.util.Map;

import app.settings.AppContext;
import app.settings.CryptoUtils;

import ping.PingProtos;
import ping.PingResponse;

import http.NetworkResponse;
import http.NetworkResult;
import http.ResponseListener;

import app.ad.AdResponse;

public class PingRequest extends BaseRequest<PingBean> {
    public PingRequest(String url, ResponseListener listener) {
        super(1, url, listener);
    }

    @Override
    public byte[] getBody() {
        PingProtos.Builder builder = PingProtos.newBuilder();
        String deviceId = CryptoUtils.getDeviceId(AppContext.getContext());
        builder.setDeviceId(deviceId);

        byte[] body = builder.build().toByteArray();
        // The same pid is passed to decrypt below, so change both together.
        return AppContext.getInstance().postRaw("04100102", body);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Only the content type is set; the body is already the wrapped binary from postRaw.
        Map headers = new HashMap();
        headers.put("Content-Type", "application/octet-stream");
        return headers;
    }

    @Override
    public NetworkResult<PingBean> parseNetworkResponse(NetworkResponse response) {
        byte[] bytes = response.getData();
        if (bytes != null) {
            AdResponse adResponse = AppContext.getInstance().decrypt("04100102", bytes, null);
            // A null result and one not marked successful give the same fail message, so the
            // listener cannot tell the two cases apart.
            if (adResponse != null && adResponse.isSuccess()) {
                PingBean pingBean = new PingBean();
                try {
                    // The payload must be a serialized PingResponse; a bad payload is returned as
                    // an error instead of an empty PingBean.
                    PingResponse responseBean = PingResponse.parseFrom(adResponse.getPayload());
                    if (responseBean != null) {
                        pingBean.setTasks(responseBean.getTasks());
                    }
                    return NetworkResult.success(pingBean);
                } catch (InvalidProtocolBufferException e) {
                    return NetworkResult.error(e);
                } catch (Exception e) {
                    return NetworkResult.error(e);
                }
            } else {
                return NetworkResult.fail("ping pb is fail");
            }
        } else {
            return NetworkResult.fail("ping response is empty");
        }
    }

}
