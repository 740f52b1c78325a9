/*
 * Simulates one ad request cycle. run() first posts a preparation callback to the Android main
 * thread, then holds the calling thread for one second, then posts a response callback. That
 * callback hands the listener a JSON body built from a fixed string, the status code 200 and the
 * original request. The two fields set in the constructor are the only state, and both callbacks
 * read them from anonymous Runnables that the main looper executes later. The one-second sleep
 * happens on whatever thread calls run(), so where the object is executed decides which thread is
 * held. The listener sees onRequest before onResponse, because both are queued on the same main
 * looper and the second is queued about a second after the first.
 */
package app.ad2;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;

import ad.request.AdRequest;

import wifi.ad.util.AdLog;

import app.ad.callback.AdRequestCallback;

/**
 * Implements Runnable so that a single call to run() performs the whole cycle. Nothing stops run()
 * from being called more than once, and each call delivers its own pair of callbacks to the same
 * listener.
 */
public class AdLoader implements Runnable {

    /**
     * Receiver of both callbacks. It may be null, in which case run() still sleeps for a second
     * but neither posted Runnable does anything. Being final, it is the same reference the
     * constructor stored whenever the anonymous Runnables read it.
     */
    public final AdRequestCallback listener;
    /**
     * The same reference is handed to both onRequest and onResponse, so a listener can compare the
     * two by identity to pair a response with the request it saw in the preparation step.
     */
    public final AdRequest request;

    /**
     * Stores both references without checking them, so a null request is forwarded as-is to the
     * listener. The parameter order, request first, is the reverse of the field declaration order
     * above.
     */
    public AdLoader(AdRequest request, AdRequestCallback listener) {
        this.listener = listener;
        this.request = request;
    }

    /**
     * Runs on the caller's thread. Only the two posted Runnables touch the listener, so listener
     * code always executes on the main thread regardless of which thread calls run().
     */
    @Override
    public void run() {

        // A new Handler bound to the main looper is created for each post. Both Handlers feed the
        // same main-thread message queue, which keeps the two callbacks in posting order. post()
        // only enqueues, so this line returns at once, and the sleep below begins before the
        // listener has necessarily been called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            // Executed by the main looper, not by the thread that called run(). Listener code
            // reached from here therefore runs on the thread Android requires for view access.
            @Override
            public void run() {
                // The null check happens inside the posted Runnable, at the moment it runs on the
                // main thread, rather than before posting. Because the field is final, the value
                // checked is the one given to the constructor.
                if (listener != null) {
                    // 回调准备接口
                    AdLog.info("onPrepare");
                    // First callback; it receives only the request, before any response body
                    // exists. The log line above records this step under the name onPrepare just
                    // before the call.
                    listener.onRequest(request);
                }
            }
        });

        // Holds the current thread for 1000 milliseconds between the two posts. That is the
        // minimum gap the listener observes between onRequest and onResponse, plus whatever time
        // the main thread needs to reach each queued message.
        try {
            // 线程休眠
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interruption ends the wait early and prints the stack trace, then execution falls
            // through. The response is therefore still posted, only sooner than one second after
            // the first callback.
            e.printStackTrace();
        }

        // Second post, made only after the sleep returns. It is queued behind anything already
        // waiting on the main looper, including the onRequest message if that has not yet run.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            // Body runs on the main thread once the looper reaches this message. The large string
            // below is created here, inside this Runnable, and only when the listener is not null,
            // so a null listener never pays for building it.
            @Override
            public void run() {

                // Checked again, separately from the first callback. Because the field is final,
                // both checks give the same answer, so a listener gets either both callbacks or
                // neither.
                if (listener != null) {
                    // Response body as one concatenated literal, pretty-printed with tabs and
                    // newlines that do not affect JSON parsing. At the top level it holds retCd 0,
                    // a pvid string and a result object. result contains an sid, a subAds array
                    // with exactly one ad entry, and display fields closeType 1, skip true, width
                    // 1280, height 720, interval 10 and expire 86400. It also holds an ext object
                    // of flags and a dc object of tracking lists. The sid value is repeated inside
                    // ext as adxsid and in several tracking URLs.
                    String testResponse = "{\n" +
                            "\t\"retCd\": 0,\n" +
                            "\t\"pvid\": \"0a83206d46a05e13f5c100000066\",\n" +
                            "\t\"result\": {\n" +
                            "\t\t\"sid\": \"66591509fceb6ede\",\n" +
                            "\t\t\"subAds\": [{\n" +
                            "\t\t\t\"creativeId\": \"GuangDianTong3\",\n" +
                            "\t\t\t\"imgUrls\": [\"https://scpic.chinaz.net/files/pic/pic9/202110/bpic24523.jpg\"],\n" +
                            "\t\t\t\"feedsPosition\": 0,\n" +
                            "\t\t\t\"feedsPage\": 0,\n" +
                            "\t\t\t\"url\": \"https://www.portal.example?__WIDTH_PIXEL__aaa__HEIGHT_PIXEL__aaa__DOWN_X__aaa__DOWN_Y__aaa__UP_X__aaa__UP_Y__\",\n" +
                            "\t\t\t\"feedsType\": 0,\n" +
                            "\t\t\t\"popupType\": 0,\n" +
                            "\t\t\t\"fromId\": 102,\n" +
                            "\t\t\t\"subDc\": {\n" +
                            "\t\t\t\t\"installed\": [{\n" +
                            "\t\t\t\t\t\"url\": \"https://t.gdt.qq.com/conv/alliance/api/conv?client=6&action_id=6&click_id=__CLICK_ID__&product_id=1105536674\",\n" +
                            "\t\t\t\t\t\"pos\": false\n" +
                            "\t\t\t\t}],\n" +
                            "\t\t\t\t\"downloading\": [{\n" +
                            "\t\t\t\t\t\"url\": \"https://t.gdt.qq.com/conv/alliance/api/conv?client=6&action_id=5&click_id=__CLICK_ID__&product_id=1105536674\",\n" +
                            "\t\t\t\t\t\"pos\": false\n" +
                            "\t\t\t\t}],\n" +
                            "\t\t\t\t\"inview\": [{\n" +
                            "\t\t\t\t\t\"url\": \"https://v2.gdt.qq.com/gdt_stats.fcg?viewid=TtEfMSW8qi_dJGVwcEtyaox6eJ68cqODhtY!lOioMmypagOQlziHd_xFvjxijynGGygFz_9gv_l7qjghmE!kxAgYswe0CFiTyt2NzhEahcLRkj8K24hmxcIpXriPYXFOeJXCBkw5sDFCQvQ!VtPrBitYpn_E4arltNQ1htoMNDVf_Z_eqf01jqSEMNEbkbnl!7cqcppCtE447uAUnmeLvF1xGI8pzfl0wavJ4QqkdYi9K3kC2DGJ1Xu6i8fS9_1OvevuSwRfPfPZiiWMoOImmQ&i=1&os=2&datatype=json&xp=0&pre_as=1\",\n" +
                            "\t\t\t\t\t\"pos\": true\n" +
                            "\t\t\t\t}],\n" +
                            "\t\t\t\t\"downloaded\": [{\n" +
                            "\t\t\t\t\t\"url\": \"https://t.gdt.qq.com/conv/alliance/api/conv?client=6&action_id=7&click_id=__CLICK_ID__&product_id=1105536674\",\n" +
                            "\t\t\t\t\t\"pos\": false\n" +
                            "\t\t\t\t}]\n" +
                            "\t\t\t},\n" +
                            "\t\t\t\"dlUrl\": \"http://s.downpp.com//anzhuo1/apkazbglq_v5.6.0_2265.com.apk\",\n" +
                            "\t\t\t\"app\": {\n" +
                            "\t\t\t\t\"pkg\": \"com.example.game\",\n" +
                            "\t\t\t\t\"icon\": \"https://pgdt.ugdtimg.com/gdt/0/EAArcE3AEsAEsAAAKp0BdprHUCRX4N6lZ.jpg/0?ck=2f94ed85bfd178c801c5365950f02042\"\n" +
                            "\t\t\t},\n" +
                            "\t\t\t\"macrosType\": 1,\n" +
                            "\t\t\t\"video\": {\n" +
                            "\t\t\t\t\"dura\": 0,\n" +
                            "\t\t\t\t\"src\": \"https://adsmind.ugdtimg.com/ads_svp_video__0b6bzmaacaaaj4aonaqsgfpbvsyeahfqaaka.f32.mp4?dis_k=a9ac21af58f304079b820f821fc90e58&dis_t=1578297401\"\n" +
                            "\t\t\t}\n" +
                            "\t\t}],\n" +
                            "\t\t\"closeType\": 1,\n" +
                            "\t\t\"skip\": true,\n" +
                            "\t\t\"width\": 1280,\n" +
                            "\t\t\"height\": 720,\n" +
                            "\t\t\"interval\": 10,\n" +
                            "\t\t\"expire\": 86400,\n" +
                            "\t\t\"ext\": {\n" +
                            "\t\t\t\"dialogDisable\": 1,\n" +
                            "\t\t\t\"is_inner_dsp\": 0,\n" +
                            "\t\t\t\"showDialog\": 1,\n" +
                            "\t\t\t\"adxsid\": \"66591509fceb6ede\",\n" +
                            "\t\t\t\"filterApp\": 1\n" +
                            "\t\t},\n" +
                            "\t\t\"dc\": {\n" +
                            "\t\t\t\"installed\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/click?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&t=5\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"videoAutoS\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/tracking?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&url=&vtime=&vstat=4\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"downloading\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/click?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&t=3\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"show\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/win?sid=66591509fceb6ede&pvsid=66591509fceb6ede&showpv=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0tp1B3pbQDyCPtZUHVfUkRwtPW3CBalUPVsCBMlTfUYtQKKtkg3qH3JtOpGCPMdUr94UPUdUkirUP9YqH4KMrYyVrjwWQ8gUQjyUkjdWPjlTLtrAduwMfDGULtrSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMdgJbQasU0t3mng8tnUGTP9c7rRsXkMsUdlcUP9cXkacUPTIUQacU7lcUk9wXkarUPEIUQVsUxlcTk9rXkadUPEIUQisU7lwUP9rXkRwUPWXXkUYTPgIUrisUdlrCQ9wXkVsUPqITPasUnlYUk9rXkVdUPqITPpsUdl4UP9wXkDcUPEITQacU7lfUP9wXkMwUPqITkUsUuocXkMdUPEITrasUxldUk9cXkiYUPEICPDsU7llTk9cXkidUPEICPisU7llCQ9wXkiyTPqICQ9sUdlyUkMcXkpwTrEICQVsUxlyTQ9cXHTe7fW3Mxux7rawUrV4CPilCPKXUkgIA7WXUuosXH3pM4osXxVcFxzNMOylFHT5A7yp1B3p7fKKSfKXTkUHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLt8S4G8Axt8t7SGULtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqxq5zOyp7f3pbQ9Ht7T8bLtpt7WK1OcXSBExtuGrAduwMfDGtHu3tnUHtBuYMO327dgKtfuXSnt8tPYstBVsTQUYTrKkTrVYMQ9lMOT3MfRcCQ9wUkMsMftkU0tYMO3v1uGsM7qKAOuYt7RGUQi4C7s4TkMsXPDfXParUQRrqHTNbQarTHTkTHadTBVdCPiYUralTHtKCPT3UHU4tHarTr3HUHWZMfVfUOa&from=\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}, {\n" +
                            "\t\t\t\t\"url\": \"http://test.stats.example/cds-dc-website/dc.do?a=0&app=A0008&ci=debug&cid=1&dhid=5986b2d6222d4e8a80408f87c4e8af0e&nid=66591509fceb6ede&pid=cds099001&pn=1&pos=1&pvid=0a83206d46a05e13f5c100000066&spid=cds004002&vc=1234588888\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"inview\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/win2?sid=66591509fceb6ede&pvsid=66591509fceb6ede&showpv=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0tp1B3pbQDyCPtZUHVfUkRwtPW3CBalUPVsCBMlTfUYtQKKtkg3qH3JtOpGCPMdUr94UPUdUkirUP9YqH4KMrYyVrjwWQ8gUQjyUkjdWPjlTLtrAduwMfDGULtrSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMdgJbQasU0t3mng8tnUGTP9c7rRsXkMsUdlcUP9cXkacUPTIUQacU7lcUk9wXkarUPEIUQVsUxlcTk9rXkadUPEIUQisU7lwUP9rXkRwUPWXXkUYTPgIUrisUdlrCQ9wXkVsUPqITPasUnlYUk9rXkVdUPqITPpsUdl4UP9wXkDcUPEITQacU7lfUP9wXkMwUPqITkUsUuocXkMdUPEITrasUxldUk9cXkiYUPEICPDsU7llTk9cXkidUPEICPisU7llCQ9wXkiyTPqICQ9sUdlyUkMcXkpwTrEICQVsUxlyTQ9cXHTe7fW3Mxux7rawUrV4CPilCPKXUkgIA7WXUuosXH3pM4osXxVcFxzNMOylFHT5A7yp1B3p7fKKSfKXTkUHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLt8S4G8Axt8t7SGULtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqxq5zOyp7f3pbQ9Ht7T8bLtpt7WK1OcXSBExtuGrAduwMfDGtHu3tnUHtBuYMO327dgKtfuXSnt8tPYstBVsTQUYTrKkTrVYMQ9lMOT3MfRcCQ9wUkMsMftkU0tYMO3v1uGsM7qKAOuYt7RGUQi4C7s4TkMsXPDfXParUQRrqHTNbQarTHTkTHadTBVdCPiYUralTHtKCPT3UHU4tHarTr3HUHWZMfVfUOa&from=\",\n" +
                            "\t\t\t\t\"pos\": true\n" +
                            "\t\t\t}, {\n" +
                            "\t\t\t\t\"url\": \"http://test.stats.example/cds-dc-website/dc.do?a=0&app=A0008&ci=debug&cid=1&dhid=5986b2d6222d4e8a80408f87c4e8af0e&nid=66591509fceb6ede&pid=cds099002&pn=1&pos=1&pvid=0a83206d46a05e13f5c100000066&spid=cds004002&vc=1234588888\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"videoE\": [{\n" +
                            "\t\t\t\t\"url\": \"https://vr.gdt.qq.com/gdt_stats.fcg?&datatype=json&viewid=TtEfMSW8qi_dJGVwcEtyaox6eJ68cqODhtY!lOioMmypagOQlziHd_xFvjxijynGGygFz_9gv_l7qjghmE!kxAgYswe0CFiTyt2NzhEahcLRkj8K24hmxcIpXriPYXFOeJXCBkw5sDFCQvQ!VtPrBitYpn_E4arltNQ1htoMNDVf_Z_eqf01jqSEMNEbkbnl!7cqcppCtE447uAUnmeLvF1xGI8pzfl0wavJ4QqkdYi9K3kC2DGJ1Xu6i8fS9_1OvevuSwRfPfPZiiWMoOImmQ&video=%7b%22vt%22%3a%22__VIDEO_TIME__%22%2c%22bt%22%3a%22__BEGIN_TIME__%22%2c%22et%22%3a%22__END_TIME__%22%2c%22bf%22%3a%22__PLAY_FIRST_FRAME__%22%2c%22ef%22%3a%22__PLAY_LAST_FRAME__%22%2c%22pp%22%3a%22__SCENE__%22%2c%22pa%22%3a%22__TYPE__%22%2c%22pb%22%3a%22__BEHAVIOR__%22%2c%22ps%22%3a%22__STATUS__%22%7d\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"videoS\": [{\n" +
                            "\t\t\t\t\"url\": \"https://vr.gdt.qq.com/gdt_stats.fcg?&datatype=json&viewid=TtEfMSW8qi_dJGVwcEtyaox6eJ68cqODhtY!lOioMmypagOQlziHd_xFvjxijynGGygFz_9gv_l7qjghmE!kxAgYswe0CFiTyt2NzhEahcLRkj8K24hmxcIpXriPYXFOeJXCBkw5sDFCQvQ!VtPrBitYpn_E4arltNQ1htoMNDVf_Z_eqf01jqSEMNEbkbnl!7cqcppCtE447uAUnmeLvF1xGI8pzfl0wavJ4QqkdYi9K3kC2DGJ1Xu6i8fS9_1OvevuSwRfPfPZiiWMoOImmQ&video=%7b%22vt%22%3a%22__VIDEO_TIME__%22%2c%22bt%22%3a%22__BEGIN_TIME__%22%2c%22et%22%3a%22__END_TIME__%22%2c%22bf%22%3a%22__PLAY_FIRST_FRAME__%22%2c%22ef%22%3a%22__PLAY_LAST_FRAME__%22%2c%22pp%22%3a%22__SCENE__%22%2c%22pa%22%3a%22__TYPE__%22%2c%22pb%22%3a%22__BEHAVIOR__%22%2c%22ps%22%3a%22__STATUS__%22%7d\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"click\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/click?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}, {\n" +
                            "\t\t\t\t\"url\": \"http://test.stats.example/cds-dc-website/dc.do?a=0&app=A0008&ci=debug&cid=1&dhid=5986b2d6222d4e8a80408f87c4e8af0e&nid=66591509fceb6ede&pid=cds099003&pn=1&pos=1&pvid=0a83206d46a05e13f5c100000066&spid=cds004002&vc=1234588888\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"downloaded\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/click?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&t=4\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"videoHandS\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/tracking?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&url=&vtime=&vstat=5\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"videoPause\": [{\n" +
                            "\t\t\t\t\"url\": \"https://t1.adx.example/adx/tracking?price=Sf3pbQMfTQpcTQ9ytHT3Mkt3tBDHtnTsbDz4MOyxWB3KA3W5AHSrqxTwM4G8tPYwU0trSHTX1OVwbQRsTr9dCQirTQiyUPSYTPMHMOWX1OVGqHTwtOEY17t37f3pbQRsTPR4UQUdTwtJM7WXAOV4bOR4tHDyMQpcUQ9YUOqKtPUfMOayTP3kMrSlCPMcUftZqHTsAQYcUP9Ht7Ks1OWrbQVsUuowU0sfUPU2UQ9sULscUQ9rFPacUQa2UQRsUZscUr9cFPaYUPR2UQMsUwscTr9cFPalUPa2Uk9sUwswUk9Y7wsrTPVsFPUlUPU2UrpsUZsYUP9wFPVcUP92TPRsUwsYTr9wFPVyUPU2TQ9sUZs4UQ9cFPDcUQa2Tk9sUZsfUk9wFPMrUPEXULsfTr9cFPScUPR2TrRsULslTP9cFPi4UPa2CPMsULslTr9cFPilUPa2CPpsUZslCQVwFPpsUPU2CQRfULsyUkScFPpYUPR2CQDsULckA3GptOq4t4ocUkUYTQilCPil7rRsFB4Y7rEXU0c8tBTXU0cYULyd1fEem0ykAfY2tBK8tEGjM7Tj7rMrqH3sbQDlFkRcTLlcUPMeUQMsqxWrbQa4TrirTkMYUPRHSfG4SHT3bQaHSfK5z4GY1O43bQa4TrirTkMYUPRHAOup1OEX1OVGzf3H1Lt8AOu8bQifTrUsTQ9rTrRlUr9sT0tJMOUGCDUhUpDhVQahCQRhTYVhCPDHtBK8tPY4CQifMkqpTkRwUHVYtQKKCP9YUPKHCPzkTBDlMOMstLtHSHGJbLtYm7g37f3pbLtwzEGKz7WjbLtwzEG8tPYHSfKKSHuXzn3stQYsqxTjM7q37dqKzB35bQ9HMOTk7f3pbQ9HSdTs7dTwMf3pbLtrSdgXM7gs1OVGqxWKMkYsqHy3zdTX1OVGqHur1QYHtBuYMO327dgKtfuXSfG4SHT3bOt3tOWrqHW3zBE8AEGsMOz37dgf1OVGUBWpUPDrTPSlMrSYTBasCBEktOTZUQpsUkRfUBTHMr9HzBE81H3XSBEwMO43zBuwbQalTQ3oTQMfUns4TxscUrawUwtk1r4pUBRsUkKpTQEpCQu3tQidTQE3tParUPuZCQicUkD4UPgkUfTHUPad&pvsid=66591509fceb6ede&url=&vtime=&vstat=6\",\n" +
                            "\t\t\t\t\"pos\": false\n" +
                            "\t\t\t}]\n" +
                            "\t\t}\n" +
                            "\t}\n" +
                            "}";
                    // Delivers the body together with HttpURLConnection.HTTP_OK, the int 200, and
                    // the same request reference passed to onRequest. No connection is opened; the
                    // constant serves only as a status value. The single ad entry carries an image
                    // URL list, a landing url with double-underscore tokens such as
                    // __WIDTH_PIXEL__, a download URL, an app object, a video object and its own
                    // subDc tracking lists. Those lists, like dc, map event keys such as show,
                    // click, inview and downloaded to arrays of objects holding a url and a
                    // boolean pos. No token is replaced in this class, and the body ignores
                    // request, so every call delivers identical text.
                    listener.onResponse(testResponse, HttpURLConnection.HTTP_OK, request);
                }
            }
        });

    }
}
