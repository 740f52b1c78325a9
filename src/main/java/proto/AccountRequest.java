/*
 * Defines a protobuf-lite message of five string fields, numbered 1 to 5 in declaration order:
 * phone, password, smsCode, nickname and verifyCode. Callers set fields only through the Builder,
 * which copies its instance before each write and calls the private null-checking setters. Reading
 * goes through parseFrom and the shared parser, which fill a fresh instance in the
 * MERGE_FROM_STREAM branch. getSerializedSize and writeTo walk the same five fields in the same
 * order and skip each empty one, so a new field must be added to both.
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
 * Protobuf-lite message. Account request: registration (phone, password, smsCode, nickname) or
 * code check (phone, verifyCode). Default values (0 or empty) are omitted on the wire.
 */
public final class AccountRequest extends GeneratedMessageLite<AccountRequest, AccountRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block and shared as the empty prototype by builders, parseFrom and the
     * parser.
     */
    public static final AccountRequest DEFAULT_INSTANCE;
    public static volatile Parser<AccountRequest> PARSER;
    /**
     * Each field starts as "" and never becomes null, because the setters refuse null and the
     * parser stores only strings it has read. The getters therefore return "" for an unset field.
     */
    public String phone_ = "";
    public String password_ = "";
    public String smsCode_ = "";
    public String nickname_ = "";
    public String verifyCode_ = "";

    static {
        DEFAULT_INSTANCE = new AccountRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid AccountRequest encoding.
     */
    public static AccountRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Parses the whole array; an empty array gives a message with all five fields empty.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getPhone() {
        return phone_;
    }

    public String getPassword() {
        return password_;
    }

    public String getSmsCode() {
        return smsCode_;
    }

    public String getNickname() {
        return nickname_;
    }

    public String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * Throws NullPointerException for null before touching the field, and the other four setters
     * follow the same rule. An empty string is accepted but, like an unset field, never reaches
     * the wire.
     */
    private void setPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        phone_ = value;
    }

    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        password_ = value;
    }

    private void setSmsCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        smsCode_ = value;
    }

    private void setNickname(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        nickname_ = value;
    }

    private void setVerifyCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        verifyCode_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountRequest();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, since all five fields are immutable Strings.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Ints count as set when non-zero and strings when non-empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AccountRequest other = (AccountRequest) arg1;
                // Each field merges on its own: merging from a request that carries only
                // verifyCode replaces that one field and keeps this message's phone, password,
                // smsCode and nickname.
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                password_ = visitor.visitString(!password_.isEmpty(), password_, !other.password_.isEmpty(), other.password_);
                smsCode_ = visitor.visitString(!smsCode_.isEmpty(), smsCode_, !other.smsCode_.isEmpty(), other.smsCode_);
                nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(), other.nickname_);
                verifyCode_ = visitor.visitString(!verifyCode_.isEmpty(), verifyCode_, !other.verifyCode_.isEmpty(), other.verifyCode_);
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
                            // Tag 10 is (1 << 3) | 2, which is field 1 (phone), length-delimited.
                            // Invalid UTF-8 throws InvalidProtocolBufferException, and a field
                            // seen twice keeps its last value.
                            case 10:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            // 18 is (2 << 3) | 2, the password field.
                            case 18:
                                password_ = input.readStringRequireUtf8();
                                break;
                            // 26, 34 and 42 follow the same rule for fields 3, 4 and 5.
                            case 26:
                                smsCode_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                nickname_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                verifyCode_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and dropped, so extra fields in the
                                // input parse without error but are not kept. An end-group tag
                                // makes skipField return false and ends the loop.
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
                    // Other read errors become an InvalidProtocolBufferException with the same
                    // message, then get the same wrapping.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (AccountRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AccountRequest>(DEFAULT_INSTANCE);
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
        // Each non-empty field costs a one-byte tag, a varint length and its UTF-8 bytes. An
        // smsCode of "1234" adds 1 + 1 + 4 = 6, and a fully empty request measures 0.
        size = 0;
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, phone_);
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, password_);
        }
        if (!smsCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, smsCode_);
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, nickname_);
        }
        if (!verifyCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, verifyCode_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number, 1 to 5, the same order getSerializedSize counts them
        // in. An all-empty request writes no bytes.
        if (!phone_.isEmpty()) {
            output.writeString(1, phone_);
        }
        if (!password_.isEmpty()) {
            output.writeString(2, password_);
        }
        if (!smsCode_.isEmpty()) {
            output.writeString(3, smsCode_);
        }
        if (!nickname_.isEmpty()) {
            output.writeString(4, nickname_);
        }
        if (!verifyCode_.isEmpty()) {
            output.writeString(5, verifyCode_);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountRequest, Builder>
            implements MessageLiteOrBuilder {
        /**
         * Starts from the frozen default, so the first setter call copies it before writing.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPhone(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        /**
         * Uses the same copy-then-set step as setPhone; null throws from the private setter after
         * the copy.
         */
        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        public Builder setSmsCode(String value) {
            copyOnWrite();
            instance.setSmsCode(value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        /**
         * Each setter returns this builder, so a code check can chain setPhone and setVerifyCode.
         */
        public Builder setVerifyCode(String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }
    }
}
