/*
 * Defines the protobuf-lite answer to an HTTP-DNS query: a return code (field 1), a repeated list
 * of DomainHost entries (field 2) and a cache time (field 3). Each DomainHost pairs a domain
 * (field 1) with a repeated list of host strings (field 2). Both messages follow one pattern:
 * Builder setters copy on write and call the message's own setters and adders, writeTo and
 * getSerializedSize encode non-empty strings and every list element, and dynamicMethod serves the
 * protobuf runtime for creation, merging, stream parsing and freezing. Decoding a field-2 entry
 * calls into DomainHost's parser, so the outer message relies on DomainHost's wire format.
 */
package com.quararex.httpdns.dns.DNS;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Holds the HTTP-DNS answer message.
 */
public final class HttpdnsQueryResponseModelOuterClass {
    /**
     * The private constructor keeps the outer class from being instantiated; it only groups the
     * nested messages.
     */
    private HttpdnsQueryResponseModelOuterClass() {
    }

    /**
     * Protobuf-lite message. An HTTP-DNS answer: its return code ("0" is success), the hosts of each
     * domain and how long (seconds, as text) they may be kept.
     */
    public static final class HttpdnsQueryResponseModel extends GeneratedMessageLite<HttpdnsQueryResponseModel, HttpdnsQueryResponseModel.Builder>
            implements MessageLiteOrBuilder {
        /**
         * A shared, frozen empty message. Its strings are "" and its list is the unmodifiable
         * empty list, and Builder starts from it.
         */
        public static final HttpdnsQueryResponseModel DEFAULT_INSTANCE;
        /**
         * Created on first use by GET_PARSER. It is volatile so that the double-checked locking
         * publishes a fully built parser.
         */
        public static volatile Parser<HttpdnsQueryResponseModel> PARSER;
        /**
         * The value "" means unset and is not encoded. Setters reject null, so the field is never
         * null.
         */
        public String retCd_ = "";
        /**
         * Starts as the shared empty list, which cannot be modified. ensureDomainHostsIsMutable
         * swaps in a modifiable copy before the first add.
         */
        public Internal.ProtobufList<DomainHost> domainHosts_ = emptyProtobufList();
        /**
         * The cache time is kept as text. It is encoded only when non-empty, like retCd_.
         */
        public String cacheTime_ = "";

        static {
            DEFAULT_INSTANCE = new HttpdnsQueryResponseModel();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HttpdnsQueryResponseModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each call returns a new Builder. The frozen default is copied only when a setter or
         * adder first runs.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes are not a valid HttpdnsQueryResponseModel encoding.
         */
        public static HttpdnsQueryResponseModel parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public String getRetCd() {
            return retCd_;
        }

        public final void setRetCd(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            retCd_ = value;
        }

        /**
         * Returns the field itself, not a copy, so changes made through it reach the message. Once
         * MAKE_IMMUTABLE has run, the list rejects changes with UnsupportedOperationException.
         */
        public List<DomainHost> getDomainHostsList() {
            return domainHosts_;
        }

        /**
         * Copies only when the current list cannot be modified, which covers the shared empty list
         * and a list frozen by MAKE_IMMUTABLE; later adds reuse the copy. Example: three adds to a
         * fresh instance make one copy and then three appends.
         */
        public final void ensureDomainHostsIsMutable() {
            if (!domainHosts_.isModifiable()) {
                domainHosts_ = mutableCopy(domainHosts_);
            }
        }

        public final void addDomainHosts(DomainHost value) {
            // The null check runs before the copy, so a null value neither copies the list nor
            // adds anything.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDomainHostsIsMutable();
            domainHosts_.add(value);
        }

        /**
         * Adds elements one at a time through addDomainHosts. A null element partway through
         * throws after the earlier elements have already been appended.
         */
        public final void addAllDomainHosts(Iterable<? extends DomainHost> values) {
            for (DomainHost value : values) {
                addDomainHosts(value);
            }
        }

        public String getCacheTime() {
            return cacheTime_;
        }

        /**
         * A null value throws and leaves the previous cache time in place.
         */
        public final void setCacheTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cacheTime_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // The runtime uses this blank, mutable instance as the target to parse or
                    // merge into.
                    return new HttpdnsQueryResponseModel();
                // No required fields: every instance is initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only the list, so the built message can no longer grow. The
                    // DomainHost elements are frozen by their own MAKE_IMMUTABLE, not here.
                    domainHosts_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge step. Strings count as set when non-empty; lists are appended.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    HttpdnsQueryResponseModel other = (HttpdnsQueryResponseModel) arg1;
                    // When merging, a non-empty string from other replaces this one and an empty
                    // one keeps it. Example: retCd_ "0" merged with "1" gives "1", and merged with
                    // "" stays "0".
                    retCd_ = visitor.visitString(!retCd_.isEmpty(), retCd_, !other.retCd_.isEmpty(), other.retCd_);
                    // Merging appends other's entries after this message's own entries. Example:
                    // [A] merged with [B, C] gives [A, B, C], with no removal of duplicates.
                    domainHosts_ = visitor.visitList(domainHosts_, other.domainHosts_);
                    cacheTime_ = visitor.visitString(!cacheTime_.isEmpty(), cacheTime_, !other.cacheTime_.isEmpty(), other.cacheTime_);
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
                                // 10, 18 and 26 are (n << 3) | 2 for fields 1, 2 and 3, all
                                // length-delimited. Example: (2 << 3) | 2 = 18.
                                case 10:
                                    retCd_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    // Each tag-18 record is one length-prefixed DomainHost,
                                    // decoded by DomainHost's parser and appended in wire order.
                                    // Repeated records accumulate rather than replace one another.
                                    ensureDomainHostsIsMutable();
                                    domainHosts_.add(input.readMessage(DomainHost.getDefaultInstance().getParserForType(), extensionRegistry));
                                    break;
                                case 26:
                                    cacheTime_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped. skipField returns
                                    // false on an end-group tag, and that also stops the loop.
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
                        synchronized (HttpdnsQueryResponseModel.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<HttpdnsQueryResponseModel>(DEFAULT_INSTANCE);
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
            // Example: retCd_ "0" costs 1 tag byte + 1 length byte + 1 byte = 3.
            if (!retCd_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, retCd_);
            }
            // Each entry costs its tag, its length prefix and its own encoded size, which comes
            // from DomainHost.getSerializedSize and is cached per entry. Example: a 20-byte
            // DomainHost adds 1 + 1 + 20 = 22, and an empty one still adds 2.
            for (DomainHost value : domainHosts_) {
                size += CodedOutputStream.computeMessageSize(2, value);
            }
            if (!cacheTime_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, cacheTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Must write exactly the fields counted in getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!retCd_.isEmpty()) {
                output.writeString(1, retCd_);
            }
            // Entries are written in list order, matching the order in which the parser appends
            // them, so a round trip keeps their order.
            for (DomainHost value : domainHosts_) {
                output.writeMessage(2, value);
            }
            if (!cacheTime_.isEmpty()) {
                output.writeString(3, cacheTime_);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HttpdnsQueryResponseModel, Builder>
                implements MessageLiteOrBuilder {
            public Builder() {
                // The builder starts on the shared frozen default; copyOnWrite swaps in a private
                // copy before the first change.
                super(DEFAULT_INSTANCE);
            }

            public Builder setRetCd(String value) {
                // Copies the instance first, so messages already built from this builder stay
                // unchanged.
                copyOnWrite();
                // Delegates to the message setter, so a null value throws here after the copy has
                // been made.
                instance.setRetCd(value);
                return this;
            }

            public Builder addAllDomainHosts(Iterable<? extends DomainHost> values) {
                copyOnWrite();
                // After the copy, the adds go through ensureDomainHostsIsMutable, so a frozen list
                // is copied before anything is appended. A null element stops the adding partway.
                instance.addAllDomainHosts(values);
                return this;
            }

            public Builder setCacheTime(String value) {
                copyOnWrite();
                instance.setCacheTime(value);
                return this;
            }
        }

        /**
         * Protobuf-lite message. One domain and its hosts.
         */
        public static final class DomainHost extends GeneratedMessageLite<DomainHost, DomainHost.Builder>
                implements MessageLiteOrBuilder {
            /**
             * A shared, frozen empty DomainHost. The outer parser uses it to reach DomainHost's
             * own parser.
             */
            public static final DomainHost DEFAULT_INSTANCE;
            /**
             * Created on first use by GET_PARSER with double-checked locking.
             */
            public static volatile Parser<DomainHost> PARSER;
            /**
             * The value "" means no domain and is not encoded.
             */
            public String domain_ = "";
            /**
             * Starts as the shared empty list. ensureHostIsMutable copies it before the first host
             * is added.
             */
            public Internal.ProtobufList<String> host_ = emptyProtobufList();

            static {
                DEFAULT_INSTANCE = new DomainHost();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static DomainHost getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Throws InvalidProtocolBufferException when the bytes are not a valid DomainHost encoding.
             */
            public static DomainHost parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public String getDomain() {
                return domain_;
            }

            public final void setDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                domain_ = value;
            }

            /**
             * Returns the field itself; after freezing it rejects changes.
             */
            public List<String> getHostList() {
                return host_;
            }

            /**
             * Copies only when the list cannot be modified; later adds reuse the copy.
             */
            public final void ensureHostIsMutable() {
                if (!host_.isModifiable()) {
                    host_ = mutableCopy(host_);
                }
            }

            public final void addHost(String value) {
                // The null check runs before the copy, so a null host neither copies the list nor
                // is added.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHostIsMutable();
                host_.add(value);
            }

            /**
             * Hosts are added one by one; a null host throws after the earlier ones have been
             * added.
             */
            public final void addAllHost(Iterable<? extends String> values) {
                for (String value : values) {
                    addHost(value);
                }
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new DomainHost();
                    // No required fields: every instance is initialized.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the host list so that a built DomainHost cannot gain hosts.
                        host_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Merge step. Strings count as set when non-empty; lists are appended.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        DomainHost other = (DomainHost) arg1;
                        // When merging, a non-empty domain from other replaces this one and an
                        // empty one keeps it.
                        domain_ = visitor.visitString(!domain_.isEmpty(), domain_, !other.domain_.isEmpty(), other.domain_);
                        host_ = visitor.visitList(host_, other.host_);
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
                                    // 10 = (1 << 3) | 2 is the length-delimited domain field; 18 =
                                    // (2 << 3) | 2 is one host.
                                    case 10:
                                        domain_ = input.readStringRequireUtf8();
                                        break;
                                    case 18:
                                        // Each tag-18 string is one host, appended in wire order,
                                        // so duplicate hosts are kept.
                                        ensureHostIsMutable();
                                        host_.add(input.readStringRequireUtf8());
                                        break;
                                    default:
                                        // Unknown fields are skipped and dropped; an end-group tag
                                        // also ends the loop.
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
                            // Other I/O failures are wrapped as InvalidProtocolBufferException for
                            // a uniform parse error.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking on the volatile field creates at most one parser.
                        if (PARSER == null) {
                            synchronized (DomainHost.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<DomainHost>(DEFAULT_INSTANCE);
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
                // Example: domain_ "a.com" costs 1 + 1 + 5 = 7.
                if (!domain_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, domain_);
                }
                for (String value : host_) {
                    size += CodedOutputStream.computeStringSize(2, value);
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Must write exactly the fields counted in getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!domain_.isEmpty()) {
                    output.writeString(1, domain_);
                }
                // Unlike domain_, list elements are written even when empty, which keeps the count
                // and order of hosts through a round trip.
                for (String value : host_) {
                    output.writeString(2, value);
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<DomainHost, Builder>
                    implements MessageLiteOrBuilder {
                public Builder() {
                    // The builder starts on the shared frozen default; the first change copies it.
                    super(DEFAULT_INSTANCE);
                }

                public Builder setDomain(String value) {
                    // Copies the instance first, so messages already built from this builder stay
                    // unchanged.
                    copyOnWrite();
                    // Copies first, then delegates; a null domain throws after the copy has been
                    // made.
                    instance.setDomain(value);
                    return this;
                }

                public Builder addAllHost(Iterable<? extends String> values) {
                    copyOnWrite();
                    // Hosts go through addHost after the copy, so a null element stops the adding
                    // partway.
                    instance.addAllHost(values);
                    return this;
                }
            }
        }
    }
}
