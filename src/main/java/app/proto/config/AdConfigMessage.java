/*
 * A protobuf-lite message with three fields: a zigzag-encoded int code (field 1), a UTF-8 string
 * message (field 2) and a zigzag-encoded int count (field 3). The protobuf runtime drives it
 * through dynamicMethod, which creates instances and builders, merges, reads from a stream and
 * supplies the parser. getSerializedSize and writeTo encode it. Fields left at their defaults (0
 * or empty) are neither counted nor written, and parseFrom decodes bytes through the default
 * instance's parser.
 */
package app.proto.config;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AdConfigMessage extends
        GeneratedMessageLite<AdConfigMessage, AdConfigMessage.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Defaults to 0, which is not serialized, so a decoded 0 and an absent field look the same.
     */
    public int code_;

    public int getCode() {
        return code_;
    }

    /**
     * Starts as an empty string rather than null, which the isEmpty checks in VISIT,
     * getSerializedSize and writeTo rely on.
     */
    public String message_ = "";

    public String getMessage() {
        return message_;
    }

    public int count_;

    public int getCount() {
        return count_;
    }

    /**
     * Built lazily in GET_PARSER; volatile lets the double-checked locking there publish a fully
     * built parser to other threads.
     */
    public static volatile Parser<AdConfigMessage> PARSER;

    public static final AdConfigMessage DEFAULT_INSTANCE;

    static {
        // Frozen when the class loads; it is the template for builders, the parser and parseFrom.
        DEFAULT_INSTANCE = new AdConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            AdConfigMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Starts from the frozen default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdConfigMessage();
            }
            case IS_INITIALIZED: {
                // Any non-null return tells the lite runtime the message is initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the fields hold no mutable collections.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg1;
                AdConfigMessage other = (AdConfigMessage) arg2;
                // Each visit call is told whether each side holds a non-default value. With a
                // merge visitor, a non-default value from other replaces this one's; for example,
                // code 0 merged with code 5 gives 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                message_ = visitor.visitString(!message_.isEmpty(),
                        message_, !other.message_.isEmpty(), other.message_);
                count_ = visitor.visitInt(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                GeneratedMessageLite.MergeFromVisitor intance = (MergeFromVisitor) MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite intance = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input. Each tag is the field number
                        // shifted left by three plus the wire type, so 8 is field 1 varint, 18 is
                        // field 2 length-delimited and 24 is field 3 varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than rejected; skipField
                                // returns false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }

                            case 8: {

                                // Zigzag-decoded to pair with writeSInt32, so -1 arrives as 1 on
                                // the wire.
                                code_ = input.readSInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();

                                message_ = s;
                                break;
                            }
                            case 24: {

                                count_ = input.readSInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly filled
                        // message attached; IO errors are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (AdConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<AdConfigMessage>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. Once computed, the size is stored in
        // memoizedSerializedSize and returned on every later call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors one in writeTo, so the computed size matches the bytes actually
        // written.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeSInt32Size(1, code_);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2,
                    getMessage());
        }
        if (count_ != 0) {
            size += CodedOutputStream
                    .computeSInt32Size(3, count_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        if (code_ != 0) {
            output.writeSInt32(1, code_);
        }
        if (!message_.isEmpty()) {
            output.writeString(2, getMessage());
        }
        if (count_ != 0) {
            output.writeSInt32(3, count_);
        }
    }

    /**
     * Decodes with the default instance's parser; malformed or truncated input raises
     * InvalidProtocolBufferException.
     */
    public static AdConfigMessage parseFrom(byte[] value)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
}
