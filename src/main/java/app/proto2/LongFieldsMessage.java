/*
 * Protocol Buffers lite message with three signed 64-bit fields, numbered 1, 2 and 3 and
 * zigzag-encoded as varints; callers read it through parseFrom and the getters. The protobuf
 * runtime calls dynamicMethod as its single entry point for creating instances and builders,
 * merging, parsing from a stream and getting the shared parser. getSerializedSize and writeTo must
 * agree field by field. A zero value counts as unset: it is neither written nor counted in the
 * size, and merging treats it as absent. The builder has no setters, so values come only from
 * parsing or merging.
 */
package app.proto2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LongFieldsMessage extends GeneratedMessageLite<LongFieldsMessage, LongFieldsMessage.LongFieldsMessageBuilder>
    implements MessageLiteOrBuilder {
    /**
     * Immutable shared empty instance, also the prototype that parsing and builders start from.
     */
    public static final LongFieldsMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
     * built parser.
     */
    public static volatile Parser<LongFieldsMessage> PARSER;
    public long first_;
    public long second_;
    public long third_;

    static {
        DEFAULT_INSTANCE = new LongFieldsMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LongFieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException.
     */
    public static LongFieldsMessage parseFrom(byte[] value) throws InvalidProtocolBufferException {
        return (LongFieldsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public long getThird() {
        return this.third_;
    }

    public long getFirst() {
        return this.first_;
    }

    public long getSecond() {
        return this.second_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LongFieldsMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or message fields, so there is nothing more to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new LongFieldsMessageBuilder();
            case VISIT:
                LongFieldsMessage other = (LongFieldsMessage) arg1;
                // Each field merges with hasValue meaning non-zero, so with the merge visitor a
                // non-zero value in other overwrites this one, and a zero in other leaves this one
                // as it is.
                boolean hasValue = this.first_ != 0;
                long value = this.first_;
                boolean otherHasValue = other.first_ != 0;
                this.first_ = ((Visitor) arg0).visitLong(hasValue, value, otherHasValue, other.first_);
                hasValue = this.second_ != 0;
                value = this.second_;
                otherHasValue = other.second_ != 0;
                this.second_ = ((Visitor) arg0).visitLong(hasValue, value, otherHasValue, other.second_);
                hasValue = this.third_ != 0;
                value = this.third_;
                otherHasValue = other.third_ != 0;
                this.third_ = ((Visitor) arg0).visitLong(hasValue, value, otherHasValue, other.third_);
                if (MergeFromVisitor.INSTANCE == arg0) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three plus the wire type: 8 is
                        // field 1, 16 is field 2 and 24 is field 3, all varint, while 0 marks the
                        // end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                // readSInt64 undoes the zigzag encoding, so the byte 0x01 reads as
                                // -1 and 0x02 as 1; if a field appears twice, the last value wins.
                                this.first_ = input.readSInt64();
                            } else if (tag == 16) {
                                this.second_ = input.readSInt64();
                            } else if (tag == 24) {
                                this.third_ = input.readSInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in a RuntimeException that carries the partly filled
                        // message, with an InvalidProtocolBufferException as its cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Breaks out to the final return of DEFAULT_INSTANCE, as GET_DEFAULT_INSTANCE
                // does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LongFieldsMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the result is then stored in memoizedSerializedSize and
        // reused by later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.first_ != 0) {
            // Example: first_ = 1 zigzags to 2, so the field takes one tag byte plus one value
            // byte, 2 in all; first_ = -1 zigzags to 1 and also takes 2 bytes.
            size = 0 + CodedOutputStream.computeSInt64Size(1, this.first_);
        }
        if (this.second_ != 0) {
            size += CodedOutputStream.computeSInt64Size(2, this.second_);
        }
        if (this.third_ != 0) {
            size += CodedOutputStream.computeSInt64Size(3, this.third_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order under the same non-zero tests that getSerializedSize
        // uses, so the written length matches the computed size.
        if (this.first_ != 0) {
            output.writeSInt64(1, this.first_);
        }
        if (this.second_ != 0) {
            output.writeSInt64(2, this.second_);
        }
        if (this.third_ != 0) {
            output.writeSInt64(3, this.third_);
        }
    }

    /**
     * Starts from the default instance; merge and build come from the library builder.
     */
    public static final class LongFieldsMessageBuilder extends Builder<LongFieldsMessage, LongFieldsMessageBuilder>
        implements MessageLiteOrBuilder {
        public LongFieldsMessageBuilder() {
            super(LongFieldsMessage.getDefaultInstance());
        }
    }
}
