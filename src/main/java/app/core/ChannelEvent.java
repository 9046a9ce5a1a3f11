/*
 * Holds one immutable event whose int flag word drives every status query: deferred, voided and
 * test come from single bits (test also from the name), and retryable and recoverable combine
 * these with further bits. toModel carries the deferred status into a PurchaseModel. describe and
 * toString render the flags through ObjectUtils.formatFlags. equals and hashCode cover all six
 * fields, and copy$default builds altered copies under a bit mask.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelEvent implements EventData {
   public final String source;
   public final String name;
   public final long timestamp;
   public final String message;
   public final String detail;
   /**
    * Bits read here: 2 deferred, 8 voided, 16 blocks retry, 128 marks test, and 1 and 1024 must
    * both be set for retry or recovery.
    */
   public final int flags;

   public ChannelEvent(String source, String name, long timestamp, String message, String detail, int flags) {
      this.source = source;
      this.name = name;
      this.timestamp = timestamp;
      this.message = message;
      this.detail = detail;
      this.flags = flags;
   }

   @Override
   public String getSource() {
      return this.source;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public boolean isDeferred() {
      return (this.flags & 2) == 2;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   public boolean isTest() {
      // The name match is case-sensitive because ignoreCase is false, so "contest" counts as test
      // but "Test" does not.
      return (this.flags & 128) == 128 || StringsKt.contains(this.name, "test", false);
   }

   public boolean isVoided() {
      return (this.flags & 8) == 8;
   }

   /**
    * Retryable and recoverable split on the deferred bit: a non-test event with flags 1025
    * (1|1024) is retryable but not recoverable, while 1027 (adding bit 2) is recoverable but not
    * retryable.
    */
   public boolean isRetryable() {
      if (!this.isDeferred() && (this.flags & 16) != 16) {
         if ((this.flags & 1) == 1 && (this.flags & 1024) == 1024) {
            return !this.isTest();
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Unlike retry, recovery ignores bit 16 but rejects voided events.
    */
   public boolean isRecoverable() {
      if (!this.isVoided() && (this.flags & 1024) == 1024) {
         if (!this.isDeferred()) {
            return false;
         } else if ((this.flags & 1) == 1) {
            return !this.isTest();
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public PurchaseModel toModel() {
      return new PurchaseModel(this.source, this.name, this.timestamp, this.message, this.isDeferred());
   }

   @Override
   public String describe() {
      String base = EventData.describe(this);
      // The flag line goes after the shared EventData text, and a voided event gets " (Voided)"
      // appended after it.
      StringBuilder builder = (new StringBuilder()).append(base).append("\n").append("flags: ").append(ObjectUtils.formatFlags(this.flags));
      String suffix;
      if (this.isVoided()) {
         suffix = " (Voided)";
      } else {
         suffix = "";
      }

      return builder.append(suffix).toString();
   }

   @Override
   public String toString() {
      String formattedFlags = ObjectUtils.formatFlags(this.flags);
      // Only name and flags appear here; source, timestamp, message and detail are left out.
      return FormatUtils.format("Pe(s='", this.name, "', f=", formattedFlags, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelEvent)) {
         return false;
      } else {
         ChannelEvent event = (ChannelEvent)other;
         if (!Intrinsics.areEqual(this.source, event.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, event.name)) {
            return false;
         } else if (this.timestamp != event.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, event.detail)) {
            return false;
         } else {
            return this.flags == event.flags;
         }
      }
   }

   @Override
   public int hashCode() {
      int sourceHash = this.source.hashCode() * 31;
      int nameHash = FormatUtils.hashCombine(this.name, sourceHash, 31);
      long time = this.timestamp;
      // The timestamp is folded to an int by xoring its upper and lower 32 bits before it joins
      // the hash.
      int messageHash = FormatUtils.hashCombine(this.message, (nameHash + (int)(time ^ time >>> 32)) * 31, 31);
      String detailValue = this.detail;
      // A null detail adds 0, matching equals, which treats two null details as equal.
      return (messageHash + (detailValue == null ? 0 : detailValue.hashCode())) * 31 + this.flags;
   }

   // Copies the event; each set bit in mask keeps the original value for that argument.
   public static ChannelEvent copy$default(ChannelEvent event, String name, long timestamp, String message, int flags, int mask) {
      // Mask bits 2, 4, 8 and 32 keep name, timestamp, message and flags; source and detail always
      // come from the original, so mask 34 keeps name and flags and takes the new timestamp and
      // message.
      if ((mask & 2) != 0) {
         name = event.name;
      }

      if ((mask & 4) != 0) {
         timestamp = event.timestamp;
      }

      if ((mask & 8) != 0) {
         message = event.message;
      }

      int newFlags = flags;
      if ((mask & 32) != 0) {
         newFlags = event.flags;
      }

      return new ChannelEvent(event.source, name, timestamp, message, event.detail, newFlags);
   }
}
