/*
 * Fetches the withdraw-100 task with a plain HTTP GET on a new thread, parses the JSON envelope
 * (retCode, retMsg, data) into Resp and Data, and posts the result back through a main-looper
 * Handler. fetch turns any exception into a Resp instead of throwing, so the callback runs in
 * every case.
 */
package com.quararex.lstt.benefits.request

import android.os.Handler
import android.os.Looper
import app.settings.AppContext
import app.settings.ServerSettings
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The "withdraw 100" task of the withdrawal server: its expiry and the amount earned so far (fen).
 */
object Withdrawal100Request {

    /**
     * Each field is null when its key is absent from the data object, so a missing amount can be
     * told apart from an amount of 0.
     */
    class Data(val expireTime: String?, val accumulateAmount: Long?) {
        override fun toString() = "expireTime=$expireTime,accumulateAmount=$accumulateAmount"
    }

    class Resp(val retCode: Int, val retMsg: String?, val data: Data?) {
        fun success() = retCode == 0
    }

    /**
     * Fetches the task in the background and answers on the main thread; a failed request answers
     * with retCode -1.
     */
    fun requestUserInfo(callback: (Resp) -> Unit) {
        val url = ServerSettings.baseUrl(AppContext.getContext(), "withdrawal") + "/withdrawal100/userinfo"
        val handler = Handler(Looper.getMainLooper())
        // Each call starts its own thread; the Handler makes sure the callback itself runs on the
        // main thread.
        Thread {
            val resp = fetch(url)
            handler.post { callback(resp) }
        }.start()
    }

    private fun fetch(url: String): Resp {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            try {
                // Reading inputStream throws on an HTTP error status, and the outer catch turns
                // that into retCode -1 with the exception text as retMsg.
                val json = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
                val data = json.optJSONObject("data")?.let {
                    Data(if (it.has("expireTime")) it.optString("expireTime") else null,
                        if (it.has("accumulateAmount")) it.optLong("accumulateAmount") else null)
                }
                // A missing retCode becomes -1, so success() is false; optString gives an empty
                // string rather than null for a missing retMsg.
                Resp(json.optInt("retCode", -1), json.optString("retMsg"), data)
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            Resp(-1, e.toString(), null)
        }
    }
}
