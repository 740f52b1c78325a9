/*
 * Sends an HTTP DNS query as a protobuf body holding the app id and the device's latitude and
 * longitude, and turns the reply into DnsData. The reply bytes are decrypted with a key string and
 * the app context, then parsed as a protobuf response model. That model is mapped to a
 * domain-to-hosts map plus an optional cache time. Protocol-level problems come back as fail with
 * a message, while parse exceptions come back as error.
 */
package net.rentarex;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.core.WkSecretKeyNativeNew;
import com.elbebex.net.bean.DnsData;
import com.quararex.httpdns.dns.DNS.HttpdnsQueryRequestBeanOuterClass.HttpdnsQueryRequestBean;
import com.quararex.httpdns.dns.DNS.HttpdnsQueryResponseModelOuterClass.HttpdnsQueryResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.AppContext;

import http.NetworkResponse;
import http.NetworkResult;
import http.ResponseListener;

public class DnsRequest extends BaseRequest<DnsData> {
    public DnsRequest(String url, ResponseListener<DnsData> listener) {
        super(1, url, listener);
    }

    @Override
    public byte[] getBody() {
        HttpdnsQueryRequestBean.Builder builder = HttpdnsQueryRequestBean.newBuilder();
        builder.setAppid(AppContext.getInstance().getAppId());
        builder.setLati(AppContext.getInstance().getLatitude());
        builder.setLongi(AppContext.getInstance().getLongitude());
        HttpdnsQueryRequestBean requestBean = builder.build();
        byte[] body = requestBean.toByteArray();
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map headers = new HashMap();
        // The body is raw protobuf bytes, not form data, hence the octet-stream type.
        headers.put("Content-Type", "application/octet-stream");
        headers.put("Charset", "UTF-8");
        return headers;
    }

    @Override
    public NetworkResult<DnsData> parseNetworkResponse(NetworkResponse response) {
        byte[] responseBody = response.getData();
        if (responseBody == null) {
            return NetworkResult.fail("response data is null");
        }
        // A null return here is reported as a fail at the end of the method rather than thrown.
        byte[] decryptData = WkSecretKeyNativeNew.s15(responseBody, "YOUR_DNS_RESPONSE_KEY", AppContext.getContext());
        if (decryptData != null) {
            try {
                HttpdnsQueryResponseModel responseModel = HttpdnsQueryResponseModel.parseFrom(decryptData);
                String retCd = responseModel.getRetCd();
                // Only the exact string 0 counts as success; any other code, including an empty
                // one, is a fail.
                if ("0".equals(retCd)) {
                    DnsData dnsData = new DnsData();
                    List<HttpdnsQueryResponseModel.DomainHost> hostsList = responseModel.getDomainHostsList();
                    if (hostsList != null) {
                        Map<String, List<String>> domainList = new HashMap<>();
                        // Each domain maps to its host list; if a domain appears twice, the later
                        // entry replaces the earlier one.
                        for (int i = 0; i < hostsList.size(); i++) {
                            HttpdnsQueryResponseModel.DomainHost host = hostsList.get(i);
                            domainList.put(host.getDomain(), host.getHostList());
                        }
                        dnsData.setDomainList(domainList);
                    }
                    String cacheTime = responseModel.getCacheTime();
                    // An empty cache time leaves DnsData's default. Text such as 300 becomes 300,
                    // while non-numeric text throws NumberFormatException and turns the whole
                    // result into an error, dropping the hosts already parsed.
                    if (!TextUtils.isEmpty(cacheTime)) {
                        dnsData.setCacheTime(Integer.valueOf(cacheTime));
                    }
                    return NetworkResult.success(dnsData);
                } else {
                    return NetworkResult.fail("result code not equals 0");
                }
            } catch (InvalidProtocolBufferException e) {
                return NetworkResult.error(e);
            } catch (NumberFormatException e) {
                return NetworkResult.error(e);
            } catch (Exception e) {
                return NetworkResult.error(e);
            }
        } else {
            return NetworkResult.fail("decryptData data is null");
        }
    }
}
