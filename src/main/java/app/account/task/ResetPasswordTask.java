/*
 * Sends an account and verification code for a password reset off the UI thread and passes the
 * server's reply to a Callback. Unlike the other account tasks, it parses a ResetPasswordResponse
 * and records no analytics. It hands resultData rather than loginBean to the listener, and
 * loginBean is never assigned.
 */
package app.account.task;

import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.password.login.bean.LoginBean;

import api.ApiClient;

import app.codec.Callback;

import http.ApiResponse;

import proto.AccountRequest;
import proto.ResetPasswordResponse;

public class ResetPasswordTask extends AsyncTask {

    public Callback listener;
    public String account;
    public String verifyCode;

    // 1 on success, 0 when the request failed, otherwise the server's error code
    public int resultCode = 0;
    public String message = "";
    public LoginBean loginBean = null;
    /**
     * Stays the empty string unless the server returns code 0, so the listener gets "" on every
     * failure path.
     */
    public String resultData = "";

    public ResetPasswordTask(Callback listener, String account, String verifyCode) {
        this.listener = listener;
        this.account = account;
        this.verifyCode = verifyCode;
    }

    public static void start(Callback listener, String account, String verifyCode) {
        new ResetPasswordTask(listener, account, verifyCode).execute();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        AccountRequest.Builder builder = AccountRequest.newBuilder();
        builder.setPhone(account);
        builder.setVerifyCode(verifyCode);

        ApiResponse response = ApiClient.request("01000005", builder);
        if (response == null || !response.isSuccess()) {
            resultCode = 0;
            if (response != null) {
                message = response.getMessage();
            }
        } else {
            ResetPasswordResponse resp = null;
            try {
                resp = ResetPasswordResponse.parseFrom(response.getData());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            // A parse failure leaves resp null, giving resultCode 0 with an empty message and
            // empty resultData.
            if (resp != null) {
                // Server code 0 becomes resultCode 1 and its data string is kept; other codes pass
                // through unchanged.
                if (resp.getCode() == 0) {
                    resultCode = 1;
                    resultData = resp.getData();
                } else {
                    resultCode = resp.getCode();
                    message = resp.getMessage();
                }
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        if (listener != null) {
            listener.onResult(resultCode, message, resultData);
        }
    }
}
