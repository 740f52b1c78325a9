/*
 * Holds twenty-one String values for a share, such as link, title, description, image, source and
 * channel, along with request data like app id, version, platform, timestamp, sign and callback.
 * Every field is public and has a getter. Values are written directly, through the static
 * setX(params, value) helpers that store and echo back the value, or through the nested Builder.
 * build() creates a fresh instance and copies all twenty-one Builder fields across with those
 * helpers. No field gets a default or any check, so any may be null.
 */
package app.webshare;

/**
 * 分享参数。<br>
 * 需要分享内容和分享渠道。
 *
 */
public class ShareParams {
    /** 链接地址 */
    public String targetUrl;
    /** 来源 */
    public String source;
    /** 渠道 */
    public String channel;
    /** 类描 */
    public String category;
    /** 版本 */
    public String version;
    /** app标识 */
    public String appId;
    /** 平台 */
    public String platform;
    /** 时间戳 */
    public String timestamp;
    /** 签名 */
    public String sign;
    /** 包名 */
    public String packageName;
    /** 回调 */
    public String callback;
    /** 分享标题 */
    public String title;
    /** 说明 */
    public String description;
    /** 语言 */
    public String language;
    /** 用户信息 */
    public String token;
    /** 用户ID */
    public String userId;
    /** 图片地址 */
    public String imageUrl;
    /** 页面标识 */
    public String pageId;
    /** mode */
    public String mode;
    /** region */
    public String region;
    /** extra */
    public String extra;

    /**
     * Leaves every field null; build() relies on this and fills the fields afterwards.
     */
    public ShareParams() {
    }

    /**
     * Each getter returns the field as stored, with no default or conversion, so it is null until
     * something assigns it.
     */
    public String getExtra() {
        return extra;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    /**
     * @return mode
     */
    public String getMode() {
        return mode;
    }

    /**
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @return appId
     */
    public String getAppId() {
        return appId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 语言代码
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 分享标题
     *
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 要分享的链接
     *
     * @return
     */
    public String getTargetUrl() {
        // targetUrl, channel, language, pageId and imageUrl have no Builder setter, so they are
        // non-null here only if assigned directly on the Builder or the instance, or through the
        // static helpers.
        return targetUrl;
    }

    /**
     * 获取Region
     *
     * @return
     */
    public String getRegion() {
        return region;
    }

    /**
     * 获取pageId。<br>
     *
     * @return
     */
    public String getPageId() {
        return pageId;
    }

    /**
     * 获取要分享的图像路径
     *
     * @return
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return source
     */
    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getCallback() {
        return callback;
    }

    public String getSign() {
        return sign;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCategory() {
        return category;
    }

    /**
     * @return channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * A mutable Builder whose sixteen setters each return the same Builder for chaining. The five
     * fields without a setter must be assigned directly before build().
     */
    public static class Builder {
        /**
         * These fields mirror the ShareParams fields one for one, and build() reads them at the
         * moment it is called.
         */
        public String targetUrl;
        public String source;
        public String category;
        public String channel;
        public String version;
        public String appId;
        public String packageName;
        public String timestamp;
        public String token;
        public String title;
        public String description;
        public String mode;
        public String platform;
        public String sign;
        public String callback;
        public String language;
        public String pageId;
        public String region;
        public String imageUrl;
        public String userId;
        public String extra;

        /**
         * Each setter overwrites any earlier value, null included, so the last call for a field
         * wins.
         */
        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * 设置模式
         *
         * @param mode
         * @return
         */
        public Builder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * The argument is stored as callback.
         */
        public Builder setCallback(String gpname) {
            this.callback = gpname;
            return this;
        }

        /**
         * 设置 Region
         *
         * @param region
         * @return
         */
        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * 设置用户id
         *
         * @param userId
         * @return
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 包名处理
         *
         * @param packageName
         * @return
         */
        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Each call creates a new ShareParams, so one Builder can build several instances, and
         * later Builder changes do not reach objects already built. The copy order has no effect
         * because each helper writes a separate field.
         */
        public ShareParams build() {
            ShareParams params = new ShareParams();
            ShareParams.setTitle(params, title);
            ShareParams.setDescription(params, description);
            setImageUrl(params, imageUrl);
            setTargetUrl(params, targetUrl);
            setChannel(params, channel);
            ShareParams.setCategory(params, category);
            ShareParams.setExtra(params, extra);
            ShareParams.setSource(params, source);
            setPageId(params, pageId);
            ShareParams.setToken(params, token);
            ShareParams.setUserId(params, userId);
            ShareParams.setAppId(params, appId);
            ShareParams.setVersion(params, version);
            ShareParams.setPlatform(params, platform);
            setLanguage(params, language);
            ShareParams.setRegion(params, region);
            ShareParams.setMode(params, mode);
            ShareParams.setTimestamp(params, timestamp);
            ShareParams.setSign(params, sign);
            ShareParams.setPackageName(params, packageName);
            ShareParams.setCallback(params, callback);
            return params;
        }
    }

    /**
     * Each static helper writes one field of the given instance and returns the value just stored;
     * a null params throws NullPointerException.
     */
    public static String setPageId(ShareParams params, String pageId) {
        params.pageId = pageId;
        return params.pageId;
    }

    public static String setToken(ShareParams params, String token) {
        params.token = token;
        return params.token;
    }

    public static String setUserId(ShareParams params, String userId) {
        params.userId = userId;
        return params.userId;
    }
    public static String setAppId(ShareParams params, String AppId) {
        params.appId = AppId;
        return params.appId;
    }

    public static String setVersion(ShareParams params, String version) {
        params.version = version;
        return params.version;
    }

    public static String setPlatform(ShareParams params, String platform) {
        params.platform = platform;
        return params.platform;
    }

    public static String setLanguage(ShareParams params, String language) {
        params.language = language;
        return params.language;
    }

    public static String setRegion(ShareParams params, String region) {
        params.region = region;
        return params.region;
    }

    public static String setMode(ShareParams params, String mode) {
        params.mode = mode;
        return params.mode;
    }

    public static String setTimestamp(ShareParams params, String timestamp) {
        params.timestamp = timestamp;
        return params.timestamp;
    }

    public static String setSign(ShareParams params, String sign) {
        params.sign = sign;
        return params.sign;
    }

    public static String setTitle(ShareParams params, String title) {
        params.title = title;
        return params.title;
    }

    public static String setPackageName(ShareParams params, String packageName) {
        params.packageName = packageName;
        return params.packageName;
    }

    public static String setCallback(ShareParams params, String callback) {
        params.callback = callback;
        return params.callback;
    }

    public static String setDescription(ShareParams params, String description) {
        params.description = description;
        return params.description;
    }

    public static String setImageUrl(ShareParams params, String imageUrl) {
        params.imageUrl = imageUrl;
        return params.imageUrl;
    }

    public static String setTargetUrl(ShareParams params, String targetUrl) {
        params.targetUrl = targetUrl;
        return params.targetUrl;
    }

    public static String setChannel(ShareParams params, String channel) {
        params.channel = channel;
        return params.channel;
    }

    public static String setCategory(ShareParams params, String category) {
        params.category = category;
        return params.category;
    }

    public static String setExtra(ShareParams params, String extra) {
        params.extra = extra;
        return params.extra;
    }

    public static String setSource(ShareParams params, String source) {
        params.source = source;
        return params.source;
    }

    /**
     * Returns a new Builder with every field null, the same as new ShareParams.Builder().
     */
    public static Builder builder() {
        return new Builder();
    }
}
