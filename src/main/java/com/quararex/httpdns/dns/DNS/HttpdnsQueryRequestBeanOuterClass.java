/*
 * Defines the protobuf-lite query message that an HTTP-DNS client sends, with three UTF-8 string
 * fields: app id (field 1), latitude (field 2) and longitude (field 3). Callers fill it through
 * Builder, whose setters copy the instance on write and then call the message's own null-checking
 * setters. writeTo and getSerializedSize encode only the non-empty strings, and the
 * MERGE_FROM_STREAM branch of dynamicMethod decodes the same three field numbers back. parseFrom
 * and the lazily created parser reach the message through dynamicMethod, which the protobuf
 * runtime calls to create, merge, parse and freeze instances.
 */
package com.quararex.httpdns.dns.DNS;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds the HTTP-DNS query message.
 */
public final class HttpdnsQueryRequestBeanOuterClass {
    /**
     * The private constructor keeps the outer class from being instantiated; it only groups the
     * nested message.
     */
    private HttpdnsQueryRequestBeanOuterClass() {
    }

    /**
     * Protobuf-lite message. An HTTP-DNS query: the app's id and the device's latitude and longitude.
     */
    public static final class HttpdnsQueryRequestBean extends GeneratedMessageLite<HttpdnsQueryRequestBean, HttpdnsQueryRequestBean.Builder>
            implements MessageLiteOrBuilder {
        /**
         * A shared empty message, with all three fields set to "", frozen by makeImmutable in the
         * static block. Builder starts from it, and the runtime returns it wherever a default is
         * asked for.
         */
        public static final HttpdnsQueryRequestBean DEFAULT_INSTANCE;
        /**
         * Created on first use by GET_PARSER. It is volatile so that the double-checked locking
         * there publishes a fully built parser to other threads.
         */
        public static volatile Parser<HttpdnsQueryRequestBean> PARSER;
        /**
         * Fields start as "" and are never null, because the setters reject null. An empty value
         * counts as unset and is not encoded, so after a round trip it cannot be told apart from a
         * field that was never set.
         */
        public String appid_ = "";
        public String lati_ = "";
        public String longi_ = "";

        static {
            DEFAULT_INSTANCE = new HttpdnsQueryRequestBean();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HttpdnsQueryRequestBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each call returns a new Builder over the frozen default; the first setter call copies it
         * before writing.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes are not a valid HttpdnsQueryRequestBean encoding.
         */
        public static HttpdnsQueryRequestBean parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public String getAppid() {
            return appid_;
        }

        /**
         * Changes the instance in place and is called by Builder.setAppid on its copied instance.
         * A null value throws NullPointerException and leaves appid_ as it was.
         */
        public final void setAppid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appid_ = value;
        }

        public String getLati() {
            return lati_;
        }

        public final void setLati(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lati_ = value;
        }

        public String getLongi() {
            return longi_;
        }

        public final void setLongi(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            longi_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // The runtime uses this blank, mutable instance as the target to parse or
                    // merge into.
                    return new HttpdnsQueryRequestBean();
                // No required fields: every instance is initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There is nothing to freeze, because the message holds only strings and no
                    // lists.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge step. Strings count as set when non-empty; lists are appended.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    HttpdnsQueryRequestBean other = (HttpdnsQueryRequestBean) arg1;
                    // When merging, a non-empty value in other replaces this one's and an empty
                    // one keeps it. Example: this "a" and other "b" give "b"; this "a" and other
                    // "" give "a".
                    appid_ = visitor.visitString(!appid_.isEmpty(), appid_, !other.appid_.isEmpty(), other.appid_);
                    lati_ = visitor.visitString(!lati_.isEmpty(), lati_, !other.lati_.isEmpty(), other.lati_);
                    longi_ = visitor.visitString(!longi_.isEmpty(), longi_, !other.longi_.isEmpty(), other.longi_);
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
                                // 10 = (1 << 3) | 2, which is field 1 with the length-delimited
                                // wire type; 18 and 26 are fields 2 and 3 in the same way.
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8.
                                case 10:
                                    appid_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    lati_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    longi_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, and that also ends the loop.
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
                        // Other I/O failures are wrapped as InvalidProtocolBufferException, so the
                        // runtime sees a single kind of parse error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile field creates at most one parser.
                    if (PARSER == null) {
                        synchronized (HttpdnsQueryRequestBean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<HttpdnsQueryRequestBean>(DEFAULT_INSTANCE);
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
            // Each field costs its tag byte, its length prefix and its UTF-8 bytes. Example:
            // appid_ "abc" adds 1 + 1 + 3 = 5, and an empty field adds nothing.
            if (!appid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, appid_);
            }
            if (!lati_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, lati_);
            }
            if (!longi_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, longi_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Must write exactly the fields counted in getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field order and empty ones are skipped, so a message
            // with all fields empty encodes to zero bytes.
            if (!appid_.isEmpty()) {
                output.writeString(1, appid_);
            }
            if (!lati_.isEmpty()) {
                output.writeString(2, lati_);
            }
            if (!longi_.isEmpty()) {
                output.writeString(3, longi_);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HttpdnsQueryRequestBean, Builder>
                implements MessageLiteOrBuilder {
            public Builder() {
                // The builder starts on the shared frozen default; copyOnWrite in each setter
                // swaps in a private copy before the first change.
                super(DEFAULT_INSTANCE);
            }

            public Builder setAppid(String value) {
                // Copies the instance first, so messages already built from this builder stay
                // unchanged.
                copyOnWrite();
                // Delegates to the message setter, so a null value throws here as well, after the
                // copy has already been made.
                instance.setAppid(value);
                return this;
            }

            public Builder setLati(String value) {
                copyOnWrite();
                instance.setLati(value);
                return this;
            }

            public Builder setLongi(String value) {
                copyOnWrite();
                instance.setLongi(value);
                return this;
            }
        }
    }
}
