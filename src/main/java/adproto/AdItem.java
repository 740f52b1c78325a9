/*
 * Holds one ad as a protobuf-lite message with seven single fields (scene, id, template, title,
 * description, url, button) and two repeated ones (materials, track URLs), numbered 1 to 9 on the
 * wire. parseFrom hands the bytes to the library, which fills a new instance through the
 * MERGE_FROM_STREAM branch of dynamicMethod. getSerializedSize and writeTo turn the message back
 * into bytes and must test the same fields in the same order. The private setters and adders are
 * reached through Builder, whose methods copy the instance before each change. The frozen
 * DEFAULT_INSTANCE is where builders, parses and nested reads of this message start.
 */
package adproto;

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
 * Protobuf-lite message. One shop ad as the ad server sends it and the ad cache keeps it: the
 * scene it is for (splash, popup, feed), its id and template, the texts, the landing URL, the
 * creatives and the tracking URLs. Default values (0 or empty) are omitted on the wire.
 */
public final class AdItem extends GeneratedMessageLite<AdItem, AdItem.Builder>
        implements MessageLiteOrBuilder {
    public static final AdItem DEFAULT_INSTANCE;
    public static volatile Parser<AdItem> PARSER;
    public String scene_ = "";
    public String id_ = "";
    public int template_ = 0;
    public String title_ = "";
    public String description_ = "";
    public String url_ = "";
    public String button_ = "";
    /**
     * Starts as the library's shared empty list, which cannot be changed; ensureMaterialsIsMutable
     * swaps in a modifiable copy before the first add.
     */
    public Internal.ProtobufList<AdMaterial> materials_ = emptyProtobufList();
    /**
     * Same scheme as materials_: shared and unmodifiable until ensureTrackUrlsIsMutable copies it.
     */
    public Internal.ProtobufList<String> trackUrls_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new AdItem();
        // Freezing the default's lists keeps the shared empty value empty, because any later add
        // must first copy the list through an ensure...IsMutable method.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder starts from the frozen default and copies it on its first change, so every
        // field begins at 0 or empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid AdItem encoding.
     */
    public static AdItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Fields absent from the bytes keep their defaults, so an empty array gives a message
        // whose fields are all 0 or empty.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getScene() {
        return scene_;
    }

    public String getId() {
        return id_;
    }

    public int getTemplate() {
        return template_;
    }

    public String getTitle() {
        return title_;
    }

    public String getDescription() {
        return description_;
    }

    public String getUrl() {
        return url_;
    }

    public String getButton() {
        return button_;
    }

    public List<AdMaterial> getMaterials() {
        // Returns the stored list itself, not a copy; once MAKE_IMMUTABLE has frozen it, changing
        // it throws UnsupportedOperationException.
        return materials_;
    }

    public List<String> getTrackUrls() {
        return trackUrls_;
    }

    private void setScene(String value) {
        // Null is refused because the wire format has no null; an unset string is the empty
        // string, which writeTo leaves out.
        if (value == null) {
            throw new NullPointerException();
        }
        scene_ = value;
    }

    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        id_ = value;
    }

    /**
     * Any int is accepted, and 0 means unset, so after setTemplate(0) getSerializedSize and
     * writeTo skip field 3 entirely.
     */
    private void setTemplate(int value) {
        template_ = value;
    }

    private void setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title_ = value;
    }

    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        description_ = value;
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        url_ = value;
    }

    private void setButton(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        button_ = value;
    }

    public final void ensureMaterialsIsMutable() {
        // Copies only while the list is frozen or is the shared empty one, so a run of adds copies
        // at most once.
        if (!materials_.isModifiable()) {
            materials_ = mutableCopy(materials_);
        }
    }

    private void addMaterials(AdMaterial value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMaterialsIsMutable();
        materials_.add(value);
    }

    private void addAllMaterials(Iterable<? extends AdMaterial> values) {
        ensureMaterialsIsMutable();
        // Each value goes through addMaterials, so a null element throws NullPointerException
        // after the values before it have already been added.
        for (AdMaterial value : values) {
            addMaterials(value);
        }
    }

    public final void ensureTrackUrlsIsMutable() {
        if (!trackUrls_.isModifiable()) {
            trackUrls_ = mutableCopy(trackUrls_);
        }
    }

    private void addTrackUrls(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTrackUrlsIsMutable();
        trackUrls_.add(value);
    }

    private void addAllTrackUrls(Iterable<? extends String> values) {
        ensureTrackUrlsIsMutable();
        // As with materials, a null URL throws part way, and the URLs before it stay in the list.
        for (String value : values) {
            addTrackUrls(value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdItem();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the two lists need freezing; the scalar fields hold immutable strings and
                // ints.
                materials_.makeImmutable();
                trackUrls_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AdItem other = (AdItem) arg1;
                scene_ = visitor.visitString(!scene_.isEmpty(), scene_, !other.scene_.isEmpty(), other.scene_);
                id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                template_ = visitor.visitInt(template_ != 0, template_, other.template_ != 0, other.template_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                button_ = visitor.visitString(!button_.isEmpty(), button_, !other.button_.isEmpty(), other.button_);
                materials_ = visitor.visitList(materials_, other.materials_);
                trackUrls_ = visitor.visitList(trackUrls_, other.trackUrls_);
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. Every string and message field here ends in 2 mod 8, while
                            // template is a varint: 24 = (3 << 3) | 0.
                            case 10:
                                // A field that appears twice in the input keeps the later value;
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8.
                                scene_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                id_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                template_ = input.readInt32();
                                break;
                            case 34:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                url_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                button_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                ensureMaterialsIsMutable();
                                // Each occurrence of field 8 appends one material read by
                                // AdMaterial's parser from a length-prefixed block, so the wire
                                // order is the order getMaterials returns.
                                materials_.add(input.readMessage(AdMaterial.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            case 74:
                                ensureTrackUrlsIsMutable();
                                // Each occurrence of field 9 appends one URL; the strings are not
                                // packed, so every URL has its own tag.
                                trackUrls_.add(input.readStringRequireUtf8());
                                break;
                            default:
                                // A tag with a field number this class does not know is skipped
                                // rather than failing; skipField returns false on an end-group
                                // tag, which also ends the loop.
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
                    // Other I/O errors are wrapped in an InvalidProtocolBufferException with the
                    // same message and then rethrown unchecked, like parse errors.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (AdItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdItem>(DEFAULT_INSTANCE);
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
        // The cached value holds only while the fields stay as they were at the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!scene_.isEmpty()) {
            // Example: a scene of "splash" costs 1 tag byte, 1 length byte and 6 data bytes, 8 in
            // all.
            size += CodedOutputStream.computeStringSize(1, scene_);
        }
        if (!id_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, id_);
        }
        if (template_ != 0) {
            // Int32 is written as a varint: a template from 1 to 127 takes 1 byte plus the tag
            // byte, while a negative value takes 10 bytes.
            size += CodedOutputStream.computeInt32Size(3, template_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, title_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, description_);
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, url_);
        }
        if (!button_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, button_);
        }
        for (AdMaterial value : materials_) {
            // Each material costs its tag, a length prefix and its own serialized size, so
            // AdMaterial's cached size is reused here.
            size += CodedOutputStream.computeMessageSize(8, value);
        }
        for (String value : trackUrls_) {
            // Three URLs of 10 bytes each cost 3 × (1 tag + 1 length + 10) = 36 bytes.
            size += CodedOutputStream.computeStringSize(9, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // These checks mirror getSerializedSize one for one, in field order 1 to 9, so the written
        // bytes match the computed size.
        if (!scene_.isEmpty()) {
            output.writeString(1, scene_);
        }
        if (!id_.isEmpty()) {
            output.writeString(2, id_);
        }
        if (template_ != 0) {
            output.writeInt32(3, template_);
        }
        if (!title_.isEmpty()) {
            output.writeString(4, title_);
        }
        if (!description_.isEmpty()) {
            output.writeString(5, description_);
        }
        if (!url_.isEmpty()) {
            output.writeString(6, url_);
        }
        if (!button_.isEmpty()) {
            output.writeString(7, button_);
        }
        for (AdMaterial value : materials_) {
            output.writeMessage(8, value);
        }
        for (String value : trackUrls_) {
            output.writeString(9, value);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdItem, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Starts on the frozen default; copyOnWrite makes the builder's own copy before the
            // first change.
            super(DEFAULT_INSTANCE);
        }

        public Builder setScene(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            // A null value throws NullPointerException in the private setter after the copy is
            // made, leaving the builder's fields unchanged.
            instance.setScene(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setTemplate(int value) {
            copyOnWrite();
            // Setting 0 here removes field 3 from the encoded output, as 0 is the unset value.
            instance.setTemplate(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder setButton(String value) {
            copyOnWrite();
            instance.setButton(value);
            return this;
        }

        public Builder addMaterials(AdMaterial value) {
            // Each add copies first, so a message built before this call keeps its own material
            // list.
            copyOnWrite();
            instance.addMaterials(value);
            return this;
        }

        public Builder addAllMaterials(Iterable<? extends AdMaterial> value) {
            copyOnWrite();
            instance.addAllMaterials(value);
            return this;
        }

        public Builder addTrackUrls(String value) {
            copyOnWrite();
            // A null URL throws NullPointerException, and the builder's list is left as it was.
            instance.addTrackUrls(value);
            return this;
        }

        public Builder addAllTrackUrls(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllTrackUrls(value);
            return this;
        }
    }
}
