/*
 * Defines a protobuf-lite message with one string field, the device id, numbered 1. Builders start
 * from the frozen default instance and copy it on their first write. parseFrom and the shared
 * parser fill a fresh instance through the MERGE_FROM_STREAM branch of dynamicMethod.
 * Serialization runs getSerializedSize, then writeTo, and a new field must be handled in both. An
 * empty id is never written or counted, so on the wire it looks the same as an unset one, and in a
 * merge it cannot overwrite a non-empty value.
 */
package ping;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message. The ping request: the device's id.
 */
public final class PingProtos extends GeneratedMessageLite<PingProtos, PingProtos.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Built once in the static block and frozen, so every builder and parser shares it as the
     * empty prototype.
     */
    public static final PingProtos DEFAULT_INSTANCE;
    public static volatile Parser<PingProtos> PARSER;
    /**
     * Starts as "" and never holds null: the private setter rejects null, and the parser stores
     * only strings it has read.
     */
    public String deviceId_ = "";

    static {
        DEFAULT_INSTANCE = new PingProtos();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PingProtos getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid PingProtos encoding.
     */
    public static PingProtos parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // An empty array yields a message whose device id is "".
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getDeviceId() {
        return deviceId_;
    }

    private void setDeviceId(String value) {
        // Null is refused before the field changes, so Builder.setDeviceId(null) throws and leaves
        // the builder's copy holding its old id.
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PingProtos();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, since the only field is an immutable String.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Strings count as set when non-empty; lists are appended.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PingProtos other = (PingProtos) arg1;
                // In a merge, a non-empty id on other replaces this one, and an empty one leaves
                // this id alone.
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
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
                            // 10 is (1 << 3) | 2, field 1 with the length-delimited wire type.
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException,
                            // and if field 1 appears twice the last value wins.
                            case 10:
                                deviceId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // for an end-group tag, which also stops the loop.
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
                    // Other read errors are wrapped the same way and keep their message.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (PingProtos.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PingProtos>(DEFAULT_INSTANCE);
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
        if (!deviceId_.isEmpty()) {
            // A field's size is its one-byte tag, the varint length and the UTF-8 bytes, so an id
            // of "abcd" costs 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeStringSize(1, deviceId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!deviceId_.isEmpty()) {
            output.writeString(1, deviceId_);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PingProtos, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Chains by returning this; null is rejected by the message's own setter.
         */
        public Builder setDeviceId(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }
    }
}
