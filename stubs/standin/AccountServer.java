package standin;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import proto.AccountRequest;
import proto.AccountResponse;
import proto.GetCodeRequest;
import proto.LoginRequest;
import proto.ResetPasswordResponse;
import proto.UserInfo;
import util.FileUtils;
import util.LogUtil;

/**
 * Stand-in: the account server (the sign-in service that api.ApiClient calls), a small HTTP server
 * on 127.0.0.1 at a free port. It answers the four account pids from what it is sent, keeping its
 * accounts in memory: 01000002 sends a fresh 6-digit code to a phone (the phone's inbox is
 * {@link #codeSentTo}); 01000005 checks the code given back for that phone; 01000003 registers the
 * phone with its password and nickname when the checked code comes with it; 01000001 signs in when
 * the phone and password match a registered account, with a new session token.
 */
public final class AccountServer {
    public static final int INVALID_PHONE = 1001;
    public static final int WRONG_CODE = 1002;
    public static final int ALREADY_REGISTERED = 1003;
    public static final int WRONG_LOGIN = 1004;

    private static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final Map<String, String> checkedCodes = new ConcurrentHashMap<>();
    /** phone -> {password, nickname} */
    private static final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static HttpServer server;

    private AccountServer() {
    }

    public static synchronized void start(Context context) {
        if (server == null) {
            server = StandIns.create("account");
            server.createContext("/", AccountServer::handle);
            server.start();
        }
        StandIns.publish(context, "account", server);
    }

    /**
     * The phone's inbox: the last code sent to the phone, or null.
     */
    public static String codeSentTo(String phone) {
        return sentCodes.get(phone);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try {
            byte[] body = FileUtils.readStream(exchange.getRequestBody());
            switch (exchange.getRequestURI().getPath()) {
                case "/01000001":
                    answer = login(LoginRequest.parseFrom(body));
                    break;
                case "/01000002":
                    answer = sendCode(GetCodeRequest.parseFrom(body));
                    break;
                case "/01000003":
                    answer = register(AccountRequest.parseFrom(body));
                    break;
                case "/01000005":
                    answer = checkCode(AccountRequest.parseFrom(body));
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (InvalidProtocolBufferException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        StandIns.send(exchange, 200, "application/x-protobuf", answer);
    }

    private static byte[] sendCode(GetCodeRequest request) {
        String phone = request.getPhone();
        if (!phone.matches("1\\d{10}")) {
            return account(INVALID_PHONE, "Invalid phone number", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        checkedCodes.remove(phone);
        LogUtil.log("AccountServer", "code " + code + " sent to " + phone);
        return account(0, "", null);
    }

    /**
     * A right code is answered with itself as the data, to be given back with the registration.
     */
    private static byte[] checkCode(AccountRequest request) {
        String code = sentCodes.get(request.getPhone());
        if (code == null || !code.equals(request.getVerifyCode())) {
            return ResetPasswordResponse.newBuilder().setCode(WRONG_CODE).setMessage("Wrong verification code")
                    .build().toByteArray();
        }
        checkedCodes.put(request.getPhone(), code);
        return ResetPasswordResponse.newBuilder().setData(code).build().toByteArray();
    }

    private static byte[] register(AccountRequest request) {
        String phone = request.getPhone();
        if (accounts.containsKey(phone)) {
            return account(ALREADY_REGISTERED, "This phone number is already registered", null);
        }
        if (!request.getSmsCode().equals(checkedCodes.get(phone))) {
            return account(WRONG_CODE, "Wrong verification code", null);
        }
        accounts.put(phone, new String[]{request.getPassword(), request.getNickname()});
        sentCodes.remove(phone);
        checkedCodes.remove(phone);
        return account(0, "", null);
    }

    private static byte[] login(LoginRequest request) {
        String[] account = accounts.get(request.getUserName());
        if (account == null || !account[0].equals(request.getPassword())) {
            return account(WRONG_LOGIN, "Wrong phone number or password", null);
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        StringBuilder hex = new StringBuilder();
        for (byte b : token) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return account(0, "", UserInfo.newBuilder().setToken(hex.toString()).setUserName(account[1]).build());
    }

    private static byte[] account(int code, String message, UserInfo user) {
        AccountResponse.Builder builder = AccountResponse.newBuilder().setCode(code).setMessage(message);
        if (user != null) {
            builder.setUser(user);
        }
        return builder.build().toByteArray();
    }
}
