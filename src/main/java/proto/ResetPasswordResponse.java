/*
 * Holds a response with an int code and two strings, message and data, encoded in protobuf wire
 * format as fields 1, 2 and 3. Builders start from a shared frozen default instance and copy it
 * before their first change, then set fields through the private setters. Parsing goes through the
 * base class into the MERGE_FROM_STREAM case of dynamicMethod. Serialization pairs
 * getSerializedSize with writeTo, and both skip any field still at its default, so an all-default
 * message encodes to zero bytes.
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
 * Protobuf-lite message. Answer to a code check: code (0 means success), message and the result
 * data. Default values (0 or empty) are omitted on the wire.
 */
public final class ResetPasswordResponse extends GeneratedMessageLite<ResetPasswordResponse, ResetPasswordResponse.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared frozen instance with every field at its default; newBuilder and parseFrom both start
     * from it.
     */
    public static final ResetPasswordResponse DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    public static volatile Parser<ResetPasswordResponse> PARSER;
    /**
     * Field 1; 0 counts as unset, so it is neither sized nor written.
     */
    public int code_;
    /**
     * Starts empty rather than null, so the isEmpty checks in sizing, writing and merging never
     * meet null.
     */
    public String message_ = "";
    public String data_ = "";

    static {
        DEFAULT_INSTANCE = new ResetPasswordResponse();
        // Freezing keeps the shared default unchanged; builders copy it before setting anything.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ResetPasswordResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid ResetPasswordResponse encoding.
     */
    public static ResetPasswordResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Delegates to the base-class parseFrom, which reads the bytes into a new instance through
        // the MERGE_FROM_STREAM case below.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public int getCode() {
        return code_;
    }

    public String getMessage() {
        return message_;
    }

    public String getData() {
        return data_;
    }

    private void setCode(int value) {
        code_ = value;
    }

    private void setMessage(String value) {
        // Null is rejected because sizing, writing and merging all call isEmpty on this field.
        if (value == null) {
            throw new NullPointerException();
        }
        message_ = value;
    }

    private void setData(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResetPasswordResponse();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the fields are an int and immutable strings.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Ints count as set when non-zero and strings when non-empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ResetPasswordResponse other = (ResetPasswordResponse) arg1;
                // With a merge visitor, a 5 in other replaces a 0 here, while a 0 in other leaves
                // this code as it was.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(), other.message_);
                data_ = visitor.visitString(!data_.isEmpty(), data_, !other.data_.isEmpty(), other.data_);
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
                            // Field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            // Field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18; bytes
                            // that are not valid UTF-8 raise InvalidProtocolBufferException.
                            case 18:
                                message_ = input.readStringRequireUtf8();
                                break;
                            // Field 3, length-delimited: 3 << 3 | 2 = 26.
                            case 26:
                                data_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped, not rejected; skipField returns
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
                    // Other I/O failures are wrapped the same way, so callers always find an
                    // InvalidProtocolBufferException as the cause.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (ResetPasswordResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ResetPasswordResponse>(DEFAULT_INSTANCE);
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
        // Example: code 5 costs 1 tag byte plus 1 varint byte, 2 in all; a negative code takes a
        // 10-byte varint, so 11.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!message_.isEmpty()) {
            // A string costs tag, length varint and UTF-8 bytes: "ok" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, message_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, data_);
        }
        // The cached size stays right only while the fields are not changed afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same fields and conditions as getSerializedSize, so the bytes written equal the size
        // computed there.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!message_.isEmpty()) {
            output.writeString(2, message_);
        }
        if (!data_.isEmpty()) {
            output.writeString(3, data_);
        }
    }

    /**
     * Mutable front for a message; the working copy lives in the inherited instance field.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ResetPasswordResponse, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(int value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private setter, after copyOnWrite
            // has already run.
            instance.setMessage(value);
            return this;
        }

        public Builder setData(String value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
    }
}
