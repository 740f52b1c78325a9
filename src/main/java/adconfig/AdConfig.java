/*
 * Holds remote-config key names and built-in ad waterfall layouts that other code reads as plain
 * static strings. Each layout is a JSON array of level objects with "level", a "ratios" array and
 * an "adStrategy" array of entries carrying "di" and "src"; many also carry "ecpm", "gcpm",
 * "ccpm", "bidtype", "style" and "count". The field initializers run first, in textual order. The
 * static block at the bottom then runs once and, when AppVariant.isJisuVersion() returns true,
 * replaces all seven key names and most layouts with variant values. Nothing here parses the JSON,
 * so its shape matters only to the code that reads these fields.
 */
package adconfig;

import appinfo.AppVariant;

/**
 * Every member is a public static String and there are no methods, so the class only holds values.
 * The fields are not final, which matters twice: the static block can reassign them, and the
 * compiler cannot inline them into callers as constants. Callers therefore read the live field and
 * see whatever the static block left there. Any other class could also reassign a field later, and
 * every later reader would then see that value.
 */
public class AdConfig {

    //kv key
    public static String taichiGetFailConfig = "taichi_getfail_f";
    //kv key
    public static String sdkParallelOneConfig = "sdk_parallel_one";
    //kv key
    public static String sdkParallelTwoConfig = "sdk_parallel_two";
    //g sdk kv key
    public static String sdkGConfig = "sdk_g";
    //新的广告逻辑调度kv key
    public static String newsceneParallelConfig = "newscene_parallel";
    //开关
    public static String wholeSwitchConfig = "whole_switch";
    //开机bidding
    public static String splashBiddingConfig = "splash_bidding";

    //只使用C的瀑布流
    public static String strategyCOnly = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887341438\",\"src\":\"C\"}]}]";

    //只使用G的瀑布流
    public static String strategyGOnly = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"7001910898212489\",\"src\":\"G\"}]}]";

    //只使用B的瀑布流
    public static String strategyBOnly = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"7122109\",\"src\":\"B\"}]}]";

    //C、G、W，共6级
    public static String strategyCGW6Levels = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"2011114788040686\",\"src\":\"G1\"}]},\n" +
            " {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341433\",\"src\":\"C2\"},{\"di\":\"2011114788040686\",\"src\":\"G2\"}]},\n" +
            " {\"level\":3,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"2011114788040686\",\"src\":\"G3\"}]},\n" +
            " {\"level\":4,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341434\",\"src\":\"C4\"},{\"di\":\"2011114788040686\",\"src\":\"G4\"}]},\n" +
            " {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"2011114788040686\",\"src\":\"G5\"}]},\n" +
            " {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";

    //C、G、B，共3级
    public static String strategyCGB3Levels = "[{\"level\":1,\"ratios\":[2333,5333,2333],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"9031515964066314\",\"src\":\"G1\"},{\"di\":\"7446001\",\"src\":\"B1\"}]},\n" +
            " {\"level\":2,\"ratios\":[6000,4000],\"adStrategy\":[{\"di\":\"9031515964066314\",\"src\":\"G2\"},{\"di\":\"7485355\",\"src\":\"B2\"}]},\n" +
            " {\"level\":3,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"887341435\",\"src\":\"C3\"},{\"di\":\"9031515964066314\",\"src\":\"G3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";

    //C优先，共两级
    public static String strategyCW2Levels = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887341438\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";

    //另一组C优先，共两级
    public static String strategyCWAlt2Levels = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887382068\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";

    //C,B,G共两级
    public static String strategyCBG2Levels = "[{\"level\":1,\"ratios\":[4898,3673,1429],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"7446001\",\"src\":\"B1\"},{\"di\":\"6091238683928177\",\"src\":\"G1\"}]},{\"level\":2,\"ratios\":[1],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";

    //bid, ecpm分组
    public static String bidEcpmStrategyGCS4 = "[{\"level\":1,\"ecpm\":8000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"8042122113944904\",\"src\":\"G1\"}]},\n" +
            " {\"level\":2,\"ecpm\":4750,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887540185\",\"src\":\"C2\"},{\"di\":\"1092123143244953\",\"src\":\"G2\"},{\"di\":\"8042122113944904\",\"src\":\"G2\"},{\"di\":\"7647184\",\"src\":\"B2\"}]},\n" +
            " {\"level\":3,\"ecpm\":1000,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"1092123143244953\",\"src\":\"G3\"},{\"di\":\"8042122113944904\",\"src\":\"G3\"},{\"di\":\"7647185\",\"src\":\"B3\"}]},\n" +
            " {\"level\":4,\"ecpm\":0,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887540186\",\"src\":\"C4\"},{\"di\":\"1092123143244953\",\"src\":\"G4\"},{\"di\":\"8042122113944904\",\"src\":\"G4\"},{\"di\":\"\",\"src\":\"W4\"}]}]";

    //bidtype指定，开机，共3级
    public static String bidtypeStrategySplash3 = "[{\"level\":1,\"ecpm\":2000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":1800,\"ratios\":[1500,1500,3000,1,3000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887779409\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"6063230674371679\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"8102557\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000680\",\"src\":\"K2\",\"style\":\"splash\",\"bidtype\":2}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":1000,\"ratios\":[1500,1500,2000,1,3000,1000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887779447\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"6063230674371679\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"8102561\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000681\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"src\":\"W3\",\"style\":\"splash\",\"bidtype\":3}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";

    //ecpm分组，开机，共4级
    public static String ecpmStrategyWCSplash4 = "[{\"level\":1,\"ecpm\":4000,\"ratios\":[\"10000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}],\"ccpm\":\"4000\",\"gcpm\":\"4000\"},{\"level\":2,\"ecpm\":2000,\"ratios\":[\"9000\",\"1000\"],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\",\"count\":\"1\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}],\"ccpm\":\"2000\",\"gcpm\":\"2000\"},{\"level\":3,\"ecpm\":1800,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887707999\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"4072192901096733\",\"src\":\"G3\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"7582422\",\"src\":\"B3\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000547\",\"src\":\"K3\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":4,\"ecpm\":1000,\"ratios\":[1000,4000,2000,1,1000,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887708003\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"4072192901096733\",\"src\":\"G4\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"7568862\",\"src\":\"B4\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000670\",\"src\":\"K4\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"src\":\"W4\",\"style\":\"splash\",\"bidtype\":3}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";

    //C,G,B,K，共两级
    public static String strategyCGBK2Levels = "[{\"level\":1,\"ratios\":[3000,2500,4000,500],\"adStrategy\":[{\"di\":\"887707995\",\"src\":\"C1\"},{\"di\":\"3042796921393407\",\"src\":\"G1\"},{\"di\":\"7963539\",\"src\":\"B1\"},{\"di\":\"5057000545\",\"src\":\"K1\"}]},{\"level\":2,\"ratios\":[1500,1000,6500,1000],\"adStrategy\":[{\"di\":\"887707998\",\"src\":\"C2\"},{\"di\":\"3042796921393407\",\"src\":\"G2\"},{\"di\":\"7963541\",\"src\":\"B2\"},{\"di\":\"\",\"src\":\"W2\"}]}]";

    //C优先，共3级
    public static String strategyCGB3LevelsA = "[{\"level\":1,\"ecpm\":1800,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C1\"}]}, {\"level\":2,\"ecpm\":1400,\"ratios\":[2500,2500,4500,500],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"1032697901991542\",\"src\":\"G2\"},{\"di\":\"7963542\",\"src\":\"B2\"},{\"di\":\"5057000546\",\"src\":\"K2\"}]}, {\"level\":3,\"ecpm\":1000,\"ratios\":[2500,1000,5500,1000],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"1032697901991542\",\"src\":\"G3\"},{\"di\":\"7963543\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";

    //C,G,B,K，共3级
    public static String strategyCGBK3Levels = "[{\"level\":1,\"ecpm\":1800,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":1400,\"ratios\":[1500,1500,1000,5000,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"887707999\",\"bidtype\":2,\"src\":\"C2\"},{\"di\":\"4072192901096733\",\"src\":\"G2\"},{\"di\":\"7963544\",\"src\":\"B2\"},{\"di\":\"5057000547\",\"src\":\"K2\"}]},{\"level\":3,\"ecpm\":1000,\"ratios\":[1000,500,1000,5500,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"887708003\",\"bidtype\":2,\"src\":\"C3\"},{\"di\":\"4072192901096733\",\"src\":\"G3\"},{\"di\":\"7963545\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";

    //bid_ecpm分组，开机，共4级
    public static String bidStrategySplashCGBK4 = "[{\"level\":1,\"ecpm\":\"4000\",\"gcpm\":\"4000\",\"ccpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}]},{\"level\":2,\"ecpm\":\"2000\",\"gcpm\":\"2000\",\"ccpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C2\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}]},{\"level\":3,\"ecpm\":\"1800\",\"gcpm\":\"1800\",\"ccpm\":\"1800\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"887825429\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"6063563314629990\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"8201387\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B3\"},{\"di\":\"5057000903\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K3\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}]},{\"level\":4,\"ecpm\":\"1000\",\"gcpm\":\"1000\",\"ccpm\":\"1000\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"887825430\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"6063563314629990\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"},{\"di\":\"8201389\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B4\"},{\"di\":\"5057000904\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K4\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W4\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}]}]";

    /**
     * Four splash levels whose "ecpm", "gcpm" and "ccpm" are all quoted strings and equal within
     * each level: 4000, 2000, 1800 and 1000. Every "ratios" value is also quoted, so a reader must
     * accept numbers sent as text. Levels 3 and 4 each list seven entries against seven ratios,
     * matched by position. The last two entries swap order between those levels: level 3 ends with
     * G then W, level 4 with W then G. Code that picks entries by index would see that swap. The
     * layout of levels and entries matches bidStrategySplashCGBK4; only the "di" values differ.
     */
    public static String bidStrategySplashCGBW4 = "[{\"level\":1,\"ecpm\":\"4000\",\"gcpm\":\"4000\",\"ccpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}]},{\"level\":2,\"ecpm\":\"2000\",\"gcpm\":\"2000\",\"ccpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C2\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}]},{\"level\":3,\"ecpm\":\"1800\",\"gcpm\":\"1800\",\"ccpm\":\"1800\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"887825431\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"9033165304337033\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"8201391\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B3\"},{\"di\":\"5057000905\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K3\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}]},{\"level\":4,\"ecpm\":\"1000\",\"gcpm\":\"1000\",\"ccpm\":\"1000\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"887825432\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"9033165304337033\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"},{\"di\":\"8201392\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B4\"},{\"di\":\"5057000906\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K4\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W4\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}]}]";

    //开机，共3级
    public static String bidStrategySplashCGBK3 = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\"],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758264\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"8083428933225887\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066718\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000613\",\"bidtype\":2,\"style\":\"splash\",\"src\":\"K2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758265\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"8083428933225887\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066719\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000673\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"style\":\"splash\",\"src\":\"W3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";

    //开机，另一组，共3级
    public static String bidStrategySplashCGBK3Alt = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G1\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B1\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758266\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"2023128953723898\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066720\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000614\",\"bidtype\":2,\"style\":\"splash\",\"count\":\"\",\"src\":\"K2\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G2\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758267\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"2023128953723898\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066721\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000674\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"W3\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G3\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";

    //极速版使用自己的kv key和广告位
    static {
        // This runs once, during class initialization, after every field initializer above has
        // run. The assignments below therefore overwrite the defaults, and a false result leaves
        // every field at its default. Changing the variant after the class has loaded has no
        // effect here. Four layouts are never reassigned and stay shared with the default build:
        // strategyBOnly, strategyCGBK2Levels, bidStrategySplashCGBK4 and bidStrategySplashCGBK3.
        if (AppVariant.isJisuVersion()) {
            // Each of the seven key overrides is the default key with "_jisu" appended, for
            // example "sdk_parallel_two" becomes "sdk_parallel_two_jisu". The variant thus reads
            // its own config entries through the same field names, and calling code needs no
            // branch of its own. If one assignment were left out, the variant would quietly share
            // that key with the default build.
            sdkParallelTwoConfig = "sdk_parallel_two_jisu";
            // None of these assignments reads another field, so their order within the block does
            // not change the result.
            sdkParallelOneConfig = "sdk_parallel_one_jisu";
            sdkGConfig = "sdk_g_jisu";
            // The default of this key is "taichi_getfail_f", so after this line the variant key is
            // "taichi_getfail_f_jisu". Code that builds key names by adding the suffix itself
            // would have to stay in step with this scheme.
            taichiGetFailConfig = "taichi_getfail_f_jisu";
            newsceneParallelConfig = "newscene_parallel_jisu";
            wholeSwitchConfig = "whole_switch_jisu";
            // With this line all seven key fields declared at the top of the class have their
            // variant form. Every assignment after this point replaces a layout string.
            splashBiddingConfig = "splash_bidding_jisu";
            // Same single-level, single-entry shape as the default C-only layout; only the "di"
            // changes. The lone ratio stays 5000. The ratio numbers use no fixed total across
            // layouts: a single-entry level uses 5000 here but 10000 in the ecpm-based layouts.
            // Any code that turns ratios into shares must therefore work from each level's own
            // values.
            strategyCOnly = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364849\",\"src\":\"C\"}]}]";
            // Mirrors the default G-only layout with a different "di". There is no B-only
            // counterpart in this block, so strategyBOnly keeps its default value in the variant.
            strategyGOnly = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"9011129441653024\",\"src\":\"G\"}]}]";
            // Keeps the six-level default shape: C and G side by side at ratios 5000/5000 in
            // levels 1, 2 and 4, G alone in levels 3 and 5, and a final W level. One G "di" is
            // reused at every G level, as in the default, so only the C ids and the G id change.
            strategyCGW6Levels = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364840\",\"src\":\"C1\"},{\"di\":\"6091720411641775\",\"src\":\"G1\"}]},\n" +
                    " {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364841\",\"src\":\"C2\"},{\"di\":\"6091720411641775\",\"src\":\"G2\"}]},\n" +
                    " {\"level\":3,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"6091720411641775\",\"src\":\"G3\"}]},\n" +
                    " {\"level\":4,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364843\",\"src\":\"C4\"},{\"di\":\"6091720411641775\",\"src\":\"G4\"}]},\n" +
                    " {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"6091720411641775\",\"src\":\"G5\"}]},\n" +
                    " {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
            // The variant of this field differs in shape from its default, not just in ids. The
            // default has three levels, and its level 1 ratios 2333, 5333 and 2333 add up to 9999
            // over C, G and B. The value set here has six levels of C and G only, with no B entry.
            // Every level uses 5000 per entry, and the string ends with a W level. Code that reads
            // this field must not assume a level count from the field name.
            strategyCGB3Levels = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364844\",\"src\":\"C1\"},{\"di\":\"8081521481147768\",\"src\":\"G1\"}]},\n" +
                    " {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364847\",\"src\":\"C2\"},{\"di\":\"8081521481147768\",\"src\":\"G2\"}]},\n" +
                    " {\"level\":3,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364848\",\"src\":\"C3\"},{\"di\":\"8081521481147768\",\"src\":\"G3\"}]},\n" +
                    " {\"level\":4,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"8081521481147768\",\"src\":\"G4\"}]},\n" +
                    " {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"8081521481147768\",\"src\":\"G5\"}]},\n" +
                    " {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
            // In the variant this field and the next receive identical strings with the same C1
            // "di". Choosing either one gives the same two-level C-then-W layout, although the
            // defaults use different ids.
            strategyCW2Levels = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364994\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
            // Same value as the line above. A change to one of these two strings needs a matching
            // change to the other if the variant should keep them equal.
            strategyCWAlt2Levels = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364994\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
            // In the variant this collapses to a single level with one W entry and no C, B or G
            // entries. Its "ratios" holds the single value 5000, replacing the default's two
            // levels with three weighted entries.
            strategyCBG2Levels = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
            // Keeps the default's four ecpm thresholds, 8000, 4750, 1000 and 0, and its ratio
            // arrays; only the "di" values change. The thresholds fall strictly from level 1 to
            // level 4, and the last level's "ecpm" of 0 is the lowest possible, so no non-negative
            // value falls below it. Levels 2 and 4 list two G entries with different ids under the
            // same "src".
            bidEcpmStrategyGCS4 = "[{\"level\":1,\"ecpm\":8000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"5002828149988508\",\"src\":\"G1\"}]},\n" +
                    " {\"level\":2,\"ecpm\":4750,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887541830\",\"src\":\"C2\"},{\"di\":\"7082820109286574\",\"src\":\"G2\"},{\"di\":\"5002828149988508\",\"src\":\"G2\"},{\"di\":\"7649754\",\"src\":\"B2\"}]},\n" +
                    " {\"level\":3,\"ecpm\":1000,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"7082820109286574\",\"src\":\"G3\"},{\"di\":\"5002828149988508\",\"src\":\"G3\"},{\"di\":\"7649755\",\"src\":\"B3\"}]},\n" +
                    " {\"level\":4,\"ecpm\":0,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887541831\",\"src\":\"C4\"},{\"di\":\"7082820109286574\",\"src\":\"G4\"},{\"di\":\"5002828149988508\",\"src\":\"G4\"},{\"di\":\"\",\"src\":\"W4\"}]}]";
            // The variant lowers the thresholds to 4000, 1000, 900 and 500, against 4000, 2000,
            // 1800 and 1000 in the default, and sets "gcpm" and "ccpm" to match per level. Level 1
            // sends "ecpm" as the string "4000", while the later levels send numbers, and the
            // "ratios" arrays mix quoted and unquoted values. Worked case from level 3: a
            // six-entry level pairs ratio 1000 with the first C entry, "3000" with the second C
            // entry, and so on by position.
            ecpmStrategyWCSplash4 = "[{\"level\":1,\"ecpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"src\":\"W1\",\"style\":\"splash\"}],\"gcpm\":\"4000\",\"ccpm\":\"4000\"},{\"level\":2,\"ecpm\":1000,\"ratios\":[\"9000\",\"1000\"],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"},{\"level\":3,\"ecpm\":900,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887708010\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"7032898902907127\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"7641131\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000671\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}],\"gcpm\":\"900\",\"ccpm\":\"900\"},{\"level\":4,\"ecpm\":500,\"ratios\":[1000,4000,2000,1,1000,1000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887708013\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"7032898902907127\",\"src\":\"G4\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"7641132\",\"src\":\"B4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000672\",\"src\":\"K4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"src\":\"W4\",\"bidtype\":3,\"style\":\"splash\"}],\"gcpm\":\"500\",\"ccpm\":\"500\"}]";
            // Three levels with "ecpm" 900, 700 and 500, against 1800, 1400 and 1000 in the
            // default. Level 1 is a single C entry at ratio 10000. Level 2 drops the default's K
            // entry and keeps C, G and B at 5000, 2500 and 2500. Level 3 adds a W entry at 1000,
            // giving four entries to match its four ratios.
            strategyCGB3LevelsA = "[{\"level\":1,\"ecpm\":900,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":700,\"ratios\":[5000,2500,2500],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"8092192922700060\",\"src\":\"G2\"},{\"di\":\"7963550\",\"src\":\"B2\"}]},{\"level\":3,\"ecpm\":500,\"ratios\":[5000,2000,2000,1000],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"8092192922700060\",\"src\":\"G3\"},{\"di\":\"7963551\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
            // Same 900/700/500 thresholds as the field above. Level 2 has two C entries, with
            // "bidtype" 3 and 2, followed by G and B, but no K entry, unlike the default. Level 3
            // has five entries ending in W, with ratios 3000, 2000, 2000, 2000 and 1000.
            strategyCGBK3Levels = "[{\"level\":1,\"ecpm\":900,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":700,\"ratios\":[3000,2000,2500,2500],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"887708010\",\"bidtype\":2,\"src\":\"C2\"},{\"di\":\"7032898902907127\",\"src\":\"G2\"},{\"di\":\"7963552\",\"src\":\"B2\"}]},{\"level\":3,\"ecpm\":500,\"ratios\":[3000,2000,2000,2000,1000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"887708013\",\"bidtype\":2,\"src\":\"C3\"},{\"di\":\"7032898902907127\",\"src\":\"G3\"},{\"di\":\"7963553\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
            // Four splash levels with thresholds 4000 (quoted), 1000, 900 and 500. Level 2 gains a
            // G entry with "bidtype" 3, so its ratios become "4500", "1000", "4500" across C, W
            // and G. Levels 3 and 4 each hold seven entries. Level 3 ends with W then G, and level
            // 4 also ends with W then G, whereas the default swaps that order in level 4. "count"
            // shows up both as 1 and as "1".
            bidStrategySplashCGBW4 = "[{\"level\":1,\"ecpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"src\":\"W1\",\"style\":\"splash\"}],\"gcpm\":\"4000\",\"ccpm\":\"4000\"},{\"level\":2,\"ecpm\":1000,\"ratios\":[\"4500\",\"1000\",\"4500\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\",\"count\":\"1\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"},{\"level\":3,\"ecpm\":900,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887825437\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"9013163384439025\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8201393\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000907\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"}],\"gcpm\":\"900\",\"ccpm\":\"900\"},{\"level\":4,\"ecpm\":500,\"ratios\":[1000,4000,2000,1,1000,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887825442\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"9013163384439025\",\"src\":\"G4\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"8201394\",\"src\":\"B4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000908\",\"src\":\"K4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"src\":\"W4\",\"bidtype\":3,\"style\":\"splash\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}],\"gcpm\":\"500\",\"ccpm\":\"500\"}]";
            // Three splash levels with thresholds "2000", "1800" and "1000". The G and B entries
            // of "bidtype" 3 from level 1 reappear with the same ids at the end of levels 2 and 3.
            // That gives seven entries and seven ratios in level 2, and eight of each in level 3.
            // Several entries set "count" to an empty string, so a reader of "count" must cope
            // with numeric, quoted and empty values in the same layout.
            bidStrategySplashCGBK3Alt = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G1\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B1\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758268\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"6063825993827809\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066722\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000675\",\"bidtype\":2,\"style\":\"splash\",\"count\":\"\",\"src\":\"K2\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G2\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758269\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"6063825993827809\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066723\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000676\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"W3\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G3\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
        }
    }

}
