package standin;

import android.content.Context;
import android.util.Base64;

import com.elbebex.core.WkSecretKeyNativeNew;
import com.quararex.httpdns.dns.DNS.HttpdnsQueryRequestBeanOuterClass.HttpdnsQueryRequestBean;
import com.quararex.httpdns.dns.DNS.HttpdnsQueryResponseModelOuterClass.HttpdnsQueryResponseModel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.codec.GzipUtil;
import ping.PingProtos;
import ping.PingResponse;
import protocol.PayloadCipher;
import util.FileUtils;

/**
 * Stand-in for the config server (not the real one), which also answers the HTTP-DNS, ping and
 * packet requests: a local HTTP server, its address the "config" server setting. It holds the
 * configs, hosts and tasks given to it (putConfig, putHosts, addTask) and answers:
 * POST /config, a signed form (pid 00100103, cate config, fp a JSON object whose keys name the
 * configs asked): {"retCd":"0","config":{key: config, ...}} with the configs it holds of those, the
 * whole answer a StringCipher text; with gzip=true {"retCd":"0","data":...}, data the Base64 of the
 * gzipped StringCipher text of the configs ("" when it holds none). A wrong sign gives retCd "-1",
 * another pid or cate or a bad fp "-2", with a retMsg.
 * POST /dns, an HTTP-DNS query: the hosts of each domain it holds and a cache time of 300 s,
 * enciphered with the native cipher stand-in; a query without app id gets retCd "1".
 * POST /ping, a ping in the app's request envelope (pid 04100102): the tasks queued for its device
 * id, which it then forgets; a ping without device id gets code 1.
 * POST /packet, a MessageCodec frame: each of its entries back, in a response frame (gzipped,
 * enciphered with PayloadCipher).
 */
public final class ConfigServer {
    private static final String DNS_KEY = "YOUR_DNS_RESPONSE_KEY";

    private static HttpServer server;
    private static Context appContext;
    private static final Map<String, JSONObject> configs = new HashMap<>();
    private static final Map<String, List<String>> hosts = new HashMap<>();
    private static final Map<String, JSONArray> tasks = new HashMap<>();

    private ConfigServer() {
    }

    public static synchronized void start(Context context) {
        appContext = context.getApplicationContext();
        if (server == null) {
            server = StandIns.create("config");
            server.createContext("/config", new ConfigHandler());
            server.createContext("/dns", new DnsHandler());
            server.createContext("/ping", new PingHandler());
            server.createContext("/packet", new PacketHandler());
            server.start();
        }
        StandIns.publish(context, "config", server);
    }

    public static synchronized void putConfig(String key, JSONObject config) {
        configs.put(key, config);
    }

    public static synchronized void putHosts(String domain, List<String> domainHosts) {
        hosts.put(domain, domainHosts);
    }

    public static synchronized void addTask(String deviceId, JSONObject task) {
        if (!tasks.containsKey(deviceId)) {
            tasks.put(deviceId, new JSONArray());
        }
        tasks.get(deviceId).put(task);
    }

    static final class ConfigHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> form = StandIns.parseForm(new String(FileUtils.readStream(exchange.getRequestBody()), StandardCharsets.UTF_8));
            boolean gzip = "true".equals(form.get("gzip"));
            try {
                JSONObject answer = new JSONObject();
                String sign = form.remove("sign");
                StringBuilder values = new StringBuilder();
                for (String value : new TreeMap<>(form).values()) {
                    values.append(value);
                }
                JSONObject asked = form.containsKey("fp") ? parseObject(form.get("fp")) : null;
                if (sign == null || !sign.equals(PayloadCipher.sign(values.toString()))) {
                    answer.put("retCd", "-1").put("retMsg", "sign error");
                } else if (!"00100103".equals(form.get("pid")) || !"config".equals(form.get("cate")) || asked == null) {
                    answer.put("retCd", "-2").put("retMsg", "bad request");
                } else {
                    JSONObject found = new JSONObject();
                    synchronized (ConfigServer.class) {
                        for (Iterator<String> keys = asked.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            if (configs.containsKey(key)) {
                                found.put(key, configs.get(key));
                            }
                        }
                    }
                    answer.put("retCd", "0");
                    if (!gzip) {
                        answer.put("config", found);
                    } else if (found.length() == 0) {
                        answer.put("data", "");
                    } else {
                        byte[] zipped = GzipUtil.compress(cipherText(found.toString()).getBytes(StandardCharsets.UTF_8));
                        answer.put("data", Base64.encodeToString(zipped, Base64.NO_WRAP));
                    }
                }
                reply(exchange, (gzip ? answer.toString() : cipherText(answer.toString())).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        private static String cipherText(String text) {
            return Base64.encodeToString(PayloadCipher.encrypt(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }

        private static JSONObject parseObject(String text) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    static final class DnsHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            HttpdnsQueryRequestBean query = HttpdnsQueryRequestBean.parseFrom(FileUtils.readStream(exchange.getRequestBody()));
            HttpdnsQueryResponseModel.Builder answer = HttpdnsQueryResponseModel.newBuilder();
            if (query.getAppid().isEmpty()) {
                answer.setRetCd("1");
            } else {
                answer.setRetCd("0").setCacheTime("300");
                List<HttpdnsQueryResponseModel.DomainHost> domainHosts = new ArrayList<>();
                synchronized (ConfigServer.class) {
                    for (Map.Entry<String, List<String>> domain : hosts.entrySet()) {
                        domainHosts.add(HttpdnsQueryResponseModel.DomainHost.newBuilder()
                                .setDomain(domain.getKey()).addAllHost(domain.getValue()).build());
                    }
                }
                answer.addAllDomainHosts(domainHosts);
            }
            reply(exchange, WkSecretKeyNativeNew.s14(answer.build().toByteArray(), DNS_KEY, appContext));
        }
    }

    static final class PingHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(FileUtils.readStream(exchange.getRequestBody())));
            String pid = in.readUTF();
            if (!"04100102".equals(pid)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] sealed = new byte[in.available()];
            in.readFully(sealed);
            String deviceId = PingProtos.parseFrom(PayloadCipher.decrypt(sealed)).getDeviceId();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(content);
            if (deviceId.isEmpty()) {
                data.writeInt(1);
            } else {
                JSONArray queued;
                synchronized (ConfigServer.class) {
                    queued = tasks.remove(deviceId);
                }
                data.writeInt(0);
                data.write(PingResponse.newBuilder().setTasks(queued == null ? "[]" : queued.toString()).build().toByteArray());
            }
            ByteArrayOutputStream envelope = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(envelope);
            out.writeUTF(pid);
            out.write(PayloadCipher.encrypt(content.toByteArray()));
            reply(exchange, envelope.toByteArray());
        }
    }

    /**
     * Request frame: a 0 byte, the profile's length and the profile, then the enciphered (and
     * gzipped) packet: a count byte (1 + entries), the key's length and the key, then each entry's
     * id, length and data. Response frame: version 0 (4 bytes), compress flag 1, a reserved byte,
     * then the enciphered gzip of a count byte and the entries.
     */
    static final class PacketHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            DataInputStream frame = new DataInputStream(new ByteArrayInputStream(FileUtils.readStream(exchange.getRequestBody())));
            if (frame.readByte() != 0) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            frame.skipBytes(frame.readInt());
            byte[] sealed = new byte[frame.available()];
            frame.readFully(sealed);
            byte[] opened = PayloadCipher.decrypt(sealed);
            byte[] unzipped = GzipUtil.decompress(opened);
            DataInputStream packet = new DataInputStream(new ByteArrayInputStream(unzipped != null ? unzipped : opened));
            int entries = packet.readByte() - 1;
            packet.skipBytes(packet.readInt());
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(answer);
            out.writeByte(entries);
            for (int i = 0; i < entries; i++) {
                out.writeInt(packet.readInt());
                byte[] data = new byte[packet.readInt()];
                packet.readFully(data);
                out.writeInt(data.length);
                out.write(data);
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            DataOutputStream head = new DataOutputStream(response);
            head.writeInt(0);
            head.writeByte(1);
            head.writeByte(0);
            try {
                head.write(PayloadCipher.encrypt(GzipUtil.compress(answer.toByteArray())));
            } catch (Exception e) {
                throw new IOException(e);
            }
            reply(exchange, response.toByteArray());
        }
    }

    private static void reply(HttpExchange exchange, byte[] bytes) throws IOException {
        StandIns.send(exchange, 200, "application/octet-stream", bytes);
    }
}
