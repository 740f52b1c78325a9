/*
 * Shows a large-amount withdrawal task banner with a countdown to the task's expire time. It
 * inflates its layout only when the benefit switch and the ad config allow it. getUserInfo drives
 * the state: it parses the expire time, restarts the CountDownTimer through updateTimeCounter,
 * sets visibility, and picks the button text from how much of total_money has accumulated. While
 * attached, the view listens on MsgBus for a task update and refetches. Detaching cancels the
 * timer and marks it paused, so reattaching refetches instead of resuming.
 */
package com.quararex.lstt.benefits.withdrawal100

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elbebex.advertise.config.benefit.WithdrawalLargeAmountRewardAdConfig
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.NewUserConfig
import com.quararex.lstt.benefits.R
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.request.Withdrawal100Request
import app.settings.AnalyticsLogger
import feature.BenefitSwitch
import common.MsgBus
import common.MsgCallback
import common.TabContent
import dispatcher.MsgDispatcher
import util.ActivityLauncher
import log.Logger
import util.ActivityChecker
import org.json.JSONObject
import java.text.SimpleDateFormat

class Withdrawal100BannerView : FrameLayout, LifecycleOwner, TabContent {

    companion object {
        const val TAG = "Withdrawal100BannerView"
    }

    private val lifecycleRegistry = LifecycleRegistry(this);
    lateinit var btnReceiveCoin: AppCompatTextView
    lateinit var textAmountAll: TextView
    lateinit var textExpireTime: TextView
    /**
     * Only the third constructor sets this. It picks "result_page" or "welfare_page" in analytics,
     * and it is passed to the ad config's isShow check.
     */
    private var mFromResult = false
    var complete = false
    /**
     * The amount label shows this value integer-divided by 100, so 10000 displays as "100".
     * accumulateAmount is compared against it directly.
     */
    val total_money = 10000
    private var tabSelected = false

    constructor(context: Context) : super(context) {
        onCreate()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        onCreate()
    }

    /**
     * mFromResult must be assigned before onCreate, because onCreate passes it to isShow. A true
     * value also counts the tab as already selected, so onResume reports without waiting for
     * onSelected.
     */
    constructor(context: Context, fromResult: Boolean) : super(context) {
        mFromResult = fromResult
        if (mFromResult) {
            tabSelected = true
        }
        onCreate()
    }

    /**
     * 格式化到手时间
     */
    fun formatCoolingTime(coolingTime: Long, currentTime: Long): String {
        // Takes the gap in whole seconds, splits it into hours, minutes and seconds, and zero-pads
        // each part. Hours are not capped at 24. Example: 3723000 and 0 give diff 3723, so s=3,
        // m=2, h=1 and the result is "01:02:03".
        val diff = (coolingTime - currentTime) / 1000
        val s = diff % 60;
        val m = diff / 60 % 60
        val h = diff / 60 / 60
        return "${if (h >= 10) h.toString() else "0${h}"}:${if (m >= 10) m.toString() else "0${m}"}:${if (s >= 10) s.toString() else "0${s}"}"
    }

    private var countTimer: CountDownTimer? = null
    private var timerPaused = false

    /**
     * Messages are ignored once the hosting context is no longer alive. On a task update it
     * broadcasts UpdateUserInfoMsg on "benefit", then refetches.
     */
    private val msgCallback = object : MsgCallback {
        override fun onMsgCallback(msgType: String) {
            if (ActivityChecker.isAlive(this@Withdrawal100BannerView.getContext()).not()) {
                return;
            }
            if ("benefit_withdrawal100_task_update" == msgType) {
                Logger.log("fxa 100withdrawal recv update msg")
                MsgDispatcher.dispatch("benefit", UpdateUserInfoMsg(true))
                getUserInfo()
            }
        }
    }

    private fun getUserInfo() {
        Logger.log("fxa 100withdrawal getUserInfo start")
        Withdrawal100Request.requestUserInfo { res ->
            if (ActivityChecker.isAlive(this@Withdrawal100BannerView.getContext()).not()) {
                return@requestUserInfo;
            }
            if (res.success()) {
                Logger.log("fxa 100withdrawal requestUserInfo success")
                val cta = res.data?.expireTime
                var isFinish = true
                try {
                    val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Parses with the device's default time zone. A missing or unparseable
                    // expireTime lands in the catch, counts as finished, and hides the banner.
                    val endTime = format2.parse(cta).time

                    val curTime = System.currentTimeMillis()
                    val left = endTime - curTime
                    isFinish = left < 0;
                    updateTimeCounter(left)
                } catch (ex: Exception) {
                    isFinish = true
                }

                if (isFinish) {
                    Logger.log("fxa 100withdrawal task expire")
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }

                val accumulateAmount = res.data?.accumulateAmount ?: 0L
                // Example: accumulateAmount 9950 leaves 50, so the button shows the earn text. At
                // 10000 or more, complete is set, and clicks go to the withdrawal page.
                val leaveMoney = total_money - accumulateAmount
                Logger.debug("fxa 100withdrawal leaveStr ${leaveMoney}")
                if (leaveMoney <= 0) {
                    complete = true
                    btnReceiveCoin.text = getContext().getText(R.string.benefit_withdraw_100_to_withdraw)
                } else {
                    btnReceiveCoin.setText(getContext().getText(R.string.benefit_withdraw_100_to_earn))
                }
                Logger.log("fxa 100withdrawal suc->${res.data}")
            } else {
                Logger.log("fxa 100withdrawal err->${res.retCode}:${res.retMsg}")
            }
        }
    }

    private fun reportShowEvent() {
        // At the end of onCreate this sees whatever visibility the user-info response has set by
        // then, and that stays GONE until the response is applied.
        if (visibility != View.VISIBLE) {
            return
        }
        AnalyticsLogger.onExtEvent(
            "wf_100_withdraw_show",
            JSONObject().put("page", if (mFromResult) "result_page" else "welfare_page")
        )
    }

    private fun updateTimeCounter(left: Long) {
        // Cancels any earlier timer first, so repeated fetches never leave two timers writing the
        // same label.
        if (countTimer != null) {
            countTimer?.cancel()
            countTimer = null
        }
        val countTime = object : CountDownTimer(left, 1000) {

            override fun onFinish() {
                visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Passing left - millisUntilFinished makes the difference equal
                // millisUntilFinished, which is the remaining time. Example: 3600500 ms left shows
                // "01:00:00".
                val cText = formatCoolingTime(left, left - millisUntilFinished)
                textExpireTime.setText(cText)
            }

        }
        countTime.start()
        countTimer = countTime
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry;
    }

    fun onCreate() {
        // The view starts hidden. When either check fails, the layout is never inflated and the
        // lateinit views stay unset, so the fetch and the attach listener are skipped too.
        visibility = View.GONE
        if (BenefitSwitch.isEnabled().not()) {
            visibility = View.GONE
            return;
        }
        if (WithdrawalLargeAmountRewardAdConfig.getInstance().isShow(mFromResult).not()) {
            visibility = View.GONE
            return;
        }

        // The lifecycle is moved to STARTED here, and nothing in this class advances it further.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        lifecycleRegistry.markState(Lifecycle.State.STARTED)

        LayoutInflater.from(context).inflate(R.layout.banner_withdraw100_view, this, true)

        btnReceiveCoin = findViewById(R.id.btn_receive_coin)

        // The whole banner is clickable, and the click casts context to Activity, so the view
        // needs an Activity context. A non-empty withdrawal URL gets type=5 appended after "&" or
        // "?" depending on whether it already has a query.
        click(this) { _ ->
            val activity = context as Activity
            if (complete) {
                BenefitUtils.toWithdrawalPage(activity) {
                    if (TextUtils.isEmpty(it).not()) {
                        it + if (it.contains("?")) "&type=5" else "?type=5"
                    } else {
                        it
                    }
                }
            } else {
                val withdrawal100PageUrl = NewUserConfig.withdrawal100PageUrl
                val intent = Intent("wifi.intent.action.BROWSER", Uri.parse(withdrawal100PageUrl))
                intent.setPackage(activity.packageName)
                intent.putExtra("showactionbar", false)
                intent.putExtra("changecustomeractionbar", Color.parseColor("#FB3641"))
                ActivityLauncher.start(activity, intent)
            }
            AnalyticsLogger.onExtEvent(
                "wf_100_withdraw_click",
                JSONObject().put("btn", if (complete) "withdraw" else "get_coin")
                    .put("page", if (mFromResult) "result_page" else "welfare_page")
            )
        }

        textAmountAll = findViewById(R.id.text_amount_all)
        textExpireTime = findViewById(R.id.text_expire_time)
        textAmountAll.text = (total_money / 100).toString()

        getUserInfo();

        // Registering on attach and unregistering on detach ties the bus callback to the window. A
        // reattach refetches only if a running timer was cancelled on detach; a finished or
        // never-started timer leaves timerPaused false.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Logger.debug("fxa Withdrawal100BannerView onViewAttachedToWindow")
                MsgBus.register(msgCallback)
                if (timerPaused) {
                    timerPaused = false
                    getUserInfo()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                Logger.debug("fxa Withdrawal100BannerView onViewDetachedFromWindow")
                MsgBus.unregister(msgCallback)
                if (countTimer != null) {
                    countTimer?.cancel()
                    countTimer = null
                    timerPaused = true
                }
            }
        })

        reportShowEvent()

    }

    override fun onResume() {
        // Show events on resume are reported only while the tab is selected.
        if (tabSelected) {
            reportShowEvent()
        }
    }

    override fun getView(): View {
        return this;
    }

    fun onSelected() {
        // Reports only on a transition from unselected to selected. onUnSelected clears the flag,
        // so the next selection reports again.
        if (!tabSelected) {
            tabSelected = true
            reportShowEvent()
        }
    }

    fun onUnSelected() {
        tabSelected = false
    }
}
