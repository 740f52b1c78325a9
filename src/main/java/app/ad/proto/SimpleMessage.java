/*
 * Holds nine scalar fields, seven strings and two int32s, numbered 1 to 9 on the wire. Outside
 * parsing and merging, values change through SimpleMessageBuilder, which calls the private
 * setters. The protobuf runtime drives creation, merging, parsing and parser lookup through
 * dynamicMethod. getSerializedSize and writeTo test the fields with the same conditions in the
 * same order, so the counted size matches the written bytes. The shared DEFAULT_INSTANCE, frozen
 * in the static block, is the prototype for builders, parsing and the parser.
 */
package app.ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message. The short device message of the shop info: model, app id, MAC, IMEI,
 * source, language, device id, status and timeout. Default values (0 or empty) are omitted on
 * the wire.
 */
public final class SimpleMessage extends GeneratedMessageLite<SimpleMessage, SimpleMessage.SimpleMessageBuilder>
        implements MessageLiteOrBuilder {
    /**
     * The empty, frozen instance that getDefaultInstance, newBuilder, the builder constructor and
     * the parser all share. Its values must stay empty and 0.
     */
    public static final SimpleMessage DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER. Because it is volatile, a thread that sees it non-null also
     * sees it fully built.
     */
    public static volatile Parser<SimpleMessage> PARSER;
    /**
     * String fields start as empty rather than null, because the isEmpty tests in VISIT,
     * getSerializedSize and writeTo need a non-null value. Empty means unset and is never written.
     */
    public String model_ = "";
    public String appId_ = "";
    public String mac_ = "";
    public String imei_ = "";
    public String source_ = "";
    public String language_ = "";
    public String deviceId_ = "";
    /**
     * For the int fields, 0 means unset: it is neither counted nor written, and it reads back as 0
     * anyway.
     */
    public int status_ = 0;
    public int timeoutMillis_ = 0;

    static {
        DEFAULT_INSTANCE = new SimpleMessage();
        // Frozen before any builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SimpleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SimpleMessageBuilder newBuilder() {
        // The builder starts from the empty default, so every field begins empty or 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid SimpleMessage encoding.
     */
    public static SimpleMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Runs the library's parse with the default instance as prototype. The bytes themselves
        // are read by the MERGE_FROM_STREAM case below.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * An unset string reads as empty here, never as null.
     */
    public String getModel() {
        return model_;
    }

    public String getAppId() {
        return appId_;
    }

    public String getMac() {
        return mac_;
    }

    public String getImei() {
        return imei_;
    }

    public String getSource() {
        return source_;
    }

    public String getLanguage() {
        return language_;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    public int getStatus() {
        return status_;
    }

    public int getTimeoutMillis() {
        return timeoutMillis_;
    }

    /**
     * Only the builder calls these setters. Refusing null here keeps the string fields non-null
     * for the isEmpty tests.
     */
    private void setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        model_ = value;
    }

    private void setAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        appId_ = value;
    }

    private void setMac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mac_ = value;
    }

    private void setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imei_ = value;
    }

    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        source_ = value;
    }

    private void setLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        language_ = value;
    }

    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
    }

    /**
     * Ints need no null check. Setting 0 has the same effect as clearing the field, since 0 is
     * left off the wire.
     */
    private void setStatus(int value) {
        status_ = value;
    }

    private void setTimeoutMillis(int value) {
        timeoutMillis_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime calls this single dispatch method for each step of the message's
        // lifecycle.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SimpleMessage();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                // The runtime treats any non-null answer here as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There is nothing to freeze: the fields are strings and ints, with no lists or
                // nested messages.
                return null;
            case NEW_BUILDER:
                return new SimpleMessageBuilder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SimpleMessage other = (SimpleMessage) arg1;
                // For example, merging an other whose model is "" into a message whose model is
                // "X" keeps "X", because an empty value counts as unset.
                model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                mac_ = visitor.visitString(!mac_.isEmpty(), mac_, !other.mac_.isEmpty(), other.mac_);
                imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                source_ = visitor.visitString(!source_.isEmpty(), source_, !other.source_.isEmpty(), other.source_);
                language_ = visitor.visitString(!language_.isEmpty(), language_, !other.language_.isEmpty(), other.language_);
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                // For example, a status_ of 3 merged with an other.status_ of 0 stays 3, so a
                // merge can never reset a field to 0.
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                timeoutMillis_ = visitor.visitInt(timeoutMillis_ != 0, timeoutMillis_, other.timeoutMillis_ != 0, other.timeoutMillis_);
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
                            // 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2. Each
                            // string field from 2 to 7 follows the same pattern, in steps of 8.
                            case 10:
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8. If
                                // a field appears twice, the last value read wins.
                                model_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                appId_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                mac_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                imei_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                source_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                language_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                deviceId_ = input.readStringRequireUtf8();
                                break;
                            // 64 is field 8 with wire type 0, a varint: 8 << 3 | 0. Likewise, 72
                            // is field 9.
                            case 64:
                                status_ = input.readInt32();
                                break;
                            case 72:
                                timeoutMillis_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so writing the message
                                // again leaves them out. skipField returns false on an end-group
                                // tag, which stops the loop.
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
                    // A plain read failure is first turned into a parse error, so both kinds leave
                    // by the same unchecked path.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed values are stored in this instance, not in the object returned.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (SimpleMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SimpleMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other request from the runtime is refused.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the size is cached.
        int size = memoizedSerializedSize;
        // Worked sizes: model "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all. A
        // status of 5 adds 2 bytes. A negative int32 takes a 10-byte varint plus its tag, 11
        // bytes.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!model_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, model_);
        }
        if (!appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, appId_);
        }
        if (!mac_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, mac_);
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, imei_);
        }
        if (!source_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, source_);
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, language_);
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, deviceId_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, status_);
        }
        if (timeoutMillis_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, timeoutMillis_);
        }
        // The cached size is correct only while the fields keep the values they had when it was
        // computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order, 1 to 9. A field is left out exactly when
        // getSerializedSize left it uncounted.
        if (!model_.isEmpty()) {
            output.writeString(1, model_);
        }
        if (!appId_.isEmpty()) {
            output.writeString(2, appId_);
        }
        if (!mac_.isEmpty()) {
            output.writeString(3, mac_);
        }
        if (!imei_.isEmpty()) {
            output.writeString(4, imei_);
        }
        if (!source_.isEmpty()) {
            output.writeString(5, source_);
        }
        if (!language_.isEmpty()) {
            output.writeString(6, language_);
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(7, deviceId_);
        }
        if (status_ != 0) {
            output.writeInt32(8, status_);
        }
        if (timeoutMillis_ != 0) {
            output.writeInt32(9, timeoutMillis_);
        }
    }

    /**
     * Each setter changes the builder's own message through that message's private setter and
     * returns the builder, so calls can be chained.
     */
    public static final class SimpleMessageBuilder extends GeneratedMessageLite.Builder<SimpleMessage, SimpleMessageBuilder>
            implements MessageLiteOrBuilder {
        public SimpleMessageBuilder() {
            // The shared default serves as this builder's prototype.
            super(DEFAULT_INSTANCE);
        }

        public SimpleMessageBuilder setModel(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        public SimpleMessageBuilder setAppId(String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        public SimpleMessageBuilder setMac(String value) {
            copyOnWrite();
            instance.setMac(value);
            return this;
        }

        /**
         * Passing null throws NullPointerException from the message's setter, after copyOnWrite
         * has already run.
         */
        public SimpleMessageBuilder setImei(String value) {
            copyOnWrite();
            instance.setImei(value);
            return this;
        }

        public SimpleMessageBuilder setSource(String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public SimpleMessageBuilder setLanguage(String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        public SimpleMessageBuilder setDeviceId(String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        /**
         * A status of 0 is stored, but as the default it is not written to the wire.
         */
        public SimpleMessageBuilder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * As with status, a timeout of 0 is left off the wire and reads back as 0.
         */
        public SimpleMessageBuilder setTimeoutMillis(int value) {
            copyOnWrite();
            instance.setTimeoutMillis(value);
            return this;
        }
    }
}
