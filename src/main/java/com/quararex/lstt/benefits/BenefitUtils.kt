package com.quararex.lstt.benefits

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.settings.ServerSettings
import util.ActivityLauncher

object BenefitUtils {

    /**
     * Opens the withdrawal page in the app's browser; transform may add parameters to its URL.
     */
    fun toWithdrawalPage(activity: Activity, transform: (String) -> String) {
        val url = transform(ServerSettings.baseUrl(activity, "withdrawal") + "/withdrawal")
        val intent = Intent("wifi.intent.action.BROWSER", Uri.parse(url))
        intent.setPackage(activity.packageName)
        ActivityLauncher.start(activity, intent)
    }
}
