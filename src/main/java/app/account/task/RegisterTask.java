/*
 * Registers an account off the UI thread and reports the outcome to a Callback. doInBackground
 * sends the phone, encrypted password, SMS code and nickname, then turns the AccountResponse into
 * resultCode and message. On success it also calls RegisterHook. onPostExecute forwards those two
 * fields with null as the third argument.
 */
package app.account.task;

import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;

import api.ApiClient;

import app.codec.Callback;

import util.EventTracker;
import common.RegisterHook;

import http.ApiResponse;

import proto.AccountRequest;
import proto.AccountResponse;

import org.json.JSONObject;

import util.LogUtil;

import app.account.AccountManager;

public class RegisterTask extends AsyncTask {

    public Callback listener;
    public String phone;
    public String nickname;
    public String password;
    public String verifyCode;

    // 1 on success, 0 when the request failed, otherwise the server's error code
    public int resultCode = 0;
    public String message = "";

    /**
     * Parameters arrive as phone, password, nickname, verifyCode. All are strings, so swapped
     * arguments still compile and would send the wrong fields.
     */
    public RegisterTask(Callback listener, String phone, String password, String nickname, String verifyCode) {
        this.listener = listener;
        this.phone = phone;
        this.nickname = nickname;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    public static void start(Callback listener, String phone, String password, String nickname, String verifyCode) {
        new RegisterTask(listener, phone, password, nickname, verifyCode).execute();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        EventTracker.onEvent("km_register_start");

        AccountRequest.Builder builder = AccountRequest.newBuilder();
        builder.setPhone(phone);
        // Only the password is transformed before sending; the other values go out as given.
        builder.setPassword(AccountManager.encryptPassword(password));
        builder.setSmsCode(verifyCode);
        builder.setNickname(nickname);

        ApiResponse response = ApiClient.request("01000003", builder);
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
                    resultCode = 1;
                    EventTracker.onEvent("km_register_sec");

                    // Runs on the background thread, only when the server code is 0, and after the
                    // success event.
                    RegisterHook.onRegistered();
                } else {
                    // Any other server code is passed through as resultCode and reported with its
                    // message to analytics; a JSON failure there is only logged.
                    resultCode = resp.getCode();
                    message = resp.getMessage();

                    try {
                        JSONObject jo = new JSONObject();
                        jo.putOpt("code", resultCode);
                        jo.putOpt("msg", message);
                        EventTracker.onEventWithExtra("km_register_field", jo.toString());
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
            // Registration yields no LoginBean, so the third argument is always null.
            listener.onResult(resultCode, message, null);
        }
    }


}
