/*
 * Holds one string field, tasks (field 1), and moves it to and from the protobuf wire format
 * through the lite runtime. The runtime calls dynamicMethod for each step it needs: a new
 * instance, merging, parsing from a stream and getting the parser. getSerializedSize and writeTo
 * do the encoding. Values are set only through Builder, which copies the message before a change,
 * so the shared DEFAULT_INSTANCE stays empty. An empty tasks string is the default and is left off
 * the wire.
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
 * Protobuf-lite message. The ping server's answer: the tasks it holds for the device, as a JSON
 * array.
 */
public final class PingResponse extends GeneratedMessageLite<PingResponse, PingResponse.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared empty message used as the template for newBuilder, parseFrom and the parser. The
     * static block makes it immutable before any use.
     */
    public static final PingResponse DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER under the class lock. It is volatile so the second thread of
     * the double check sees a fully built parser.
     */
    public static volatile Parser<PingResponse> PARSER;
    /**
     * Field 1. It is never null: the setter refuses null and parsing stores only strings it has
     * read. The isEmpty checks in encoding and merging rely on this.
     */
    public String tasks_ = "";

    static {
        DEFAULT_INSTANCE = new PingResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid PingResponse encoding.
     */
    public static PingResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getTasks() {
        return tasks_;
    }

    /**
     * Private, so it is reached only through Builder.setTasks after copyOnWrite. A null value
     * throws NullPointerException before anything is stored.
     */
    private void setTasks(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tasks_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PingResponse();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Strings count as set when non-empty; lists are appended.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PingResponse other = (PingResponse) arg1;
                // visitString chooses between the two (isSet, value) pairs. With the merge
                // visitor, a non-empty other.tasks_ replaces this value, while an empty one leaves
                // this value unchanged.
                tasks_ = visitor.visitString(!tasks_.isEmpty(), tasks_, !other.tasks_.isEmpty(), other.tasks_);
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
                            // 10 is (1 << 3) | 2, that is field 1 with the length-delimited wire
                            // type. The bytes must be valid UTF-8, otherwise the read throws
                            // InvalidProtocolBufferException.
                            case 10:
                                tasks_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error is wrapped with the partly read message attached. The lite runtime
                    // takes the InvalidProtocolBufferException out again for the caller of
                    // parseFrom.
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
                    synchronized (PingResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PingResponse>(DEFAULT_INSTANCE);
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
        // -1 means not yet counted. Once counted, the size is stored and reused by later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!tasks_.isEmpty()) {
            // The size counts the tag byte, the length varint and the UTF-8 bytes. For example,
            // tasks "[]" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, tasks_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!tasks_.isEmpty()) {
            output.writeString(1, tasks_);
        }
    }

    /**
     * The setter calls copyOnWrite first, so a message already built from this builder is not
     * changed afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PingResponse, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTasks(String value) {
            copyOnWrite();
            instance.setTasks(value);
            return this;
        }
    }
}
