/*
 * Protocol Buffers lite message carrying a device's identifiers, hardware and OS descriptors and
 * its enabled, charging and level values, together with its builder. Values are set through
 * DeviceInfoBuilder, whose setters copy the wrapped instance on write and go through private
 * setters that reject null strings. The static default instance is frozen at class load; it seeds
 * new builders and the lazily created parser. The protobuf runtime calls dynamicMethod to create
 * instances, merge with a visitor and read fields from a CodedInputStream by wire tag, while
 * getSerializedSize and writeTo agree on which non-default fields are emitted.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class DeviceInfo extends
        com.google.protobuf.GeneratedMessageLite<
                DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
        DeviceInfoOrBuilder {
    /**
     * Shared empty message, frozen in the static block; getDefaultInstance returns it, newBuilder
     * and DeviceInfoBuilder start from it, and the parser is built around it.
     */
    public static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request and reused afterwards; volatile so the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    public static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;
    /**
     * Device Id
     */
    public String deviceId_ = "";
    /**
     * Device Mac address
     */
    public String mac_ = "";
    /**
     * Device type
     */
    public String type_ = "";
    /**
     * Device brand
     */
    public String brand_ = "";
    /**
     * Device model
     */
    public String model_ = "";
    /**
     * Device OS version
     */
    public String osVersion_ = "";
    /**
     * Device channel
     */
    public String channel_ = "";
    /**
     * Field 8 on the wire; written only when true, so false and absent read back the same.
     */
    public boolean enabled_;
    /**
     * if charging
     */
    public boolean charging_;
    /**
     * Field 10, encoded as zigzag sint32 so small negative values stay short: -3 goes on the wire
     * as 5, a single byte; 0 is never written.
     */
    public int level_;

    static {
        DEFAULT_INSTANCE = new DeviceInfo();
        // Freezing the shared instance keeps builders and callers from changing the values that
        // every default reference sees.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public DeviceInfo() {
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static bridges from DeviceInfoBuilder to the private setters; each forwards the builder's
     * current instance, so null checks for strings live in one place.
     */
    private static void setMacOn(DeviceInfo _this, String value) {
        _this.setMac(value);
    }

    private static void setBrandOn(DeviceInfo _this, String value) {
        _this.setBrand(value);
    }

    private static void setTypeOn(DeviceInfo _this, String value) {
        _this.setType(value);
    }

    private static void setModelOn(DeviceInfo _this, String value) {
        _this.setModel(value);
    }

    private static void setOsVersionOn(DeviceInfo _this, String value) {
        _this.setOsVersion(value);
    }

    private static void setChannelOn(DeviceInfo _this, String value) {
        _this.setChannel(value);
    }

    private static void setEnabledOn(DeviceInfo _this, boolean value) {
        _this.setEnabled(value);
    }

    private static void setChargingOn(DeviceInfo _this, boolean value) {
        _this.setCharging(value);
    }

    private static void setLevelOn(DeviceInfo _this, int value) {
        _this.setLevel(value);
    }

    private static void setDeviceIdOn(DeviceInfo _this, String value) {
        _this.setDeviceId(value);
    }

    /**
     * toBuilder on the frozen default yields a builder holding all default values; the cast
     * narrows the library's generic builder type.
     */
    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Entry point the protobuf lite runtime calls for lifecycle steps, chosen by method; arg0 and
     * arg1 carry the step's inputs, and a step not listed in the switch ends in
     * UnsupportedOperationException.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new DeviceInfoBuilder();
            }
            // Merges other into this message field by field: each string uses non-empty as its
            // presence flag and level_ uses non-zero, so with the library's merging visitor a set
            // value in other replaces this one, while an empty or zero value in other leaves this
            // field as it is.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DeviceInfo other = (DeviceInfo) arg1;
                mac_ = visitor.visitString(!mac_.isEmpty(),
                        mac_, !other.mac_.isEmpty(), other.mac_);
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(),
                        deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                brand_ = visitor.visitString(!brand_.isEmpty(),
                        brand_, !other.brand_.isEmpty(), other.brand_);
                model_ = visitor.visitString(!model_.isEmpty(),
                        model_, !other.model_.isEmpty(), other.model_);
                osVersion_ = visitor.visitString(!osVersion_.isEmpty(),
                        osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                type_ = visitor.visitString(!type_.isEmpty(),
                        type_, !other.type_.isEmpty(), other.type_);
                channel_ = visitor.visitString(!channel_.isEmpty(),
                        channel_, !other.channel_.isEmpty(), other.channel_);
                enabled_ = visitor.visitBoolean(
                        enabled_, enabled_, other.enabled_,
                        other.enabled_);
                charging_ = visitor.visitBoolean(
                        charging_, charging_, other.charging_,
                        other.charging_);
                level_ = visitor.visitInt(
                        level_ != 0, level_, other.level_ != 0,
                        other.level_);
                MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag after tag until tag 0 marks the end of input or skipField reports an
            // end-group tag; each tag packs the field number and wire type as (field << 3) | type.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags for unknown fields are skipped rather than rejected, so
                                // input carrying extra fields still parses.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = (1 << 3) | 2, field 1 length-delimited; 18 through 58 follow
                            // the same pattern for fields 2 to 7, and each string read throws
                            // InvalidProtocolBufferException on bytes that are not valid UTF-8.
                            case 10: {
                                String s = input.readStringRequireUtf8();
                                mac_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                deviceId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                brand_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                model_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                osVersion_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();
                                type_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();
                                channel_ = s;
                                break;
                            }
                            // 64 = (8 << 3) | 0, field 8 as a varint; 72 and 80 are fields 9 and
                            // 10 the same way.
                            case 64: {
                                enabled_ = input.readBool();
                                break;
                            }
                            case 72: {
                                charging_ = input.readBool();
                                break;
                            }
                            case 80: {
                                // readSInt32 undoes zigzag encoding: wire value 5 becomes -3 and 4
                                // becomes 2.
                                level_ = input.readSInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave as
                    // unchecked wrappers; setUnfinishedMessage attaches this instance with the
                    // fields read so far.
                    throw new RuntimeException(ex.setUnfinishedMessage(this));
                } catch (IOException ex) {
                    // A plain I/O failure is first turned into an InvalidProtocolBufferException
                    // carrying its message, so both failure paths hand over the same inner
                    // exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    ex.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local; the lock is taken only while no
                // parser exists, and the second check inside it stops two racing threads from each
                // installing a parser.
                com.google.protobuf.Parser<DeviceInfo> PARSER = DeviceInfo.PARSER;
                if (PARSER == null) {
                    synchronized (DeviceInfo.class) {
                        PARSER = DeviceInfo.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
                            DeviceInfo.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public String getMac() {
        return mac_;
    }

    /**
     * Null is refused here, which keeps the isEmpty checks in getSerializedSize, writeTo and VISIT
     * from failing on values set through the builder.
     */
    private void setMac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mac_ = value;
    }

    /**
     * Must count exactly the fields writeTo emits under the same conditions, or a length prefix
     * computed from it disagrees with the bytes written. Example: mac "AA" alone gives 1 tag byte
     * + 1 length byte + 2 = 4; enabled true adds 2 more, for 6.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; after the first call the stored total is returned
        // without recounting.
        if (size != -1) return size;

        size = 0;
        if (!mac_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getMac());
        }
        if (!deviceId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getDeviceId());
        }
        if (!brand_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getBrand());
        }
        if (!model_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getModel());
        }
        if (!osVersion_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getOsVersion());
        }
        if (!type_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getType());
        }
        if (!channel_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getChannel());
        }
        if (enabled_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, enabled_);
        }
        if (charging_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(9, charging_);
        }
        if (level_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(10, level_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public String getType() {
        return type_;
    }

    private void setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        type_ = value;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
    }

    private void setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        model_ = value;
    }

    private void setChannel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        channel_ = value;
    }

    private void setBrand(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        brand_ = value;
    }

    /**
     * Emits fields in number order 1 to 10 (mac, deviceId, brand, model, osVersion, type, channel,
     * enabled, charging, level), which differs from the declaration order; empty strings, false
     * and 0 are skipped, matching the proto3 defaults a reader assumes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!mac_.isEmpty()) {
            output.writeString(1, getMac());
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(2, getDeviceId());
        }
        if (!brand_.isEmpty()) {
            output.writeString(3, getBrand());
        }
        if (!model_.isEmpty()) {
            output.writeString(4, getModel());
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(5, getOsVersion());
        }
        if (!type_.isEmpty()) {
            output.writeString(6, getType());
        }
        if (!channel_.isEmpty()) {
            output.writeString(7, getChannel());
        }
        if (enabled_ != false) {
            output.writeBool(8, enabled_);
        }
        if (charging_ != false) {
            output.writeBool(9, charging_);
        }
        if (level_ != 0) {
            output.writeSInt32(10, level_);
        }
    }

    public String getOsVersion() {
        return osVersion_;
    }

    private void setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        osVersion_ = value;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    private void setCharging(boolean value) {
        charging_ = value;
    }

    public String getBrand() {
        return brand_;
    }

    public String getModel() {
        return model_;
    }

    public String getChannel() {
        return channel_;
    }

    /**
     * Any int is accepted, negatives included; the sint32 encoding keeps small negatives compact.
     */
    private void setLevel(int value) {
        level_ = value;
    }

    /**
     * Protobuf type {@code app.proto.DeviceInfo}
     */
    public static final class DeviceInfoBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DeviceInfo, DeviceInfoBuilder> implements
            DeviceInfoOrBuilder {
        // Construct using app.proto.DeviceInfo.newBuilder()
        public DeviceInfoBuilder() {
            // Starts from the frozen default instance; the library copies it before the first
            // change, so the shared default is not written to.
            super(DEFAULT_INSTANCE);
        }


        public DeviceInfoBuilder setMac(String value) {
            // copyOnWrite gives the builder its own instance while it still shares one with the
            // default or with a message already built, so earlier results keep their values; every
            // setter below follows the same order.
            copyOnWrite();
            DeviceInfo.setMacOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setDeviceId(String value) {
            copyOnWrite();
            DeviceInfo.setDeviceIdOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setBrand(String value) {
            copyOnWrite();
            DeviceInfo.setBrandOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setModel(String value) {
            copyOnWrite();
            DeviceInfo.setModelOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setType(String value) {
            copyOnWrite();
            DeviceInfo.setTypeOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setOsVersion(String value) {
            copyOnWrite();
            DeviceInfo.setOsVersionOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setChannel(String value) {
            copyOnWrite();
            DeviceInfo.setChannelOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setEnabled(boolean value) {
            copyOnWrite();
            DeviceInfo.setEnabledOn(instance, value);
            return this;
        }

        public DeviceInfoBuilder setCharging(boolean value) {
            copyOnWrite();
            DeviceInfo.setChargingOn(instance, value);
            return this;
        }

        /**
         * Reads the builder's current instance, so it reflects the setType calls made so far.
         */
        public String getType() {
            return instance.getType();
        }

        public DeviceInfoBuilder setLevel(int value) {
            copyOnWrite();
            DeviceInfo.setLevelOn(instance, value);
            return this;
        }

    }

}
