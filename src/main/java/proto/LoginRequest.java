/*
 * Holds a login request of two UTF-8 string fields: the user name is field 1 and the password is
 * field 2. They are wired into the protobuf-lite runtime through dynamicMethod. Callers build a
 * message with Builder, whose setters copy the shared immutable default before writing. They read
 * a message back with parseFrom, whose stream case fills the fields tag by tag. getSerializedSize
 * and writeTo check the fields in the same order with the same emptiness tests, so an empty string
 * never reaches the wire and reads back as the default.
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
 * Protobuf-lite message. Login request: the user name (the phone) and the encrypted password.
 * Default values (0 or empty) are omitted on the wire.
 */
public final class LoginRequest extends GeneratedMessageLite<LoginRequest, LoginRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; Builder and newBuilder start from
     * it, and parsing and GET_DEFAULT_INSTANCE return it.
     */
    public static final LoginRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees the fully
     * built parser.
     */
    public static volatile Parser<LoginRequest> PARSER;
    /**
     * Field 1. Starts empty and the setter rejects null, which lets isEmpty serve as the presence
     * test in sizing, writing and merging.
     */
    public String userName_ = "";
    public String password_ = "";

    static {
        // The default is frozen before any builder or parser can reach it, so code sharing it
        // cannot change it.
        DEFAULT_INSTANCE = new LoginRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid LoginRequest encoding.
     */
    public static LoginRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // The result is filled by the MERGE_FROM_STREAM case below; input with no known tags gives
        // a message whose strings are both empty.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getUserName() {
        return userName_;
    }

    public String getPassword() {
        return password_;
    }

    /**
     * Private, so only the Builder reaches it, and only after copyOnWrite.
     */
    private void setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userName_ = value;
    }

    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        password_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Ints count as set when non-zero and strings when non-empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LoginRequest other = (LoginRequest) arg1;
                // Example in a merge: userName_ "" and other.userName_ "alice" give flags false
                // and true, so the result is "alice"; if other were empty, this value would stay.
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                password_ = visitor.visitString(!password_.isEmpty(), password_, !other.password_.isEmpty(), other.password_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 once the input is used up.
                        int tag = input.readTag();
                        // The tag is (field number << 3) | wire type; 0 ends the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type; 18
                            // is field 2 the same way.
                            case 10:
                                // If a field appears twice, the last value wins; bytes that are
                                // not valid UTF-8 throw InvalidProtocolBufferException.
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                password_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped by their wire type, so newer senders
                                // can add fields; skipField returns false on an end-group tag,
                                // which also stops the loop.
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
                    // Plain I/O errors are wrapped the same way, so callers see one exception type
                    // inside the RuntimeException.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (LoginRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LoginRequest>(DEFAULT_INSTANCE);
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
        if (!userName_.isEmpty()) {
            // The size is the tag byte, the length varint and the UTF-8 bytes; for example,
            // "alice" gives 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeStringSize(1, userName_);
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, password_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!userName_.isEmpty()) {
            // This uses the same empty check as getSerializedSize, so the bytes written match the
            // cached size.
            output.writeString(1, userName_);
        }
        if (!password_.isEmpty()) {
            output.writeString(2, password_);
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE; the setters return this for chaining and pass null on to the
     * message setters, which throw NullPointerException.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LoginRequest, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserName(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        /**
         * The copy happens before the null check in setPassword, so a null still leaves the
         * builder holding a fresh copy with the old value.
         */
        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }
    }
}
