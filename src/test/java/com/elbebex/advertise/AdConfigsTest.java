/*
 * Feeds cloud JSON to three ad config singletons through ConfigManager.update under each config's
 * key, then reads the values back through getters and public fields. The tests check the parsed
 * values, and which defaults appear after empty, malformed or wrongly typed payloads.
 */
package com.elbebex.advertise;

import com.elbebex.advertise.config.AppTreasureAdConfig;
import com.elbebex.advertise.config.MineTabAdConfig;
import com.elbebex.advertise.config.SplashCleanAdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ld.AdStrategyUtil;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ad configs the module registers, fed their cloud payloads through the config manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigsTest {

    /**
     * The key decides which registered config receives the payload.
     */
    private static void update(String key, String json) {
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).update(key, json);
    }

    @Test
    public void appTreasureParsesItsPayloadEachPackageFromItsOwnKey() {
        update("aio_wifilist_ad", "{\"whole_switch\":1,\"wifilistad_num\":3,\"downloadPkg\":\"com.example.store\","
                + "\"tencentDownloadPkg\":\"com.example.tencent\",\"dnla\":{\"version\":\"v9\"}}");
        AppTreasureAdConfig config = AppTreasureAdConfig.getInstance();
        assertTrue(config.isWholeSwitchOn());
        assertEquals(3, config.getWifiListAdNum());
        // version is read from the nested dnla object, not from the top level.
        assertEquals("v9", config.version);
        assertEquals("com.example.store", config.downloadPkg);
        assertEquals("com.example.tencent", config.tencentDownloadPkg);
    }

    @Test
    public void mineTabParsesItsPayloadAndFallsBackOnEmptyOrBadOnes() {
        update("mine_tab_ad", "{\"onetomulti_num\":4,\"csj_overdue\":30,\"resptime_total\":800,\"parallel_strategy\":\"[]\"}");
        MineTabAdConfig config = MineTabAdConfig.getInstance();
        assertEquals(4, config.getMaxShowNum("mine"));
        // The csj_overdue value is expected back for type 1.
        assertEquals(30, config.getOverdueTime(1));
        assertEquals(800, config.getRespTimeout());
        assertEquals("[]", config.getParallelStrategy("mine", "s"));

        update("mine_tab_ad", "not json");
        // A payload that is not JSON leaves the earlier values in place, so the max show count
        // stays 4.
        assertEquals(4, config.getMaxShowNum("mine"));

        update("mine_tab_ad", "{\"resptime_total\":\"soon\"}");
        // Valid JSON with resptime_total of the wrong type resets every value to its default: max
        // show 2, overdue 120, timeout 5000, and the default strategy.
        assertEquals(2, config.getMaxShowNum("mine"));
        assertEquals(120, config.getOverdueTime(1));
        assertEquals(5000, config.getRespTimeout());
        assertEquals(AdStrategyUtil.getDefaultStrategy(), config.getParallelStrategy("mine", "s"));
    }

    @Test
    public void splashCleanParsesItsPayloadAndFallsBackOnAnEmptyOne() {
        SplashCleanAdConfig config = SplashCleanAdConfig.getInstance();
        // Before any payload, type 7 gives 60. After a payload with overdue_onlycsj, type 1 gives
        // 100 while type 7 still gives 60.
        assertEquals(60, config.getOverdueTime(7));
        update("splash_clean_ad", "{\"resptime_whole\":3000,\"overdue_onlycsj\":100,\"parallel_strategy\":\"[1]\"}");
        assertEquals(3000, config.getRespTimeout());
        assertEquals(100, config.getOverdueTime(1));
        assertEquals(60, config.getOverdueTime(7));
        assertEquals("[1]", config.getParallelStrategy("splash", "s"));

        update("splash_clean_ad", "{}");
        // An empty object gives 4000, 360 and the fallback strategy, which differ from
        // MineTabAdConfig's defaults.
        assertEquals(4000, config.getRespTimeout());
        assertEquals(360, config.getOverdueTime(1));
        assertEquals(AdStrategyUtil.getFallbackStrategy(), config.getParallelStrategy("splash", "s"));
    }
}
