/*
 * When invoked with a VersionBlock, addVersion labels it with the build_158 and version_8_1_9
 * string resources and passes it four change items: one with the improve icon (suffix 4), then
 * three with the new icon (suffixes 1, 2, 3). Each item is an anonymous Function1 that sets the
 * icon and text on the ChangeItem it receives, building the text from the Context captured at
 * construction.
 */
package app.changelog;

import android.content.Context;

import dsl.Changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;

import yd.b_2;
import yd.c_2;

// Adds build 158 (version 8.1.9) and its changes to the changelog.
final class Version8_1_9Block extends Lambda implements Function1 {
   final Context $context;

   Version8_1_9Block(final Context $context) {
      super(1);
      this.$context = $context;
   }

   public final void addVersion(Changelog.VersionBlock $this$addVersion) {
      // Throws at once if the block is null, so no partial label is set.
      Intrinsics.checkNotNullParameter($this$addVersion, "$this$addVersion");
      // These locals cover only the two label calls; each item lambda reads c_2.n0 and
      // MR.strings.INSTANCE itself.
      c_2.a_2 stringDesc = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      $this$addVersion.setBuild(b_2.a(stringDesc, strings.getChangelog_build_158()).a(this.$context));
      $this$addVersion.setVersion(b_2.a(stringDesc, strings.getChangelog_version_8_1_9()).a(this.$context));
      // The suffix 4 item is added first, ahead of 1 to 3; to reorder, move whole addChange
      // blocks, since the suffix does not set the position.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getImproveIcon());
            // $context here is the captured constructor parameter, because this names the
            // anonymous instance and it has no such field.
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_158_4()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_158_1()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            // A non-ChangeItem argument fails this cast before addChange runs; Unit.INSTANCE is
            // returned because Function1 expects an Object result.
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_158_2()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_158_3()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public Object invoke(Object block) {
      // Casting rejects any argument other than a VersionBlock.
      this.addVersion((Changelog.VersionBlock)block);
      return Unit.INSTANCE;
   }
}
