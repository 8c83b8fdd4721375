/*
 * Protocol Buffers lite message holding one repeated field, number 1, of Item messages. Instances
 * come from PARSER, which reads wire bytes through the private stream constructor, or from
 * Builder, whose buildPartial hands its list to the result. Unknown fields met while parsing are
 * kept as raw bytes and written back after the items. A message's items and unknown bytes do not
 * change after construction, so its serialized size is computed once and cached.
 */
package messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.AbstractMessageLite;
import protobuf.AbstractParser;
import protobuf.ByteString;
import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.Parser;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static Parser PARSER = new AbstractParser() {
      @Override
      public ItemList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new ItemList(input, extensionRegistry);
      }
   };
   /**
    * Shared empty message created without initFields, so the static block must run before its
    * items are read; Builder.mergeFrom recognises it by identity and skips it.
    */
   private static final ItemList DEFAULT_INSTANCE = new ItemList(true);
   private final ByteString unknownFields;
   /**
    * -1 means not yet checked; the first isInitialized call stores 1 and returns true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; caching holds because items and unknownFields never change once
    * the message is built.
    */
   private int memoizedSerializedSize = -1;
   private List items;

   static {
      DEFAULT_INSTANCE.initFields();
   }


   private ItemList(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   private ItemList(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
   }

   public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void initFields() {
      this.items = Collections.emptyList();
   }

   public static ItemList.Builder newBuilder() {
      return ItemList.Builder.create();
   }

   public static ItemList.Builder newBuilder(ItemList prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public ItemList.Builder toBuilder() {
      return newBuilder(this);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            // computeMessageSize counts tag, length varint and the item's bytes; two items of 5
            // and 7 bytes give (1+1+5)+(1+1+7) = 16, then unknown bytes are added.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(i));
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) {
      // Computes sizes first so each item's size is known before writeMessage emits the length
      // prefixes.
      this.getSerializedSize();

      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.items.get(i));
      }

      // Unknown fields kept from parsing are re-emitted verbatim after all items.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != 1) {
         if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      } else {
         return true;
      }
   }

   public int getItemsCount() {
      return this.items.size();
   }

   public List getItemsList() {
      return this.items;
   }

   @Override
   public ItemList.Builder newBuilderForType() {
      return newBuilder();
   }

   private ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      int mutableBitField = 0;

      try {
         while(!done) {
            // readTag returns 0 at end of input, which falls through to end the loop.
            int tag = input.readTag();
            if(tag != 0) {
               // Field 1 (items), length-delimited
               if(tag == 10) {
                  // Bit 1 records that items was replaced by a fresh ArrayList, so the shared
                  // empty list from initFields is never added to.
                  if((mutableBitField & 1) != 1) {
                     this.items = new ArrayList();
                     mutableBitField |= 1;
                  }

                  this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
                  continue;
               }

               // Other tags are copied into the unknown-field buffer; a false return ends parsing
               // as if input had ended.
               if(this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (InvalidProtocolBufferException e) {
         // Both error paths attach the partly read message so Builder.mergeFrom can still merge
         // what was parsed.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs on success and failure alike: the list is frozen only if one was allocated, and
         // unknownFields is always set from what was buffered.
         if((mutableBitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         this.makeExtensionsImmutable();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

      /**
       * Bit 1 set means items is an ArrayList owned by this builder and may change in place; clear
       * means it may be shared with a built message and must be copied before any append.
       */
      private int bitField;
      private List items;


      private Builder() {
         this.items = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private static ItemList.Builder create() {
         return new ItemList.Builder();
      }

      private void ensureItemsIsMutable() {
         if((this.bitField & 1) != 1) {
            this.items = new ArrayList(this.items);
            this.bitField |= 1;
         }

      }

      private void maybeForceBuilderInitialization() {}

      @Override
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
         return this.mergeFrom((ItemList)message);
      }

      @Override
      public ItemList build() {
         ItemList result = this.buildPartial();
         if(result.isInitialized()) {
            return result;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
         }
      }

      public ItemList buildPartial() {
         ItemList result = new ItemList(this);
         if((this.bitField & 1) == 1) {
            // The frozen list goes to the result and the bit is cleared, so a later append here
            // copies it rather than altering the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         result.items = this.items;
         return result;
      }

      @Override
      public ItemList.Builder clone() {
         // buildPartial freezes this builder's list, so both the clone and this builder start
         // sharing it and each copies on its first change.
         return create().mergeFrom(this.buildPartial());
      }

      public ItemList.Builder mergeFrom(ItemList other) {
         if(other == ItemList.getDefaultInstance()) {
            return this;
         } else {
            if(!other.items.isEmpty()) {
               // An empty builder shares other's immutable list instead of copying; merging [x]
               // then [y] shares [x], then copies it and appends y to give [x, y], leaving the
               // first message untouched.
               if(this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField &= -2;
               } else {
                  this.ensureItemsIsMutable();
                  this.items.addAll(other.items);
               }
            }

            // Other's unknown bytes are appended after the ones this builder already holds.
            this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
            return this;
         }
      }

      @Override
      public ItemList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         ItemList parsedMessage = null;

         try {
            parsedMessage = (ItemList)ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The unfinished message is merged in the finally block before the exception
            // propagates, so the builder keeps the items read before the failure.
            parsedMessage = (ItemList)e.getUnfinishedMessage();
            throw e;
         } finally {
            if(parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }
   }
}
