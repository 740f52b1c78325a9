/*
 * Holds one string field, phone (field 1), and encodes and decodes it for the protobuf lite
 * runtime. The runtime drives its work through dynamicMethod, which creates instances, merges two
 * messages, reads fields from a CodedInputStream and hands out one shared parser.
 * getSerializedSize and writeTo must agree on what is written. Callers set the phone only through
 * Builder, whose copy-on-write keeps the immutable DEFAULT_INSTANCE as the empty template.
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
 * Protobuf-lite message. Request for a verification code sent to a phone. Default values (0 or
 * empty) are omitted on the wire.
 */
public final class GetCodeRequest extends GeneratedMessageLite<GetCodeRequest, GetCodeRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Immutable empty message. Builders start from it and parsing fills a new instance created
     * from it.
     */
    public static final GetCodeRequest DEFAULT_INSTANCE;
    /**
     * Filled on first use by GET_PARSER. The volatile field plus the class lock make the
     * check-lock-check create one parser.
     */
    public static volatile Parser<GetCodeRequest> PARSER;
    /**
     * Field 1. An empty string is the default and is neither written nor treated as set when
     * merging.
     */
    public String phone_ = "";

    static {
        DEFAULT_INSTANCE = new GetCodeRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid GetCodeRequest encoding.
     */
    public static GetCodeRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getPhone() {
        return phone_;
    }

    /**
     * Reached only from Builder.setPhone, after copyOnWrite. It rejects null with
     * NullPointerException, so phone_ is never null.
     */
    private void setPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        phone_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCodeRequest();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message. A non-empty other.phone_ wins. If other's phone is
            // empty, the current value stays.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetCodeRequest other = (GetCodeRequest) arg1;
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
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
                            case 10:
                                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                                // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                                phone_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields this message does not know are skipped and lost. A false
                                // result, which comes on an end-group tag, ends the read.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse failure travels inside a RuntimeException and carries the message
                    // read so far. The lite runtime takes the InvalidProtocolBufferException out
                    // again for parseFrom.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetCodeRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetCodeRequest>(DEFAULT_INSTANCE);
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
        // The size is cached after the first count. -1 marks it as not yet counted.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!phone_.isEmpty()) {
            // Counts one tag byte, a varint length and the UTF-8 bytes. For example, an 11-digit
            // phone takes 1 + 1 + 11 = 13 bytes.
            size += CodedOutputStream.computeStringSize(1, phone_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!phone_.isEmpty()) {
            output.writeString(1, phone_);
        }
    }

    /**
     * setPhone copies the underlying message before changing it, so messages already built stay as
     * they were.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetCodeRequest, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
    }
}
