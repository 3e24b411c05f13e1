/*
 * Defines an immutable protobuf message that carries two optional nested messages, a
 * ComplexTypes.TestMessage as field 1 and a Sample.SampleRecord as field 2, together with its
 * mutable Builder and its parser. The parser reads wire bytes into a Builder, which keeps a
 * presence bit per field and produces a CompositeMessage through buildPartial. The message writes
 * back only the fields whose presence bit is set, then any unknown fields kept from parsing. The
 * outer class's static initializer builds the file descriptor and field accessor table that the
 * message and builder read for reflection, so that initializer must finish before either is used
 * reflectively.
 */
package org.apache.pinot.plugin.inputformat.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder class: it is never instantiated and exists to own the file descriptor, the message
 * descriptor and the accessor table as static state.
 */
public final class CompositeTypes {
  /**
   * Private so that only the static members are reachable.
   */
  private CompositeTypes() {
  }

  /**
   * No extensions are declared here, so registration adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so this overload just forwards to the Lite
   * form and behaves the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by CompositeMessage and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface CompositeMessageOrBuilder extends
      MessageOrBuilder {

    boolean hasTestMessage();

    ComplexTypes.TestMessage getTestMessage();

    ComplexTypes.TestMessageOrBuilder getTestMessageOrBuilder();

    boolean hasSampleRecord();

    Sample.SampleRecord getSampleRecord();

    Sample.SampleRecordOrBuilder getSampleRecordOrBuilder();
  }

  /**
   * Immutable message: presence of each nested field lives in bitField0_, and each getter falls
   * back to the nested type's default instance when the field holds null.
   */
  public static final class CompositeMessage extends
      GeneratedMessageV3 implements CompositeMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial; the builder's set fields are copied in afterwards by buildPartial0.
     */
    private CompositeMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Yields a message with both fields unset; DEFAULT_INSTANCE is made this way.
     */
    private CompositeMessage() {
    }

    /**
     * Called by the protobuf runtime when it needs a fresh empty instance of this type.
     */
    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CompositeMessage();
    }

    /**
     * Reads a static assigned in the outer class's static block, so it is non-null only after that
     * block has run.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return CompositeTypes.internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
     * first use and returns the same table afterwards.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return CompositeTypes.internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CompositeMessage.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 marks testMessage_ as set, 0x2 marks sampleRecord_ as set; they are
     * assigned only in buildPartial0.
     */
    private int bitField0_;
    public static final int TEST_MESSAGE_FIELD_NUMBER = 1;
    private ComplexTypes.TestMessage testMessage_;

    @Override
    public boolean hasTestMessage() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public ComplexTypes.TestMessage getTestMessage() {
      // Never returns null; an unset field reads as the default instance, so callers must use
      // hasTestMessage to tell an unset field from an empty one.
      return testMessage_ == null ? ComplexTypes.TestMessage.getDefaultInstance() : testMessage_;
    }

    @Override
    public ComplexTypes.TestMessageOrBuilder getTestMessageOrBuilder() {
      return testMessage_ == null ? ComplexTypes.TestMessage.getDefaultInstance() : testMessage_;
    }

    public static final int SAMPLE_RECORD_FIELD_NUMBER = 2;
    private Sample.SampleRecord sampleRecord_;

    @Override
    public boolean hasSampleRecord() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public Sample.SampleRecord getSampleRecord() {
      // Like getTestMessage, an unset field reads as the default SampleRecord instead of null.
      return sampleRecord_ == null ? Sample.SampleRecord.getDefaultInstance() : sampleRecord_;
    }

    @Override
    public Sample.SampleRecordOrBuilder getSampleRecordOrBuilder() {
      return sampleRecord_ == null ? Sample.SampleRecord.getDefaultInstance() : sampleRecord_;
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields to check, so the first call caches true and later calls
      // return it from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 then field 2, each only if its presence bit is set, so a field set to an
     * empty message is still written while an unset one is skipped.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getTestMessage());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getSampleRecord());
      }
      // Unknown fields kept from parsing are written last, so data from newer schemas survives a
      // read and rewrite.
      getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed; the message is immutable, so a stored size stays
     * correct.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeMessageSize counts the tag, the length varint and the nested body, matching
        // exactly what writeTo emits.
        size += CodedOutputStream
            .computeMessageSize(1, getTestMessage());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
            .computeMessageSize(2, getSampleRecord());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before content, because an unset field and a set empty field return the
     * same default from their getters but still count as different messages.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof CompositeMessage)) {
        // For any other Message type, the decision goes to the superclass's descriptor-based
        // comparison.
        return super.equals(obj);
      }
      CompositeMessage other = (CompositeMessage) obj;

      if (hasTestMessage() != other.hasTestMessage()) return false;
      if (hasTestMessage()) {
        if (!getTestMessage()
            .equals(other.getTestMessage())) return false;
      }
      if (hasSampleRecord() != other.hasSampleRecord()) return false;
      if (hasSampleRecord()) {
        if (!getSampleRecord()
            .equals(other.getSampleRecord())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * A memoizedHashCode of 0 means not computed, so a hash that really is 0 gets recomputed on
     * every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // With no fields set, the result is 29 * (19 * 41 + d) + u, where d is the descriptor hash
      // and u is the unknown-field hash, which gives 29 * (779 + d) + u.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTestMessage()) {
        // Folding in the field number before the content keeps equal contents in fields 1 and 2
        // from hashing the same.
        hash = (37 * hash) + TEST_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getTestMessage().hashCode();
      }
      if (hasSampleRecord()) {
        hash = (37 * hash) + SAMPLE_RECORD_FIELD_NUMBER;
        hash = (53 * hash) + getSampleRecord().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The in-memory overloads for ByteBuffer, ByteString and byte[] delegate to PARSER and report
     * malformed input as InvalidProtocolBufferException.
     */
    public static CompositeMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompositeMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CompositeMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompositeMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CompositeMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompositeMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException lets a plain IOException from the stream surface as itself instead of
     * wrapped in a protocol exception.
     */
    public static CompositeMessage parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CompositeMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static CompositeMessage parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CompositeMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CompositeMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CompositeMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance returns an empty Builder with nothing merged in.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CompositeMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging is skipped for the default instance because it has no set fields to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent receives change notifications when this builder is nested inside another builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart: each nested field is held either as a plain message in testMessage_ or
     * sampleRecord_ or inside a lazily created SingleFieldBuilderV3, and creating the field
     * builder nulls the plain reference, so only one of the two holds the value.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        CompositeMessageOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return CompositeTypes.internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CompositeTypes.internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CompositeMessage.class, Builder.class);
      }

      // Construct using org.apache.pinot.plugin.inputformat.protobuf.CompositeTypes.CompositeMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both field builders are made up front; otherwise each
       * is made on first need by getXxxFieldBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (CompositeMessage.alwaysUseFieldBuilders) {
          getTestMessageFieldBuilder();
          getSampleRecordFieldBuilder();
        }
      }
      /**
       * Resets both presence bits and drops plain values and field builders; dispose detaches a
       * field builder so later edits to any builder taken from it no longer notify this one.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        testMessage_ = null;
        if (testMessageBuilder_ != null) {
          testMessageBuilder_.dispose();
          testMessageBuilder_ = null;
        }
        sampleRecord_ = null;
        if (sampleRecordBuilder_ != null) {
          sampleRecordBuilder_.dispose();
          sampleRecordBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return CompositeTypes.internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor;
      }

      @Override
      public CompositeMessage getDefaultInstanceForType() {
        return CompositeMessage.getDefaultInstance();
      }

      /**
       * Because isInitialized reports true, this check does not throw, and build returns the same
       * as buildPartial.
       */
      @Override
      public CompositeMessage build() {
        CompositeMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CompositeMessage buildPartial() {
        // The constructor carries over unknown fields from the builder; set fields are copied only
        // when at least one bit is set.
        CompositeMessage result = new CompositeMessage(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        // onBuilt marks the builder clean, so change notifications go out again on the next edit.
        onBuilt();
        return result;
      }

      /**
       * Copies only fields whose bit is set and ORs the matching bits into the result; for
       * example, bitField0_ = 0x2 copies just sampleRecord_ and leaves result.bitField0_ at 0x2.
       */
      private void buildPartial0(CompositeMessage result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // When a field builder exists it owns the current value, so the value is built from it
          // instead of read from the plain field, which is null then.
          result.testMessage_ = testMessageBuilder_ == null
              ? testMessage_
              : testMessageBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.sampleRecord_ = sampleRecordBuilder_ == null
              ? sampleRecord_
              : sampleRecordBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A CompositeMessage takes the typed merge; any other Message goes through the superclass's
       * reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CompositeMessage) {
          return mergeFrom((CompositeMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set nested fields are merged into existing ones field by field rather than replacing them,
       * and the default instance is skipped at once because it sets nothing.
       */
      public Builder mergeFrom(CompositeMessage other) {
        if (other == CompositeMessage.getDefaultInstance()) return this;
        if (other.hasTestMessage()) {
          mergeTestMessage(other.getTestMessage());
        }
        if (other.hasSampleRecord()) {
          mergeSampleRecord(other.getSampleRecord());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag after tag until tag 0, the end of input, or until an end-group tag stops the
       * loop.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 shifted left by three, plus wire type 2 (length-delimited): 1 *
              // 8 + 2. The bytes merge into the nested builder, so a repeated occurrence merges
              // instead of replacing.
              case 10: {
                input.readMessage(
                    getTestMessageFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 18 is field 2 with wire type 2: 2 * 8 + 2.
              case 18: {
                input.readMessage(
                    getSampleRecordFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // Unrecognized tags are kept in the unknown field set; a false result means an
              // end-group tag was read, which ends this message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // If the protocol exception wraps an IOException, that IOException is rethrown in its
          // place.
          throw e.unwrapIOException();
        } finally {
          // Runs in finally so the parent is told of changes even when parsing fails partway.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 for the test message, 0x2 for the sample record.
       */
      private int bitField0_;

      private ComplexTypes.TestMessage testMessage_;
      private SingleFieldBuilderV3<
          ComplexTypes.TestMessage, ComplexTypes.TestMessage.Builder, ComplexTypes.TestMessageOrBuilder> testMessageBuilder_;
      @Override
      public boolean hasTestMessage() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Reads through the field builder when one exists, since the plain field is null from then
       * on.
       */
      @Override
      public ComplexTypes.TestMessage getTestMessage() {
        if (testMessageBuilder_ == null) {
          return testMessage_ == null ? ComplexTypes.TestMessage.getDefaultInstance() : testMessage_;
        } else {
          return testMessageBuilder_.getMessage();
        }
      }
      /**
       * Replaces any current value and marks the field present; a null value is rejected when no
       * field builder exists yet.
       */
      public Builder setTestMessage(ComplexTypes.TestMessage value) {
        if (testMessageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testMessage_ = value;
        } else {
          testMessageBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * The supplied builder is built at once, so later edits to it do not reach this message.
       */
      public Builder setTestMessage(
          ComplexTypes.TestMessage.Builder builderForValue) {
        if (testMessageBuilder_ == null) {
          testMessage_ = builderForValue.build();
        } else {
          testMessageBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * When the field is already set to a non-default value, the new value merges field by field
       * through the nested builder; otherwise it is simply stored, so merging into an unset field
       * equals setting it.
       */
      public Builder mergeTestMessage(ComplexTypes.TestMessage value) {
        if (testMessageBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            testMessage_ != null &&
            testMessage_ != ComplexTypes.TestMessage.getDefaultInstance()) {
            getTestMessageBuilder().mergeFrom(value);
          } else {
            testMessage_ = value;
          }
        } else {
          testMessageBuilder_.mergeFrom(value);
        }
        if (testMessage_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * Clears the presence bit and drops both the plain value and any field builder.
       */
      public Builder clearTestMessage() {
        bitField0_ = (bitField0_ & ~0x00000001);
        testMessage_ = null;
        if (testMessageBuilder_ != null) {
          testMessageBuilder_.dispose();
          testMessageBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Marks the field present even if the caller never edits the returned builder, so an empty
       * TestMessage will then be written.
       */
      public ComplexTypes.TestMessage.Builder getTestMessageBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getTestMessageFieldBuilder().getBuilder();
      }
      /**
       * With a field builder present this gives its live view without building a message.
       */
      @Override
      public ComplexTypes.TestMessageOrBuilder getTestMessageOrBuilder() {
        if (testMessageBuilder_ != null) {
          return testMessageBuilder_.getMessageOrBuilder();
        } else {
          return testMessage_ == null ?
              ComplexTypes.TestMessage.getDefaultInstance() : testMessage_;
        }
      }
      /**
       * Created lazily and seeded with the current value, whether stored or default; the plain
       * field is nulled after, so the field builder owns the value from then on.
       */
      private SingleFieldBuilderV3<
          ComplexTypes.TestMessage, ComplexTypes.TestMessage.Builder, ComplexTypes.TestMessageOrBuilder>
          getTestMessageFieldBuilder() {
        if (testMessageBuilder_ == null) {
          testMessageBuilder_ = new SingleFieldBuilderV3<
              ComplexTypes.TestMessage, ComplexTypes.TestMessage.Builder, ComplexTypes.TestMessageOrBuilder>(
              getTestMessage(),
              getParentForChildren(),
              isClean());
          testMessage_ = null;
        }
        return testMessageBuilder_;
      }

      private Sample.SampleRecord sampleRecord_;
      private SingleFieldBuilderV3<
          Sample.SampleRecord, Sample.SampleRecord.Builder, Sample.SampleRecordOrBuilder> sampleRecordBuilder_;
      @Override
      public boolean hasSampleRecord() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * Same lookup order as getTestMessage: field builder first, then the plain field, then the
       * default.
       */
      @Override
      public Sample.SampleRecord getSampleRecord() {
        if (sampleRecordBuilder_ == null) {
          return sampleRecord_ == null ? Sample.SampleRecord.getDefaultInstance() : sampleRecord_;
        } else {
          return sampleRecordBuilder_.getMessage();
        }
      }
      /**
       * Replaces the record and sets bit 0x2; a null value is rejected when no field builder
       * exists yet.
       */
      public Builder setSampleRecord(Sample.SampleRecord value) {
        if (sampleRecordBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sampleRecord_ = value;
        } else {
          sampleRecordBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder setSampleRecord(
          Sample.SampleRecord.Builder builderForValue) {
        if (sampleRecordBuilder_ == null) {
          sampleRecord_ = builderForValue.build();
        } else {
          sampleRecordBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Merges into an existing non-default record, otherwise stores the value as given, mirroring
       * mergeTestMessage.
       */
      public Builder mergeSampleRecord(Sample.SampleRecord value) {
        if (sampleRecordBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            sampleRecord_ != null &&
            sampleRecord_ != Sample.SampleRecord.getDefaultInstance()) {
            getSampleRecordBuilder().mergeFrom(value);
          } else {
            sampleRecord_ = value;
          }
        } else {
          sampleRecordBuilder_.mergeFrom(value);
        }
        if (sampleRecord_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * Clears bit 0x2 and drops the stored record and any field builder, the same steps
       * clearTestMessage takes for field 1.
       */
      public Builder clearSampleRecord() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sampleRecord_ = null;
        if (sampleRecordBuilder_ != null) {
          sampleRecordBuilder_.dispose();
          sampleRecordBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Sets the presence bit before handing out the builder, so an untouched record still counts
       * as set.
       */
      public Sample.SampleRecord.Builder getSampleRecordBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getSampleRecordFieldBuilder().getBuilder();
      }
      @Override
      public Sample.SampleRecordOrBuilder getSampleRecordOrBuilder() {
        if (sampleRecordBuilder_ != null) {
          return sampleRecordBuilder_.getMessageOrBuilder();
        } else {
          return sampleRecord_ == null ?
              Sample.SampleRecord.getDefaultInstance() : sampleRecord_;
        }
      }
      /**
       * Lazily made from the current record; after this, sampleRecord_ stays null and reads go
       * through the field builder.
       */
      private SingleFieldBuilderV3<
          Sample.SampleRecord, Sample.SampleRecord.Builder, Sample.SampleRecordOrBuilder>
          getSampleRecordFieldBuilder() {
        if (sampleRecordBuilder_ == null) {
          sampleRecordBuilder_ = new SingleFieldBuilderV3<
              Sample.SampleRecord, Sample.SampleRecord.Builder, Sample.SampleRecordOrBuilder>(
              getSampleRecord(),
              getParentForChildren(),
              isClean());
          sampleRecord_ = null;
        }
        return sampleRecordBuilder_;
      }
      /**
       * Overridden as final only to return Builder for chaining; the superclass does the work.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:org.apache.pinot.plugin.inputformat.protobuf.CompositeMessage)
    }

    // @@protoc_insertion_point(class_scope:org.apache.pinot.plugin.inputformat.protobuf.CompositeMessage)
    private static final CompositeMessage DEFAULT_INSTANCE;
    static {
      // Both fields unset; newBuilder, getDefaultInstance and the getters' fallbacks share this
      // one instance.
      DEFAULT_INSTANCE = new CompositeMessage();
    }

    public static CompositeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * On every failure path the partial message is attached to the thrown exception, so callers
     * can inspect what was read before the error.
     */
    private static final Parser<CompositeMessage>
        PARSER = new AbstractParser<CompositeMessage>() {
      @Override
      public CompositeMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // A missing-field error is turned into an InvalidProtocolBufferException so the parser
          // throws one exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Other I/O failures are wrapped the same way, so parsePartialFrom throws only
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an initialization check; the partial form is what callers of
        // parsePartialFrom expect.
        return builder.buildPartial();
      }
    };

    public static Parser<CompositeMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<CompositeMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public CompositeMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below, after the file descriptor is built.
   */
  private static final Descriptors.Descriptor
    internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split across string literals and joined again when the
    // descriptor is built.
    String[] descriptorData = {
      "\n\025composite_types.proto\022,org.apache.pino" +
      "t.plugin.inputformat.protobuf\032\014sample.pr" +
      "oto\032\023complex_types.proto\"\266\001\n\020CompositeM" +
      "essage\022O\n\014test_message\030\001 \001(\0132" +
      "9.org.apache.pinot.plugin.inputformat.pr" +
      "otobuf.TestMessage\022Q\n\rsample_record\030\002 \001(" +
      "\013" +
      "2:.org.apache.pinot.plugin.inputformat.pr",
      "otobuf.SampleRecordb\006proto3"
    };
    // The Sample and ComplexTypes descriptors are passed as dependencies so fields 1 and 2 can
    // resolve to their message types.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Sample.getDescriptor(),
          ComplexTypes.getDescriptor(),
        });
    // Index 0 is taken because CompositeMessage is read as the file's first message type.
    internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names, used to find the getter and setter methods by
    // reflection, in field-number order.
    internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_org_apache_pinot_plugin_inputformat_protobuf_CompositeMessage_descriptor,
        new String[] { "TestMessage", "SampleRecord", });
    // Calling these forces the static initialization of both dependency classes.
    Sample.getDescriptor();
    ComplexTypes.getDescriptor();
  }
  // @@protoc_insertion_point(outer_class_scope)
}
