/*
 * Keeps the contents of a shared Wi-Fi QR code as five UTF-8 strings and one int, and lets the
 * protobuf-lite runtime parse, merge and build it through the dynamicMethod switch. parseFrom
 * hands the bytes to the runtime, which fills a fresh instance through MERGE_FROM_STREAM.
 * getSerializedSize and writeTo use matching tests, so the counted size equals the bytes written.
 * Builder setters assign the instance fields directly, with checked refusing null strings.
 * DEFAULT_INSTANCE is frozen once in the static block and shared.
 */
package qrproto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite message of a shared Wi-Fi QR code: ssid (1), password (2), security level (3), bssid (4),
 * app id (5) and user id (6). Empty strings and 0 are the defaults and are never written.
 */
public final class WifiQrMessage extends GeneratedMessageLite<WifiQrMessage, WifiQrMessage.Builder>
    implements MessageLiteOrBuilder {
    /**
     * Made immutable in the static block; every Builder starts from it, and three dynamicMethod
     * cases return it.
     */
    public static final WifiQrMessage DEFAULT_INSTANCE;
    public static volatile Parser<WifiQrMessage> PARSER;
    public String ssid_ = "";
    public String password_ = "";
    /**
     * The value 0 means unset and is neither counted nor written. A negative value still
     * serializes, as a 10-byte varint.
     */
    public int securityLevel_;
    public String bssid_ = "";
    public String appId_ = "";
    public String userId_ = "";

    static {
        DEFAULT_INSTANCE = new WifiQrMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WifiQrMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static WifiQrMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getSsid() {
        return ssid_;
    }

    public String getPassword() {
        return password_;
    }

    public int getSecurityLevel() {
        return securityLevel_;
    }

    /**
     * Null check for the Builder setters, which assign the fields directly; a null let in would
     * make the isEmpty tests in size, write and merge throw later.
     */
    private static String checked(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WifiQrMessage();
            case IS_INITIALIZED:
                // Any non-null result reports the message as initialized; no field is required, so
                // the default instance serves.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                WifiQrMessage other = (WifiQrMessage) arg1;
                // For each field the visitor gets whether this message and the other have it,
                // judged by non-empty or non-zero. In a merge, the other's set value replaces this
                // one.
                ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
                password_ = visitor.visitString(!password_.isEmpty(), password_, !other.password_.isEmpty(), other.password_);
                securityLevel_ = visitor.visitInt(securityLevel_ != 0, securityLevel_, other.securityLevel_ != 0, other.securityLevel_);
                bssid_ = visitor.visitString(!bssid_.isEmpty(), bssid_, !other.bssid_.isEmpty(), other.bssid_);
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Here the try sits inside the loop, one try per tag. A failure still ends the
                // parse, since both handlers throw.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // String tags are field << 3 | 2, giving 10, 18, 34, 42 and 50 for
                            // fields 1, 2, 4, 5 and 6. Tag 24 is field 3 as a varint (3 << 3 | 0).
                            case 10:
                                ssid_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                password_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                securityLevel_ = input.readInt32();
                                break;
                            case 34:
                                bssid_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                appId_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                userId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // skipField steps over fields this message does not define. It
                                // returns false on an end-group tag, which ends the loop as tag 0
                                // does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception; I/O errors below
                        // are converted to the same form.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (WifiQrMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and return the
        // default instance here.
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // The value -1 marks a size not yet computed; once computed, the result is cached for
        // later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!ssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, ssid_);
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, password_);
        }
        // Example: securityLevel_ 2 costs one tag byte and one varint byte, 2 in all, while -1
        // costs 1 + 10 = 11.
        if (securityLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, securityLevel_);
        }
        if (!bssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, bssid_);
        }
        if (!appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, appId_);
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, userId_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes fields in ascending field number, each under the same condition by which
     * getSerializedSize counts it.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!ssid_.isEmpty()) {
            output.writeString(1, ssid_);
        }
        if (!password_.isEmpty()) {
            output.writeString(2, password_);
        }
        if (securityLevel_ != 0) {
            output.writeInt32(3, securityLevel_);
        }
        if (!bssid_.isEmpty()) {
            output.writeString(4, bssid_);
        }
        if (!appId_.isEmpty()) {
            output.writeString(5, appId_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(6, userId_);
        }
    }

    /**
     * Each setter calls copyOnWrite before assigning, so messages already built from this builder
     * keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WifiQrMessage, Builder>
        implements MessageLiteOrBuilder {
        public Builder() {
            super(WifiQrMessage.getDefaultInstance());
        }

        public Builder setSsid(String value) {
            copyOnWrite();
            instance.ssid_ = checked(value);
            return this;
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            instance.password_ = checked(value);
            return this;
        }

        /**
         * An int needs no null check; the value 0 leaves the field off the wire.
         */
        public Builder setSecurityLevel(int value) {
            copyOnWrite();
            instance.securityLevel_ = value;
            return this;
        }

        public Builder setBssid(String value) {
            copyOnWrite();
            instance.bssid_ = checked(value);
            return this;
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            instance.appId_ = checked(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.userId_ = checked(value);
            return this;
        }
    }
}
