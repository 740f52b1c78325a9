/*
 * A protobuf lite message of 24 string fields, numbered 1 to 24, that it can encode, size, merge
 * and parse. The builder's setters call copyOnWrite and then reach the private field setters
 * through static helpers. writeTo, getSerializedSize, the VISIT merge and the stream parser all
 * walk the same field list in the same number order, so a new field must be added to each of them.
 * Empty strings count as unset and are never written. An immutable shared default instance backs
 * newBuilder, the builder constructor and the lazily created parser.
 */
package app.ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Fields are public, but the builder path runs copyOnWrite before each write.
 */
public final class AdMessage extends GeneratedMessageLite<AdMessage, AdMessage.AdMessageBuilder> implements MessageLiteOrBuilder {

    /**
     * Static bridges from the nested builder into the private instance setters. Each one receives
     * the builder's working message as its first argument and only forwards the value.
     */
    private static void setIp(AdMessage defaultInstance, String ip) {
        defaultInstance.setIp(ip);
    }

    private static void setUserAgent(AdMessage defaultInstance, String userAgent) {
        defaultInstance.setUserAgent(userAgent);
    }

    private static void setCountry(AdMessage defaultInstance, String country) {
        defaultInstance.setCountry(country);
    }

    private static void setLanguage(AdMessage defaultInstance, String language) {
        defaultInstance.setLanguage(language);
    }

    private static void setNetwork(AdMessage defaultInstance, String network) {
        defaultInstance.setNetwork(network);
    }

    private static void setRequestId(AdMessage defaultInstance, String requestId) {
        defaultInstance.setRequestId(requestId);
    }

    private static void setCarrier(AdMessage defaultInstance, String carrier) {
        defaultInstance.setCarrier(carrier);
    }

    private static void setScreenSize(AdMessage defaultInstance, String screenSize) {
        defaultInstance.setScreenSize(screenSize);
    }

    private static void setAdPosition(AdMessage defaultInstance, String adPosition) {
        defaultInstance.setAdPosition(adPosition);
    }

    private static void setAdSlotId(AdMessage defaultInstance, String adSlotId) {
        defaultInstance.setAdSlotId(adSlotId);
    }

    private static void setCreativeId(AdMessage defaultInstance, String creativeId) {
        defaultInstance.setCreativeId(creativeId);
    }

    private static void setClickUrl(AdMessage defaultInstance, String clickUrl) {
        defaultInstance.setClickUrl(clickUrl);
    }

    private static void setImpressionUrl(AdMessage defaultInstance, String impressionUrl) {
        defaultInstance.setImpressionUrl(impressionUrl);
    }

    private static void setLandingUrl(AdMessage defaultInstance, String landingUrl) {
        defaultInstance.setLandingUrl(landingUrl);
    }

    private static void setDeepLink(AdMessage defaultInstance, String deepLink) {
        defaultInstance.setDeepLink(deepLink);
    }

    private static void setTitle(AdMessage defaultInstance, String title) {
        defaultInstance.setTitle(title);
    }

    private static void setDescription(AdMessage defaultInstance, String description) {
        defaultInstance.setDescription(description);
    }

    private static void setAppId(AdMessage defaultInstance, String appId) {
        defaultInstance.setAppId(appId);
    }

    private static void setOsVersion(AdMessage defaultInstance, String osVersion) {
        defaultInstance.setOsVersion(osVersion);
    }

    private static void setModel(AdMessage defaultInstance, String model) {
        defaultInstance.setModel(model);
    }

    private static void setBrand(AdMessage defaultInstance, String brand) {
        defaultInstance.setBrand(brand);
    }

    private static void setImei(AdMessage defaultInstance, String imei) {
        defaultInstance.setImei(imei);
    }

    private static void setMac(AdMessage defaultInstance, String mac) {
        defaultInstance.setMac(mac);
    }

    /**
     * Each setter calls copyOnWrite before writing and returns this for chaining. A null value
     * throws NullPointerException from the private setter after copyOnWrite has already run.
     */
    public static final class AdMessageBuilder extends GeneratedMessageLite.Builder<AdMessage, AdMessage.AdMessageBuilder> implements MessageLiteOrBuilder {
        /**
         * The ProtoSwitchMap argument is ignored. dynamicMethod's NEW_BUILDER case calls this with
         * null.
         */
        public AdMessageBuilder(ProtoSwitchMap unused) {
            this();
        }

        public AdMessageBuilder() {
            // The shared default instance is handed to the base builder, so a fresh builder starts
            // with every field empty.
            super(AdMessage.getDefaultInstance());
        }

        public AdMessageBuilder setBrand(String defaultInstance) {
            // copyOnWrite must run before the write, because the library uses it to keep an
            // already built message from changing when the builder is reused.
            this.copyOnWrite();
            AdMessage.setBrand((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setCreativeId(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setCreativeId((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setCarrier(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setCarrier((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setImpressionUrl(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setImpressionUrl((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setIp(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setIp((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setLandingUrl(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setLandingUrl((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setDeepLink(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setDeepLink((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setScreenSize(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setScreenSize((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setRequestId(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setRequestId((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setClickUrl(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setClickUrl((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setImei(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setImei((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setCountry(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setCountry((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setTitle(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setTitle((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setModel(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setModel((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setDescription(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setDescription((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setNetwork(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setNetwork((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setLanguage(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setLanguage((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setMac(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setMac((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setAppId(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setAppId((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setUserAgent(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setUserAgent((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setOsVersion(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setOsVersion((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setAdSlotId(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setAdSlotId((AdMessage) this.instance, defaultInstance);
            return this;
        }

        public AdMessageBuilder setAdPosition(String defaultInstance) {
            this.copyOnWrite();
            AdMessage.setAdPosition((AdMessage) this.instance, defaultInstance);
            return this;
        }
    }

    /**
     * Every field starts as an empty string, which writeTo and getSerializedSize treat as absent.
     * A value explicitly set to an empty string is therefore never sent either.
     */
    public String appId = "";
    public String requestId = "";
    public String deviceId = "";
    public String osVersion = "";
    public String model = "";
    public String brand = "";
    public String imei = "";
    public String mac = "";
    public String ip = "";
    public String userAgent = "";
    public String country = "";
    public String language = "";
    public String network = "";
    public String carrier = "";
    public String screenSize = "";
    public String adPosition = "";
    public String adSlotId = "";
    public String creativeId = "";
    public String clickUrl = "";
    public String impressionUrl = "";
    public String landingUrl = "";
    public String deepLink = "";
    public String title = "";
    public String description = "";

    /**
     * Getters return the field as stored. Fields that were never set read as an empty string, not
     * null.
     */
    public String getAdSlotId() {
        return this.adSlotId;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCreativeId() {
        return this.creativeId;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getImpressionUrl() {
        return this.impressionUrl;
    }

    public String getImei() {
        return this.imei;
    }

    public String getLandingUrl() {
        return this.landingUrl;
    }

    public String getDeepLink() {
        return this.deepLink;
    }

    public String getScreenSize() {
        return this.screenSize;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public String getCountry() {
        return this.country;
    }

    public String getMac() {
        return this.mac;
    }

    public String getIp() {
        return this.ip;
    }

    private void setAdPosition(String defaultInstance) {
        // Each private setter rejects null before assigning, so no setter stores null. The isEmpty
        // calls in writeTo, getSerializedSize and VISIT depend on that.
        Objects.requireNonNull(defaultInstance);
        this.adPosition = defaultInstance;
    }

    private void setBrand(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.brand = defaultInstance;
    }

    private void setCreativeId(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.creativeId = defaultInstance;
    }

    private void setCarrier(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.carrier = defaultInstance;
    }

    private void setImpressionUrl(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.impressionUrl = defaultInstance;
    }

    private void setIp(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.ip = defaultInstance;
    }

    private void setLandingUrl(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.landingUrl = defaultInstance;
    }

    private void setDeepLink(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.deepLink = defaultInstance;
    }

    private void setScreenSize(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.screenSize = defaultInstance;
    }

    private void setRequestId(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.requestId = defaultInstance;
    }

    private void setClickUrl(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.clickUrl = defaultInstance;
    }

    private void setImei(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.imei = defaultInstance;
    }

    private void setCountry(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.country = defaultInstance;
    }

    private void setMac(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.mac = defaultInstance;
    }

    public String getTitle() {
        return this.title;
    }

    public String getModel() {
        return this.model;
    }

    public String getDescription() {
        return this.description;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    private void setTitle(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.title = defaultInstance;
    }

    private void setModel(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.model = defaultInstance;
    }

    private void setDescription(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.description = defaultInstance;
    }

    private void setNetwork(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.network = defaultInstance;
    }

    private void setLanguage(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.language = defaultInstance;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    private void setAppId(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.appId = defaultInstance;
    }

    private void setUserAgent(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.userAgent = defaultInstance;
    }

    private void setOsVersion(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.osVersion = defaultInstance;
    }

    private void setAdSlotId(String defaultInstance) {
        Objects.requireNonNull(defaultInstance);
        this.adSlotId = defaultInstance;
    }

    /**
     * The shared instance frozen in the static block, with all fields empty.
     */
    public static AdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes fields in ascending number order and skips empty strings, each one as a
     * length-delimited string under its number. The skip conditions must match getSerializedSize
     * exactly, or the cached size would disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.appId.isEmpty()) {
            // Field 1 gets tag byte 10 (1 shifted left by 3, plus wire type 2), then the UTF-8
            // length, then the bytes. An appId of abc is written as 10, 3 and three bytes.
            output.writeString(1, this.getAppId());
        }

        if (!this.requestId.isEmpty()) {
            output.writeString(2, this.getRequestId());
        }

        if (!this.deviceId.isEmpty()) {
            // deviceId is field 3 with tag 26. It round-trips through parsing and merging like the
            // other fields.
            output.writeString(3, this.getDeviceId());
        }

        if (!this.osVersion.isEmpty()) {
            output.writeString(4, this.getOsVersion());
        }

        if (!this.model.isEmpty()) {
            output.writeString(5, this.getModel());
        }

        if (!this.brand.isEmpty()) {
            output.writeString(6, this.getBrand());
        }

        if (!this.imei.isEmpty()) {
            output.writeString(7, this.getImei());
        }

        if (!this.mac.isEmpty()) {
            output.writeString(8, this.getMac());
        }

        if (!this.ip.isEmpty()) {
            output.writeString(9, this.getIp());
        }

        if (!this.userAgent.isEmpty()) {
            // Field 10 has tag 82. Every field up to 15 keeps its tag below 128 (15 × 8 + 2 =
            // 122), so the tag fits in one byte.
            output.writeString(10, this.getUserAgent());
        }

        if (!this.country.isEmpty()) {
            output.writeString(11, this.getCountry());
        }

        if (!this.language.isEmpty()) {
            output.writeString(12, this.getLanguage());
        }

        if (!this.network.isEmpty()) {
            output.writeString(13, this.getNetwork());
        }

        if (!this.carrier.isEmpty()) {
            output.writeString(14, this.getCarrier());
        }

        if (!this.screenSize.isEmpty()) {
            output.writeString(15, this.getScreenSize());
        }

        if (!this.adPosition.isEmpty()) {
            // From field 16 on the tag is above 127 and takes two varint bytes. Field 16 gives tag
            // 130, encoded as 0x82 0x01.
            output.writeString(16, this.getAdPosition());
        }

        if (!this.adSlotId.isEmpty()) {
            output.writeString(17, this.getAdSlotId());
        }

        if (!this.creativeId.isEmpty()) {
            output.writeString(18, this.getCreativeId());
        }

        if (!this.clickUrl.isEmpty()) {
            output.writeString(19, this.getClickUrl());
        }

        if (!this.impressionUrl.isEmpty()) {
            output.writeString(20, this.getImpressionUrl());
        }

        if (!this.landingUrl.isEmpty()) {
            output.writeString(21, this.getLandingUrl());
        }

        if (!this.deepLink.isEmpty()) {
            output.writeString(22, this.getDeepLink());
        }

        if (!this.title.isEmpty()) {
            output.writeString(23, this.getTitle());
        }

        if (!this.description.isEmpty()) {
            // description, field 24, comes last. When all 24 fields are empty nothing is written
            // and the encoded message is zero bytes long.
            output.writeString(24, this.getDescription());
        }
    }

    /**
     * Goes through the default instance's toBuilder, which the library serves with dynamicMethod's
     * NEW_BUILDER case, so each call yields a new builder.
     */
    public static AdMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first full count. After that the stored total
        // comes back without recounting, so the result is only right while the message stays
        // unchanged after this first runs.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            // An all-empty message sizes to 0, matching writeTo writing nothing.
            size = 0;
            if (!this.appId.isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. An
                // appId of abc adds 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(1, this.getAppId());
            }

            if (!this.requestId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getRequestId());
            }

            if (!this.deviceId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getDeviceId());
            }

            if (!this.osVersion.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getOsVersion());
            }

            if (!this.model.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getModel());
            }

            if (!this.brand.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.getBrand());
            }

            if (!this.imei.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.getImei());
            }

            if (!this.mac.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.getMac());
            }

            if (!this.ip.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getIp());
            }

            if (!this.userAgent.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.getUserAgent());
            }

            if (!this.country.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.getCountry());
            }

            if (!this.language.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, this.getLanguage());
            }

            if (!this.network.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, this.getNetwork());
            }

            if (!this.carrier.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.getCarrier());
            }

            if (!this.screenSize.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, this.getScreenSize());
            }

            if (!this.adPosition.isEmpty()) {
                // Fields 16 to 24 cost two tag bytes instead of one. An adPosition of xy adds 2 +
                // 1 + 2 = 5.
                size += CodedOutputStream.computeStringSize(16, this.getAdPosition());
            }

            if (!this.adSlotId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, this.getAdSlotId());
            }

            if (!this.creativeId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, this.getCreativeId());
            }

            if (!this.clickUrl.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, this.getClickUrl());
            }

            if (!this.impressionUrl.isEmpty()) {
                size += CodedOutputStream.computeStringSize(20, this.getImpressionUrl());
            }

            if (!this.landingUrl.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, this.getLandingUrl());
            }

            if (!this.deepLink.isEmpty()) {
                size += CodedOutputStream.computeStringSize(22, this.getDeepLink());
            }

            if (!this.title.isEmpty()) {
                size += CodedOutputStream.computeStringSize(23, this.getTitle());
            }

            if (!this.description.isEmpty()) {
                size += CodedOutputStream.computeStringSize(24, this.getDescription());
            }

            // Stored so later calls skip the 24 checks.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A new message with all fields empty, used as a mutable working copy.
                return new AdMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or nested fields to freeze, so this case only returns
                // null.
                return null;
            case NEW_BUILDER:
                // Uses the ProtoSwitchMap overload, whose null argument is ignored.
                return new AdMessage.AdMessageBuilder((ProtoSwitchMap) null);
            case VISIT:
                // Merges arg1 into this message one field at a time. For each field the visitor
                // receives this side's value with a flag saying whether it is non-empty, plus the
                // same pair from the other message, and its result is stored back. The 24 lines
                // must cover the same fields as writeTo.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AdMessage messageLite = (AdMessage) arg1;
                this.appId = visitor.visitString(!this.appId.isEmpty(), this.appId, !messageLite.appId.isEmpty(), messageLite.appId);
                this.requestId = visitor.visitString(!this.requestId.isEmpty(), this.requestId, !messageLite.requestId.isEmpty(), messageLite.requestId);
                this.deviceId = visitor.visitString(!this.deviceId.isEmpty(), this.deviceId, !messageLite.deviceId.isEmpty(), messageLite.deviceId);
                this.osVersion = visitor.visitString(!this.osVersion.isEmpty(), this.osVersion, !messageLite.osVersion.isEmpty(), messageLite.osVersion);
                this.model = visitor.visitString(!this.model.isEmpty(), this.model, !messageLite.model.isEmpty(), messageLite.model);
                this.brand = visitor.visitString(!this.brand.isEmpty(), this.brand, !messageLite.brand.isEmpty(), messageLite.brand);
                this.imei = visitor.visitString(!this.imei.isEmpty(), this.imei, !messageLite.imei.isEmpty(), messageLite.imei);
                this.mac = visitor.visitString(!this.mac.isEmpty(), this.mac, !messageLite.mac.isEmpty(), messageLite.mac);
                this.ip = visitor.visitString(!this.ip.isEmpty(), this.ip, !messageLite.ip.isEmpty(), messageLite.ip);
                this.userAgent = visitor.visitString(!this.userAgent.isEmpty(), this.userAgent, !messageLite.userAgent.isEmpty(), messageLite.userAgent);
                this.country = visitor.visitString(!this.country.isEmpty(), this.country, !messageLite.country.isEmpty(), messageLite.country);
                this.language = visitor.visitString(!this.language.isEmpty(), this.language, !messageLite.language.isEmpty(), messageLite.language);
                this.network = visitor.visitString(!this.network.isEmpty(), this.network, !messageLite.network.isEmpty(), messageLite.network);
                this.carrier = visitor.visitString(!this.carrier.isEmpty(), this.carrier, !messageLite.carrier.isEmpty(), messageLite.carrier);
                this.screenSize = visitor.visitString(!this.screenSize.isEmpty(), this.screenSize, !messageLite.screenSize.isEmpty(), messageLite.screenSize);
                this.adPosition = visitor.visitString(!this.adPosition.isEmpty(), this.adPosition, !messageLite.adPosition.isEmpty(), messageLite.adPosition);
                this.adSlotId = visitor.visitString(!this.adSlotId.isEmpty(), this.adSlotId, !messageLite.adSlotId.isEmpty(), messageLite.adSlotId);
                this.creativeId = visitor.visitString(!this.creativeId.isEmpty(), this.creativeId, !messageLite.creativeId.isEmpty(), messageLite.creativeId);
                this.clickUrl = visitor.visitString(!this.clickUrl.isEmpty(), this.clickUrl, !messageLite.clickUrl.isEmpty(), messageLite.clickUrl);
                this.impressionUrl = visitor.visitString(!this.impressionUrl.isEmpty(), this.impressionUrl, !messageLite.impressionUrl.isEmpty(), messageLite.impressionUrl);
                this.landingUrl = visitor.visitString(!this.landingUrl.isEmpty(), this.landingUrl, !messageLite.landingUrl.isEmpty(), messageLite.landingUrl);
                this.deepLink = visitor.visitString(!this.deepLink.isEmpty(), this.deepLink, !messageLite.deepLink.isEmpty(), messageLite.deepLink);
                this.title = visitor.visitString(!this.title.isEmpty(), this.title, !messageLite.title.isEmpty(), messageLite.title);
                this.description = visitor.visitString(!this.description.isEmpty(), this.description, !messageLite.description.isEmpty(), messageLite.description);
                GeneratedMessageLite.MergeFromVisitor methodInfo = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this message, now holding the merged values.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // bl turns true at the end of input (tag 0) or when skipField reports an end-group
                // tag. Until then each known tag overwrites its field, so a field number that
                // repeats keeps its last value.
                boolean bl = false;

                while (!bl) {
                    try {
                        int read = codedInputStream.readTag();
                        // A tag is the field number times 8 plus wire type 2. So 10 is field 1, 18
                        // is field 2 and 194 is field 24 (24 × 8 + 2).
                        switch (read) {
                            case 0:
                                bl = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, which the catch below turns into a
                                // RuntimeException.
                                this.appId = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 18:
                                this.requestId = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 26:
                                this.deviceId = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 34:
                                this.osVersion = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 42:
                                this.model = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 50:
                                this.brand = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 58:
                                this.imei = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 66:
                                this.mac = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 74:
                                this.ip = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 82:
                                this.userAgent = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 90:
                                this.country = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 98:
                                this.language = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 106:
                                this.network = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 114:
                                this.carrier = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 122:
                                this.screenSize = codedInputStream.readStringRequireUtf8();
                                continue;
                            // Field 16's tag takes two bytes on the wire, but readTag returns the
                            // decoded value, so the case reads 130.
                            case 130:
                                this.adPosition = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 138:
                                this.adSlotId = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 146:
                                this.creativeId = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 154:
                                this.clickUrl = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 162:
                                this.impressionUrl = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 170:
                                this.landingUrl = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 178:
                                this.deepLink = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 186:
                                this.title = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 194:
                                this.description = codedInputStream.readStringRequireUtf8();
                                continue;
                            // Unknown field numbers and unexpected wire types are skipped, not
                            // stored. A field 1 sent as a varint (tag 8) is dropped this way and
                            // appId stays as it was.
                            default:
                                if (!codedInputStream.skipField(read)) {
                                    bl = true;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException((new InvalidProtocolBufferException(ioException.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // after parsing, falls through to return the default instance
            case GET_DEFAULT_INSTANCE:
                // Serves both GET_DEFAULT_INSTANCE and the fall-through after parsing.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy creation with double-checked locking on the class. Because PARSER is
                // volatile, a thread that skips the lock still sees a fully built parser.
                if (PARSER == null) {
                    synchronized (AdMessage.class) {
                        if (PARSER == null) {
                            // The parser creates messages from DEFAULT_INSTANCE, which the static
                            // block sets before any call can reach here.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Any MethodToInvoke not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Built once at class load and shared by getDefaultInstance, newBuilder, the builder
     * constructor and the parser.
     */
    public static final AdMessage DEFAULT_INSTANCE;
    /**
     * Stays null until the first GET_PARSER request.
     */
    public static volatile Parser<AdMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new AdMessage();
        // Frozen once at class load so every caller can share it.
        DEFAULT_INSTANCE.makeImmutable();
    }

}
