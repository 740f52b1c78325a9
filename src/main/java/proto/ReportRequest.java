/*
 * Holds a device report of 22 fields, which are strings, int32s, a float, a bool and a repeated
 * WifiAp list, and wires them into the protobuf-lite runtime through dynamicMethod. Callers fill
 * it through Builder, whose setters copy the message before delegating to private setters. They
 * read it back with parseFrom, whose MERGE_FROM_STREAM case dispatches on each tag.
 * getSerializedSize and writeTo walk fields 1 through 22 in the same order with the same default
 * checks, so zero, false and empty values are left off the wire and read back as defaults. The
 * list is the only field that needs extra state handling: it is copied before its first add and
 * frozen in MAKE_IMMUTABLE.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message. The device snapshot of a shop-ad request: system, screen, package,
 * storage, uptime, session and time, and nearby access points. Default values (0, false or
 * empty) are omitted on the wire.
 */
public final class ReportRequest extends GeneratedMessageLite<ReportRequest, ReportRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared empty message, frozen in the static block; builders, parsing and GET_DEFAULT_INSTANCE
     * all start from or return it.
     */
    public static final ReportRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees the fully
     * built parser.
     */
    public static volatile Parser<ReportRequest> PARSER;
    /**
     * Field 1. Every string field starts empty and its setter rejects null, so isEmpty is the
     * presence test in sizing, writing and merging.
     */
    public String deviceId_ = "";
    public String os_ = "";
    public String romVersion_ = "";
    public String osVersion_ = "";
    public String systemVersion_ = "";
    /**
     * Field 6. For int fields, 0 means not set; a negative int32 is still written and takes a
     * ten-byte varint.
     */
    public int deviceType_ = 0;
    public int screenWidth_ = 0;
    public int screenHeight_ = 0;
    /**
     * Field 9, fixed 32-bit on the wire. Only a value equal to 0F is skipped, so -0F is skipped
     * too while NaN is written.
     */
    public float screenDensity_ = 0F;
    public int orientation_ = 0;
    public String model_ = "";
    public String manufacturer_ = "";
    public String deviceName_ = "";
    /**
     * Field 14; false is the default and is never written.
     */
    public boolean rooted_ = false;
    public String serial_ = "";
    public String packageName_ = "";
    public String availableStorage_ = "";
    public String marketVersion_ = "";
    public int uptime_ = 0;
    public String sessionId_ = "";
    public String timestamp_ = "";
    /**
     * Field 22, repeated. It starts as the shared empty list, which cannot be modified, so
     * ensureWifiListIsMutable swaps in a copy before the first add.
     */
    public Internal.ProtobufList<WifiAp> wifiList_ = emptyProtobufList();

    static {
        // Freezing the default here also freezes its list, so code sharing the default cannot add
        // to it.
        DEFAULT_INSTANCE = new ReportRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid ReportRequest encoding.
     */
    public static ReportRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // The result is filled by the MERGE_FROM_STREAM case below; unknown tags are skipped, not
        // rejected.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getDeviceId() {
        return deviceId_;
    }

    public String getOs() {
        return os_;
    }

    public String getRomVersion() {
        return romVersion_;
    }

    public String getOsVersion() {
        return osVersion_;
    }

    public String getSystemVersion() {
        return systemVersion_;
    }

    public int getDeviceType() {
        return deviceType_;
    }

    public int getScreenWidth() {
        return screenWidth_;
    }

    public int getScreenHeight() {
        return screenHeight_;
    }

    public float getScreenDensity() {
        return screenDensity_;
    }

    public int getOrientation() {
        return orientation_;
    }

    public String getModel() {
        return model_;
    }

    public String getManufacturer() {
        return manufacturer_;
    }

    public String getDeviceName() {
        return deviceName_;
    }

    public boolean getRooted() {
        return rooted_;
    }

    public String getSerial() {
        return serial_;
    }

    public String getPackageName() {
        return packageName_;
    }

    public String getAvailableStorage() {
        return availableStorage_;
    }

    public String getMarketVersion() {
        return marketVersion_;
    }

    public int getUptime() {
        return uptime_;
    }

    public String getSessionId() {
        return sessionId_;
    }

    public String getTimestamp() {
        return timestamp_;
    }

    /**
     * Returns the list field itself; on a message whose MAKE_IMMUTABLE step has run, the list is
     * frozen and adding through it throws.
     */
    public List<WifiAp> getWifiList() {
        return wifiList_;
    }

    /**
     * Private, so only the Builder reaches it, and only after copyOnWrite; the same holds for
     * every setter below.
     */
    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
    }

    private void setOs(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        os_ = value;
    }

    private void setRomVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        romVersion_ = value;
    }

    private void setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        osVersion_ = value;
    }

    private void setSystemVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        systemVersion_ = value;
    }

    /**
     * There is no range check: any int32 is stored, and 0 makes the field count as unset.
     */
    private void setDeviceType(int value) {
        deviceType_ = value;
    }

    private void setScreenWidth(int value) {
        screenWidth_ = value;
    }

    private void setScreenHeight(int value) {
        screenHeight_ = value;
    }

    /**
     * Any float is stored; 0F and -0F both leave field 9 off the wire.
     */
    private void setScreenDensity(float value) {
        screenDensity_ = value;
    }

    private void setOrientation(int value) {
        orientation_ = value;
    }

    private void setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        model_ = value;
    }

    private void setManufacturer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        manufacturer_ = value;
    }

    private void setDeviceName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceName_ = value;
    }

    private void setRooted(boolean value) {
        rooted_ = value;
    }

    private void setSerial(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        serial_ = value;
    }

    private void setPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        packageName_ = value;
    }

    private void setAvailableStorage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        availableStorage_ = value;
    }

    private void setMarketVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        marketVersion_ = value;
    }

    private void setUptime(int value) {
        uptime_ = value;
    }

    private void setSessionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sessionId_ = value;
    }

    private void setTimestamp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        timestamp_ = value;
    }

    /**
     * Copies only when the list cannot be modified, as with the shared empty list or one frozen by
     * MAKE_IMMUTABLE; once copied, later calls do nothing.
     */
    public final void ensureWifiListIsMutable() {
        if (!wifiList_.isModifiable()) {
            wifiList_ = mutableCopy(wifiList_);
        }
    }

    /**
     * The null check comes before the copy, so a null element leaves the list unchanged.
     */
    private void addWifiList(WifiAp value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWifiListIsMutable();
        wifiList_.add(value);
    }

    /**
     * Elements are added one at a time through addWifiList, so a null element throws partway and
     * the elements before it stay added; a null values argument throws at the loop.
     */
    private void addAllWifiList(Iterable<? extends WifiAp> values) {
        ensureWifiListIsMutable();
        for (WifiAp value : values) {
            addWifiList(value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportRequest();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The list is the only member that needs freezing; later adds go through
                // ensureWifiListIsMutable and get a fresh copy.
                wifiList_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReportRequest other = (ReportRequest) arg1;
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                os_ = visitor.visitString(!os_.isEmpty(), os_, !other.os_.isEmpty(), other.os_);
                romVersion_ = visitor.visitString(!romVersion_.isEmpty(), romVersion_, !other.romVersion_.isEmpty(), other.romVersion_);
                osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                systemVersion_ = visitor.visitString(!systemVersion_.isEmpty(), systemVersion_, !other.systemVersion_.isEmpty(), other.systemVersion_);
                // Int example in a merge: mine 0 and other 1080 gives flags false and true, so the
                // result is 1080; mine 720 and other 0 keeps 720.
                deviceType_ = visitor.visitInt(deviceType_ != 0, deviceType_, other.deviceType_ != 0, other.deviceType_);
                screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_, other.screenWidth_ != 0, other.screenWidth_);
                screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_, other.screenHeight_ != 0, other.screenHeight_);
                // The float uses the same rule: a non-zero density in other replaces this one, and
                // a zero density in other keeps this one.
                screenDensity_ = visitor.visitFloat(screenDensity_ != 0F, screenDensity_, other.screenDensity_ != 0F, other.screenDensity_);
                orientation_ = visitor.visitInt(orientation_ != 0, orientation_, other.orientation_ != 0, other.orientation_);
                model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                manufacturer_ = visitor.visitString(!manufacturer_.isEmpty(), manufacturer_, !other.manufacturer_.isEmpty(), other.manufacturer_);
                deviceName_ = visitor.visitString(!deviceName_.isEmpty(), deviceName_, !other.deviceName_.isEmpty(), other.deviceName_);
                // A bool counts as set only when true, so the value is also its own flag; merging
                // false into true keeps true, and merging true into false gives true.
                rooted_ = visitor.visitBoolean(rooted_, rooted_, other.rooted_, other.rooted_);
                serial_ = visitor.visitString(!serial_.isEmpty(), serial_, !other.serial_.isEmpty(), other.serial_);
                packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_, !other.packageName_.isEmpty(), other.packageName_);
                availableStorage_ = visitor.visitString(!availableStorage_.isEmpty(), availableStorage_, !other.availableStorage_.isEmpty(), other.availableStorage_);
                marketVersion_ = visitor.visitString(!marketVersion_.isEmpty(), marketVersion_, !other.marketVersion_.isEmpty(), other.marketVersion_);
                uptime_ = visitor.visitInt(uptime_ != 0, uptime_, other.uptime_ != 0, other.uptime_);
                sessionId_ = visitor.visitString(!sessionId_.isEmpty(), sessionId_, !other.sessionId_.isEmpty(), other.sessionId_);
                timestamp_ = visitor.visitString(!timestamp_.isEmpty(), timestamp_, !other.timestamp_.isEmpty(), other.timestamp_);
                // In a merge, other's elements are appended after this list's elements, not
                // swapped in, so merging twice repeats them.
                wifiList_ = visitor.visitList(wifiList_, other.wifiList_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 once the input is used up.
                        int tag = input.readTag();
                        // The tag is (field number << 3) | wire type; 0 ends the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // String tags are field * 8 + 2 (length-delimited), for example field
                            // 5 gives 42.
                            case 10:
                                deviceId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                os_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                romVersion_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                osVersion_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                systemVersion_ = input.readStringRequireUtf8();
                                break;
                            // Varint tags have wire type 0, so field 6 gives 48; readInt32 turns
                            // the ten-byte form back into a negative int.
                            case 48:
                                deviceType_ = input.readInt32();
                                break;
                            case 56:
                                screenWidth_ = input.readInt32();
                                break;
                            case 64:
                                screenHeight_ = input.readInt32();
                                break;
                            // 77 = 9 * 8 + 5; wire type 5 is fixed 32-bit, read as four
                            // little-endian bytes.
                            case 77:
                                screenDensity_ = input.readFloat();
                                break;
                            case 80:
                                orientation_ = input.readInt32();
                                break;
                            case 90:
                                model_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                manufacturer_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                deviceName_ = input.readStringRequireUtf8();
                                break;
                            // 112 = 14 * 8; readBool treats any non-zero varint as true.
                            case 112:
                                rooted_ = input.readBool();
                                break;
                            case 122:
                                serial_ = input.readStringRequireUtf8();
                                break;
                            // From field 16 the tag is above 127 and takes two varint bytes: 16 *
                            // 8 + 2 = 130.
                            case 130:
                                packageName_ = input.readStringRequireUtf8();
                                break;
                            case 138:
                                availableStorage_ = input.readStringRequireUtf8();
                                break;
                            case 146:
                                marketVersion_ = input.readStringRequireUtf8();
                                break;
                            // 152 = 19 * 8, a varint; as with the other scalars, a repeated
                            // occurrence overwrites the earlier value.
                            case 152:
                                uptime_ = input.readInt32();
                                break;
                            case 162:
                                sessionId_ = input.readStringRequireUtf8();
                                break;
                            case 170:
                                timestamp_ = input.readStringRequireUtf8();
                                break;
                            // 178 = 22 * 8 + 2. Each occurrence adds one WifiAp, parsed by
                            // WifiAp's own parser within its length prefix.
                            case 178:
                                // Needed because the list may still be the frozen empty default.
                                ensureWifiListIsMutable();
                                wifiList_.add(input.readMessage(WifiAp.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped by their wire type; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with the partial message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are wrapped the same way, so callers see one exception type
                    // inside the RuntimeException.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (ReportRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReportRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the size is cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Fields are summed in the same order and with the same default checks as writeTo.
        size = 0;
        if (!deviceId_.isEmpty()) {
            // The size is one tag byte, the length varint and the UTF-8 bytes; for example, "abc"
            // costs 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(1, deviceId_);
        }
        if (!os_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, os_);
        }
        if (!romVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, romVersion_);
        }
        if (!osVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, osVersion_);
        }
        if (!systemVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, systemVersion_);
        }
        if (deviceType_ != 0) {
            // The size is one tag byte plus the varint: deviceType_ 3 costs 2 bytes, while -1
            // costs 11.
            size += CodedOutputStream.computeInt32Size(6, deviceType_);
        }
        if (screenWidth_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, screenWidth_);
        }
        if (screenHeight_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, screenHeight_);
        }
        if (screenDensity_ != 0F) {
            // A float always costs its tag plus four bytes, 5 in all here.
            size += CodedOutputStream.computeFloatSize(9, screenDensity_);
        }
        if (orientation_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, orientation_);
        }
        if (!model_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, model_);
        }
        if (!manufacturer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, manufacturer_);
        }
        if (!deviceName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, deviceName_);
        }
        if (rooted_) {
            // Only reached when true: one tag byte plus one value byte.
            size += CodedOutputStream.computeBoolSize(14, rooted_);
        }
        if (!serial_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, serial_);
        }
        if (!packageName_.isEmpty()) {
            // From field 16 the tag takes two bytes, so "abc" here costs 2 + 1 + 3 = 6.
            size += CodedOutputStream.computeStringSize(16, packageName_);
        }
        if (!availableStorage_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, availableStorage_);
        }
        if (!marketVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, marketVersion_);
        }
        if (uptime_ != 0) {
            size += CodedOutputStream.computeInt32Size(19, uptime_);
        }
        if (!sessionId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, sessionId_);
        }
        if (!timestamp_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, timestamp_);
        }
        for (WifiAp value : wifiList_) {
            // Each element counts two tag bytes, its length varint and its own serialized size; an
            // empty list adds nothing.
            size += CodedOutputStream.computeMessageSize(22, value);
        }
        // The total is cached without noticing later edits to the public fields, so a message must
        // not change after its size is first read.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field order to match getSerializedSize; a field written
        // but not counted would not fit a buffer sized from that total.
        if (!deviceId_.isEmpty()) {
            output.writeString(1, deviceId_);
        }
        if (!os_.isEmpty()) {
            output.writeString(2, os_);
        }
        if (!romVersion_.isEmpty()) {
            output.writeString(3, romVersion_);
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(4, osVersion_);
        }
        if (!systemVersion_.isEmpty()) {
            output.writeString(5, systemVersion_);
        }
        if (deviceType_ != 0) {
            output.writeInt32(6, deviceType_);
        }
        if (screenWidth_ != 0) {
            output.writeInt32(7, screenWidth_);
        }
        if (screenHeight_ != 0) {
            output.writeInt32(8, screenHeight_);
        }
        if (screenDensity_ != 0F) {
            output.writeFloat(9, screenDensity_);
        }
        if (orientation_ != 0) {
            output.writeInt32(10, orientation_);
        }
        if (!model_.isEmpty()) {
            output.writeString(11, model_);
        }
        if (!manufacturer_.isEmpty()) {
            output.writeString(12, manufacturer_);
        }
        if (!deviceName_.isEmpty()) {
            output.writeString(13, deviceName_);
        }
        if (rooted_) {
            // Only true is written, matching the check in getSerializedSize.
            output.writeBool(14, rooted_);
        }
        if (!serial_.isEmpty()) {
            output.writeString(15, serial_);
        }
        if (!packageName_.isEmpty()) {
            output.writeString(16, packageName_);
        }
        if (!availableStorage_.isEmpty()) {
            output.writeString(17, availableStorage_);
        }
        if (!marketVersion_.isEmpty()) {
            output.writeString(18, marketVersion_);
        }
        if (uptime_ != 0) {
            output.writeInt32(19, uptime_);
        }
        if (!sessionId_.isEmpty()) {
            output.writeString(20, sessionId_);
        }
        if (!timestamp_.isEmpty()) {
            output.writeString(21, timestamp_);
        }
        // Each element becomes its own length-delimited field 22 entry, in list order, which
        // parsing appends back in the same order.
        for (WifiAp value : wifiList_) {
            output.writeMessage(22, value);
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE. The setters return this for chaining and pass null on to the
     * message setters, which throw NullPointerException.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ReportRequest, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDeviceId(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        public Builder setOs(String value) {
            copyOnWrite();
            instance.setOs(value);
            return this;
        }

        public Builder setRomVersion(String value) {
            copyOnWrite();
            instance.setRomVersion(value);
            return this;
        }

        public Builder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        public Builder setSystemVersion(String value) {
            copyOnWrite();
            instance.setSystemVersion(value);
            return this;
        }

        /**
         * Passes any int straight through; setting 0 looks the same on the wire as never setting
         * it.
         */
        public Builder setDeviceType(int value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        public Builder setScreenWidth(int value) {
            copyOnWrite();
            instance.setScreenWidth(value);
            return this;
        }

        public Builder setScreenHeight(int value) {
            copyOnWrite();
            instance.setScreenHeight(value);
            return this;
        }

        /**
         * Setting 0F, or -0F, leaves field 9 off the wire.
         */
        public Builder setScreenDensity(float value) {
            copyOnWrite();
            instance.setScreenDensity(value);
            return this;
        }

        public Builder setOrientation(int value) {
            copyOnWrite();
            instance.setOrientation(value);
            return this;
        }

        public Builder setModel(String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        public Builder setManufacturer(String value) {
            copyOnWrite();
            instance.setManufacturer(value);
            return this;
        }

        public Builder setDeviceName(String value) {
            copyOnWrite();
            instance.setDeviceName(value);
            return this;
        }

        /**
         * setRooted(false) leaves nothing on the wire.
         */
        public Builder setRooted(boolean value) {
            copyOnWrite();
            instance.setRooted(value);
            return this;
        }

        public Builder setSerial(String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        public Builder setAvailableStorage(String value) {
            copyOnWrite();
            instance.setAvailableStorage(value);
            return this;
        }

        public Builder setMarketVersion(String value) {
            copyOnWrite();
            instance.setMarketVersion(value);
            return this;
        }

        /**
         * Setting 0 drops field 19 from the output, as with the other int setters.
         */
        public Builder setUptime(int value) {
            copyOnWrite();
            instance.setUptime(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setTimestamp(String value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        /**
         * Appends to the builder's own copy; a null element throws NullPointerException before the
         * list changes.
         */
        public Builder addWifiList(WifiAp value) {
            copyOnWrite();
            instance.addWifiList(value);
            return this;
        }

        /**
         * If an element is null, the ones before it remain in the builder's copy and the exception
         * propagates.
         */
        public Builder addAllWifiList(Iterable<? extends WifiAp> value) {
            copyOnWrite();
            instance.addAllWifiList(value);
            return this;
        }
    }
}
