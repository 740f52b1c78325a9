/*
 * Keeps one Wi-Fi access point as two UTF-8 strings, bssid (field 1) and ssid (field 2), and lets
 * the protobuf-lite runtime parse, merge and build it through the dynamicMethod switch. The
 * runtime calls back into that switch to make instances, merge another message in, read fields
 * from a stream and hand out the shared parser. getSerializedSize and writeTo serialize the
 * message with the same tests. Changes go through Builder, whose setters reach the private setters
 * on the builder's own instance, while DEFAULT_INSTANCE is frozen once and shared.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message. One nearby Wi-Fi access point. Default values (empty) are omitted on
 * the wire.
 */
public final class WifiAp extends GeneratedMessageLite<WifiAp, WifiAp.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Made immutable in the static block below; newBuilder, Builder and parseFrom all start from
     * it.
     */
    public static final WifiAp DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; volatile so a thread that sees it non-null also sees
     * a fully built parser.
     */
    public static volatile Parser<WifiAp> PARSER;
    /**
     * An empty string means unset: getSerializedSize and writeTo skip the field, and a merge lets
     * the other message's non-empty value replace it.
     */
    public String bssid_ = "";
    public String ssid_ = "";

    static {
        DEFAULT_INSTANCE = new WifiAp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WifiAp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid WifiAp encoding.
     */
    public static WifiAp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // The runtime's parseFrom makes a fresh instance through NEW_MUTABLE_INSTANCE and fills it
        // through the MERGE_FROM_STREAM case below.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getBssid() {
        return bssid_;
    }

    public String getSsid() {
        return ssid_;
    }

    /**
     * Reached only from the Builder. Null is refused so that the isEmpty tests in size, write and
     * merge never meet null.
     */
    private void setBssid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bssid_ = value;
    }

    private void setSsid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ssid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WifiAp();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WifiAp other = (WifiAp) arg1;
                bssid_ = visitor.visitString(!bssid_.isEmpty(), bssid_, !other.bssid_.isEmpty(), other.bssid_);
                ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // The tag is (field number << 3) | wire type; 0 ends the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 sent length-delimited (1 << 3 | 2), and 18 below
                            // is field 2 the same way (2 << 3 | 2). Invalid UTF-8 makes the read
                            // throw.
                            case 10:
                                bssid_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                ssid_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped, so extra fields in the input do not
                                // fail the parse; skipField returns false on an end-group tag,
                                // which also ends the loop.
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
                    // Plain I/O failures are wrapped into the same InvalidProtocolBufferException
                    // form before they are rethrown.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (WifiAp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<WifiAp>(DEFAULT_INSTANCE);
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
        size = 0;
        // Example: bssid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so
        // computeStringSize gives 4.
        if (!bssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, bssid_);
        }
        if (!ssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, ssid_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number.
        if (!bssid_.isEmpty()) {
            output.writeString(1, bssid_);
        }
        if (!ssid_.isEmpty()) {
            output.writeString(2, ssid_);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WifiAp, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // The base class makes the builder's mutable instance from this default through
            // NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }

        public Builder setBssid(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setBssid(value);
            return this;
        }

        /**
         * Same copy-first order as setBssid; a null value throws NullPointerException from the
         * private setter after the copy.
         */
        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }
    }
}
