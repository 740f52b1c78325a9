package com.quararex.lstt.benefits

import app.settings.AppContext
import app.settings.ServerSettings

/**
 * Pages of the new-user benefits, served by the withdrawal server.
 */
object NewUserConfig {

    /** The page of the "withdraw 100" task. */
    val withdrawal100PageUrl: String
        get() = ServerSettings.baseUrl(AppContext.getContext(), "withdrawal") + "/withdrawal100"
}
