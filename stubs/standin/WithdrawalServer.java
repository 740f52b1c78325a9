package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in: the withdrawal server of the benefits ("withdraw 100" task). GET /withdrawal100/userinfo
 * answers the task: it starts on the first request (or the first after reset) and runs for a day;
 * the amount earned (fen) is what addReward has added. It pays nothing out.
 */
public final class WithdrawalServer {
    private static final long TASK_MILLIS = 24 * 60 * 60 * 1000L;
    private static HttpServer server;
    private static long expireAt;
    private static long accumulated;

    private WithdrawalServer() {
    }

    public static synchronized void start(Context context) {
        if (server == null) {
            server = StandIns.create("withdrawal");
            server.createContext("/withdrawal100/userinfo", WithdrawalServer::userInfo);
            server.start();
        }
        StandIns.publish(context, "withdrawal", server);
    }

    public static synchronized void addReward(long fen) {
        accumulated += fen;
    }

    /** Forgets the task: the next request starts a new one with nothing earned. */
    public static synchronized void reset() {
        expireAt = 0;
        accumulated = 0;
    }

    private static void userInfo(HttpExchange exchange) throws IOException {
        String body;
        try {
            JSONObject data = new JSONObject();
            synchronized (WithdrawalServer.class) {
                if (expireAt == 0) {
                    expireAt = System.currentTimeMillis() + TASK_MILLIS;
                }
                data.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(expireAt)));
                data.put("accumulateAmount", accumulated);
            }
            body = new JSONObject().put("retCode", 0).put("retMsg", "ok").put("data", data).toString();
        } catch (JSONException e) {
            body = "{\"retCode\":500,\"retMsg\":\"" + e.getMessage() + "\"}";
        }
        StandIns.send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }
}
