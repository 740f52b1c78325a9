/*
 * Protocol Buffers lite message holding one UTF-8 string, field 1, empty by default. Values are
 * set through newBuilder().setValue(...), which copies before writing and forwards through
 * setValueOn to the private setter that checks for null. The protobuf runtime drives parsing and
 * merging through dynamicMethod. An empty string counts as unset, so it is neither written nor
 * counted in the size, and merging never replaces a value with an empty one.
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

public final class StringValueMessage extends GeneratedMessageLite<StringValueMessage, StringValueMessage.StringValueMessageBuilder>
    implements MessageLiteOrBuilder {
    public static final StringValueMessage DEFAULT_INSTANCE;
    public static volatile Parser<StringValueMessage> PARSER;
    /**
     * Never null: setValue rejects null, and parsing assigns only strings read from the stream.
     */
    public String value_ = "";

    static {
        DEFAULT_INSTANCE = new StringValueMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StringValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lets the nested builder call the private setter on its working copy.
     */
    private static void setValueOn(StringValueMessage input, String value){
        input.setValue(value);
    }

    /**
     * Each builder starts from the empty default instance and copies it before the first write.
     */
    public static StringValueMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StringValueMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new StringValueMessageBuilder();
            case VISIT:
                StringValueMessage other = (StringValueMessage) arg1;
                // With the merge visitor, a non-empty value in other replaces this one, while an
                // empty value in other keeps the current one.
                this.value_ = ((Visitor) arg0).visitString(!this.value_.isEmpty(), this.value_, !other.value_.isEmpty(), other.value_);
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited);
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8, and if
                            // the field appears twice, the last value wins.
                            if (tag == 10) {
                                this.value_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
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
                    synchronized (StringValueMessage.class) {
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

    private void setValue(String value) {
        // Null is refused with NullPointerException so value_ stays non-null for the isEmpty
        // checks elsewhere.
        if (value != null) {
            this.value_ = value;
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
        if (!this.value_.isEmpty()) {
            // Example: "abc" takes one tag byte, one length byte and three data bytes, 5 in all.
            size = 0 + CodedOutputStream.computeStringSize(1, getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same emptiness test as getSerializedSize, so the bytes written match the
        // computed size.
        if (!this.value_.isEmpty()) {
            output.writeString(1, getValue());
        }
    }

    public static final class StringValueMessageBuilder extends Builder<StringValueMessage, StringValueMessageBuilder>
        implements MessageLiteOrBuilder {
        public StringValueMessageBuilder() {
            super(StringValueMessage.getDefaultInstance());
        }

        public StringValueMessageBuilder setValue(String value) {
            // copyOnWrite first gives the builder its own mutable copy, so the default instance
            // and messages already built stay unchanged.
            copyOnWrite();
            setValueOn(this.instance, value);
            return this;
        }
    }
}
