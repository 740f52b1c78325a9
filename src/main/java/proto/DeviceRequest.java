/*
 * Holds the shared header of a shop-ad request as ten scalar fields (seven strings, two
 * ints-plus-one flag int, and one long) and converts it to and from the protobuf binary format.
 * Callers fill it through newBuilder and the chained Builder setters, which copy the instance and
 * then call the private setters; parseFrom lets the library fill a new instance through the
 * MERGE_FROM_STREAM case of dynamicMethod. getSerializedSize and writeTo walk the fields in
 * field-number order, skipping any at 0 or "", and the computed size is cached after the first
 * call. One frozen DEFAULT_INSTANCE backs builders, parsing and the lazily created PARSER.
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
 * Protobuf-lite message. The shared header of a shop-ad request: channel, action, extra, load
 * type, request id and page, the protocol version, the build flag, the id count and the user.
 * Default values (0 or empty) are omitted on the wire.
 */
public final class DeviceRequest extends GeneratedMessageLite<DeviceRequest, DeviceRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Built and frozen once in the static block; every Builder starts from it, and dynamicMethod
     * returns it for IS_INITIALIZED, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
     */
    public static final DeviceRequest DEFAULT_INSTANCE;
    /**
     * Null until the first GET_PARSER request; volatile so a thread seeing a non-null value also
     * sees the constructed parser.
     */
    public static volatile Parser<DeviceRequest> PARSER;
    /**
     * String fields start as "" rather than null, because size, write and merge code call isEmpty
     * on them directly; the setters keep this by rejecting null.
     */
    public String channel_ = "";
    public String act_ = "";
    public String extra_ = "";
    /**
     * The three int fields share one rule: 0 is both the default and "not set", so 0 is never sent
     * and a receiver cannot tell it from an absent field.
     */
    public int loadType_ = 0;
    public String requestId_ = "";
    public int pageNo_ = 0;
    public String version_ = "";
    public int flagEnabled_ = 0;
    /**
     * The only 64-bit field; sent as an int64 varint, so values up to 127 take one byte, the
     * largest positive ones nine and any negative value ten.
     */
    public long idCount_ = 0L;
    public String userId_ = "";

    static {
        DEFAULT_INSTANCE = new DeviceRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid DeviceRequest encoding.
     */
    public static DeviceRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Fields absent from the bytes keep their defaults, "" for strings and 0 for numbers, so a
        // short message parses without error.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getChannel() {
        return channel_;
    }

    public String getAct() {
        return act_;
    }

    public String getExtra() {
        return extra_;
    }

    public int getLoadType() {
        return loadType_;
    }

    public String getRequestId() {
        return requestId_;
    }

    public int getPageNo() {
        return pageNo_;
    }

    public String getVersion() {
        return version_;
    }

    public int getFlagEnabled() {
        return flagEnabled_;
    }

    public long getIdCount() {
        return idCount_;
    }

    public String getUserId() {
        return userId_;
    }

    /**
     * Private, so only the nested Builder changes fields, and only after copyOnWrite has given it
     * its own copy.
     */
    private void setChannel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        channel_ = value;
    }

    private void setAct(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        act_ = value;
    }

    private void setExtra(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        extra_ = value;
    }

    /**
     * No range check: any int is stored, and a negative value is later sent as a sign-extended
     * 10-byte varint.
     */
    private void setLoadType(int value) {
        loadType_ = value;
    }

    private void setRequestId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        requestId_ = value;
    }

    private void setPageNo(int value) {
        pageNo_ = value;
    }

    private void setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        version_ = value;
    }

    private void setFlagEnabled(int value) {
        flagEnabled_ = value;
    }

    /**
     * No range check; the full long range is accepted, 0L meaning unset.
     */
    private void setIdCount(long value) {
        idCount_ = value;
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceRequest();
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
                DeviceRequest other = (DeviceRequest) arg1;
                // With the merging visitor, a field of other that is 0 or "" counts as unset and
                // leaves this value alone, so merging can replace a field but never clear it;
                // merging act "" over act "x" keeps "x".
                channel_ = visitor.visitString(!channel_.isEmpty(), channel_, !other.channel_.isEmpty(), other.channel_);
                act_ = visitor.visitString(!act_.isEmpty(), act_, !other.act_.isEmpty(), other.act_);
                extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
                loadType_ = visitor.visitInt(loadType_ != 0, loadType_, other.loadType_ != 0, other.loadType_);
                requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_, !other.requestId_.isEmpty(), other.requestId_);
                pageNo_ = visitor.visitInt(pageNo_ != 0, pageNo_, other.pageNo_ != 0, other.pageNo_);
                version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(), other.version_);
                flagEnabled_ = visitor.visitInt(flagEnabled_ != 0, flagEnabled_, other.flagEnabled_ != 0, other.flagEnabled_);
                // The long field uses visitLong with 0L as its unset marker, matching its type.
                idCount_ = visitor.visitLong(idCount_ != 0L, idCount_, other.idCount_ != 0L, other.idCount_);
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2;
                            // each case overwrites, so a field read twice keeps the later value.
                            case 10:
                                channel_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                act_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                extra_ = input.readStringRequireUtf8();
                                break;
                            // Tag 32 is field 4 with wire type 0 (varint): (4 << 3) | 0.
                            case 32:
                                loadType_ = input.readInt32();
                                break;
                            case 42:
                                requestId_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                pageNo_ = input.readInt32();
                                break;
                            case 58:
                                version_ = input.readStringRequireUtf8();
                                break;
                            case 64:
                                flagEnabled_ = input.readInt32();
                                break;
                            // Tag 72 is field 9, varint: (9 << 3) | 0, read as a full 64-bit
                            // value.
                            case 72:
                                idCount_ = input.readInt64();
                                break;
                            // Tag 82 is field 10, length-delimited: (10 << 3) | 2; still a single
                            // tag byte, since it is below 128.
                            case 82:
                                userId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which stops the loop.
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
                    // Other I/O errors are wrapped the same way, so callers always see an
                    // InvalidProtocolBufferException as the cause.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parse filled this instance in place; the returned default instance is not
                // the result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    // Locks on the class object, so two threads racing through the first check
                    // cannot both create a parser.
                    synchronized (DeviceRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<DeviceRequest>(DEFAULT_INSTANCE);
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
        if (!channel_.isEmpty()) {
            // A string costs one tag byte, a varint length and its UTF-8 bytes: channel "abc" adds
            // 1 + 1 + 3 = 5, and non-ASCII text counts bytes, not chars.
            size += CodedOutputStream.computeStringSize(1, channel_);
        }
        if (!act_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, act_);
        }
        if (!extra_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, extra_);
        }
        if (loadType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, loadType_);
        }
        if (!requestId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, requestId_);
        }
        if (pageNo_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, pageNo_);
        }
        if (!version_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, version_);
        }
        if (flagEnabled_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, flagEnabled_);
        }
        if (idCount_ != 0L) {
            // idCount_ 300 adds 1 tag byte plus 2 varint bytes (300 needs 9 bits), 3 in all.
            size += CodedOutputStream.computeInt64Size(9, idCount_);
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, userId_);
        }
        // The cache is kept on this instance; a later field change on the same object would not
        // update it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize check for check and in the same field order, so the written
        // length equals the cached size.
        if (!channel_.isEmpty()) {
            output.writeString(1, channel_);
        }
        if (!act_.isEmpty()) {
            output.writeString(2, act_);
        }
        if (!extra_.isEmpty()) {
            output.writeString(3, extra_);
        }
        if (loadType_ != 0) {
            output.writeInt32(4, loadType_);
        }
        if (!requestId_.isEmpty()) {
            output.writeString(5, requestId_);
        }
        if (pageNo_ != 0) {
            output.writeInt32(6, pageNo_);
        }
        if (!version_.isEmpty()) {
            output.writeString(7, version_);
        }
        if (flagEnabled_ != 0) {
            output.writeInt32(8, flagEnabled_);
        }
        if (idCount_ != 0L) {
            output.writeInt64(9, idCount_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(10, userId_);
        }
    }

    /**
     * Works on a private copy of the message; every setter returns this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceRequest, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setChannel(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public Builder setAct(String value) {
            copyOnWrite();
            instance.setAct(value);
            return this;
        }

        public Builder setExtra(String value) {
            copyOnWrite();
            instance.setExtra(value);
            return this;
        }

        public Builder setLoadType(int value) {
            copyOnWrite();
            instance.setLoadType(value);
            return this;
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }

        public Builder setPageNo(int value) {
            copyOnWrite();
            instance.setPageNo(value);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setFlagEnabled(int value) {
            copyOnWrite();
            instance.setFlagEnabled(value);
            return this;
        }

        /**
         * Like every setter here, it copies first, so an already built message is not changed by
         * later calls.
         */
        public Builder setIdCount(long value) {
            copyOnWrite();
            instance.setIdCount(value);
            return this;
        }

        /**
         * A null userId throws NullPointerException from the private setter, after the copy has
         * been made.
         */
        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
    }
}
