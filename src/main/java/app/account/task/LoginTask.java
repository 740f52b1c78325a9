/*
 * Logs a user in off the UI thread and, on success, stores key and session data before reporting
 * to a Callback. AccountManager encrypts the password once, and that same string is both sent and
 * later handed to PasswordKeyManager. When the server reports success, a LoginBean holding the
 * token, the user name and the typed username is saved through AccountManager. It is then passed
 * to the listener together with resultCode and message.
 */
package app.account.task;

import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.password.login.bean.LoginBean;

import api.ApiClient;

import app.codec.Callback;

import util.EventTracker;

import http.ApiResponse;

import proto.AccountResponse;
import proto.LoginRequest;

import org.json.JSONObject;

import util.LogUtil;

import app.account.AccountManager;
import app.account.PasswordKeyManager;

public class LoginTask extends AsyncTask {

    public Callback listener;
    public String username;
    public String password;

    // 1 on success, 0 when the request failed, otherwise the server's error code
    public int resultCode = 0;
    public String message = "";
    public LoginBean loginBean = null;

    public LoginTask(Callback listener, String username, String password) {
        this.listener = listener;
        this.username = username;
        this.password = password;
    }

    public static void start(Callback listener, String username, String password) {
        new LoginTask(listener, username, password).execute();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        EventTracker.onEvent("km_login_start");

        LoginRequest.Builder builder = LoginRequest.newBuilder();
        builder.setUserName(username);
        // Kept in a local so the value saved as the key after success is exactly the one the
        // server accepted.
        String encryptedPassword = AccountManager.encryptPassword(password);
        builder.setPassword(encryptedPassword);

        ApiResponse response = ApiClient.request("01000001", builder);
        // Failure handling matches the other account tasks: resultCode 0, with message taken from
        // the response when there is one.
        if (response == null || !response.isSuccess()) {
            resultCode = 0;
            if (response != null) {
                message = response.getMessage();
            }
        } else {
            AccountResponse resp = null;
            try {
                resp = AccountResponse.parseFrom(response.getData());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            if (resp != null) {
                if (resp.getCode() == 0) {
                    // The key is saved before the success event and before resultCode becomes 1.
                    // If saving throws, the early return leaves resultCode 0, loginBean null and
                    // message empty, so the listener reports a failure.
                    try {
                        PasswordKeyManager.saveKey(encryptedPassword);
                    } catch (Exception e) {
                        resultCode = 0;
                        e.printStackTrace();
                        return null;
                    }

                    EventTracker.onEvent("km_login_sec");
                    resultCode = 1;
                    loginBean = new LoginBean();
                    // The bean is created before this check, so without a user it reaches the
                    // listener with unset fields and is not saved.
                    if (resp.getUser() != null) {
                        loginBean.token = resp.getUser().getToken();
                        loginBean.userName = resp.getUser().getUserName();
                        // mobile comes from the username typed for this login, not from the
                        // response.
                        loginBean.mobile = username;
                        AccountManager.saveLoginInfo(loginBean);
                    }

                } else {
                    // Non-zero server codes are passed through and reported to analytics in the
                    // same way as in GetCodeTask.
                    resultCode = resp.getCode();
                    message = resp.getMessage();

                    try {
                        JSONObject jo = new JSONObject();
                        jo.putOpt("code", resultCode);
                        jo.putOpt("msg", message);
                        EventTracker.onEventWithExtra("km_login_field", jo.toString());
                    } catch (Throwable e) {
                        LogUtil.error(e.getMessage());
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        if (listener != null) {
            listener.onResult(resultCode, message, loginBean);
        }

    }


}
