/*
 * Protocol Buffers lite message with two UTF-8 string fields, first (number 1) and second (number
 * 2), both empty by default. newBuilder() returns a builder whose setters copy before writing and
 * forward through setFirstOn and setSecondOn to private setters that reject null. dynamicMethod
 * answers the protobuf runtime's requests: new instances and builders, field-by-field merging,
 * stream parsing and the lazily built shared parser. Empty strings count as unset, so
 * getSerializedSize and writeTo skip them, and a merge never overwrites a value with an empty one.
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

public final class TwoStringMessage extends GeneratedMessageLite<TwoStringMessage, TwoStringMessage.TwoStringMessageBuilder>
    implements MessageLiteOrBuilder {
    public static final TwoStringMessage DEFAULT_INSTANCE;
    /**
     * Built once under the class lock in GET_PARSER; volatile lets the unlocked first check see a
     * fully built parser.
     */
    public static volatile Parser<TwoStringMessage> PARSER;
    /**
     * Both fields stay non-null: the setters refuse null, and parsing assigns only strings read
     * from the stream.
     */
    public String first_ = "";
    public String second_ = "";

    static {
        DEFAULT_INSTANCE = new TwoStringMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TwoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Let the nested builder call the private setters on its working copy.
     */
    private static void setFirstOn(TwoStringMessage input, String first){
        input.setFirst(first);
    }

    private static void setSecondOn(TwoStringMessage input, String second){
        input.setSecond(second);
    }

    public static TwoStringMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getFirst() {
        return this.first_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TwoStringMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new TwoStringMessageBuilder();
            case VISIT:
                TwoStringMessage other = (TwoStringMessage) arg1;
                // With the merge visitor, each field takes other's value only when that value is
                // non-empty; for example, merging first "" and second "b" into first "a" and
                // second "x" gives "a" and "b".
                this.first_ = ((Visitor) arg0).visitString(!this.first_.isEmpty(), this.first_, !other.first_.isEmpty(), other.first_);
                this.second_ = ((Visitor) arg0).visitString(!this.second_.isEmpty(), this.second_, !other.second_.isEmpty(), other.second_);
                if (MergeFromVisitor.INSTANCE == arg0) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 and tag 18 is field 2 (2 << 3 | 2), both
                            // length-delimited; unknown tags are skipped, and tag 0 ends the
                            // input.
                            if (tag == 10) {
                                this.first_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.second_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures surface as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly read message.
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
                    synchronized (TwoStringMessage.class) {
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

    public String getSecond() {
        return this.second_;
    }

    private void setFirst(String value) {
        if (value != null) {
            this.first_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.first_.isEmpty()) {
            // Example: first "ab" with second "" gives 1 tag byte + 1 length byte + 2 data bytes =
            // 4, and second adds nothing.
            size = 0 + CodedOutputStream.computeStringSize(1, getFirst());
        }
        if (!this.second_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSecond());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    private void setSecond(String value) {
        if (value != null) {
            this.second_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The order and the emptiness tests match getSerializedSize, so the bytes written equal
        // the computed size.
        if (!this.first_.isEmpty()) {
            output.writeString(1, getFirst());
        }
        if (!this.second_.isEmpty()) {
            output.writeString(2, getSecond());
        }
    }

    public static final class TwoStringMessageBuilder extends Builder<TwoStringMessage, TwoStringMessageBuilder>
        implements MessageLiteOrBuilder {
        public TwoStringMessageBuilder() {
            super(TwoStringMessage.getDefaultInstance());
        }

        public TwoStringMessageBuilder setFirst(String value) {
            // Copying first keeps the default instance and earlier built messages unchanged; a
            // null value throws NullPointerException from the private setter.
            copyOnWrite();
            setFirstOn(this.instance, value);
            return this;
        }

        public TwoStringMessageBuilder setSecond(String value) {
            copyOnWrite();
            setSecondOn(this.instance, value);
            return this;
        }
    }
}
