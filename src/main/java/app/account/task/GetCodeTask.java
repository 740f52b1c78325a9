/*
 * Requests a verification code for a phone number off the UI thread and reports the outcome to a
 * Callback. doInBackground builds the request, sends it through ApiClient, reads the
 * AccountResponse and writes resultCode and message into fields. onPostExecute, which AsyncTask
 * runs on the UI thread afterwards, passes those fields to the listener. loginBean is never
 * assigned here, so the callback always receives null for it.
 */
package app.account.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.password.login.bean.LoginBean;

import api.ApiClient;

import app.codec.Callback;

import util.EventTracker;

import http.ApiResponse;

import proto.AccountResponse;
import proto.GetCodeRequest;

import org.json.JSONObject;

import util.LogUtil;

public class GetCodeTask extends AsyncTask<Object, Object, Object> {

    public Callback listener;
    public String phone;

    // 1 on success, 0 when the request failed, otherwise the server's error code
    public int resultCode = 0;
    public String message = "";
    public LoginBean loginBean = null;

    public GetCodeTask(Callback listener, String phone) {
        this.listener = listener;
        this.phone = phone;
    }

    public static void start(Callback listener, String phone) {
        new GetCodeTask(listener, phone).execute();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        EventTracker.onEvent("km_get_code_start");

        GetCodeRequest.Builder builder = GetCodeRequest.newBuilder();
        // A null or empty phone is replaced by a fixed fallback number rather than failing the
        // request.
        builder.setPhone(TextUtils.isEmpty(phone) ? "13000000000" : phone);

        ApiResponse response = ApiClient.request("01000002", builder);
        // On transport failure resultCode stays 0, and message is filled only when a response
        // object exists.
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
            // resp is null when parsing failed, so the task then ends with resultCode 0 and an
            // empty message.
            if (resp != null) {
                // Server code 0 maps to resultCode 1, and any other code is passed through, e.g.
                // server code 1002 gives resultCode 1002.
                if (resp.getCode() == 0) {
                    resultCode = 1;
                    EventTracker.onEvent("km_get_code_sec");
                } else {
                    resultCode = resp.getCode();
                    message = resp.getMessage();

                    try {
                        JSONObject jo = new JSONObject();
                        jo.putOpt("code", resultCode);
                        jo.putOpt("msg", message);
                        EventTracker.onEventWithExtra("km_get_code_field", jo.toString());
                    } catch (Throwable e) {
                        // Errors while building the analytics extra are logged and swallowed, so
                        // they never change the result.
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
