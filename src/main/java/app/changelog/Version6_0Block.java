/*
 * When invoked with a VersionBlock, addVersion labels it with the build_83 and version_6_0 string
 * resources and passes it four change items: two with the fix icon (suffixes 1 and 4), then two
 * with the improve icon (suffixes 2 and 3). Each item is an anonymous Function1 that sets the icon
 * and text on the ChangeItem it is given, using the Context captured at construction.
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

// Adds build 83 (version 6.0) and its changes to the changelog.
final class Version6_0Block extends Lambda implements Function1 {
   final Context $context;

   Version6_0Block(final Context $context) {
      super(1);
      this.$context = $context;
   }

   public final void addVersion(Changelog.VersionBlock $this$addVersion) {
      // Throws at once on a null block, before anything is set on it.
      Intrinsics.checkNotNullParameter($this$addVersion, "$this$addVersion");
      // These locals serve only the two label calls; the item lambdas fetch c_2.n0 and
      // MR.strings.INSTANCE again.
      c_2.a_2 stringDesc = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      $this$addVersion.setBuild(b_2.a(stringDesc, strings.getChangelog_build_83()).a(this.$context));
      $this$addVersion.setVersion(b_2.a(stringDesc, strings.getChangelog_version_6_0()).a(this.$context));
      // Suffix 4 is added second, ahead of 2 and 3, because grouping here is by icon, and the call
      // order, not the suffix, decides the sequence.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getFixIcon());
            // The constructor parameter is read directly, since this refers to the anonymous
            // instance inside this block.
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_83_1()).a($context));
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
            $this$addChange.setIcon($this$addChange.getFixIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_83_4()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            // Casts to ChangeItem, failing with ClassCastException on any other type, and returns
            // Unit.INSTANCE for Function1's Object result.
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getImproveIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_83_2()).a($context));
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
            $this$addChange.setIcon($this$addChange.getImproveIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_83_3()).a($context));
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
      // Entry point used through Function1; the cast rejects anything that is not a VersionBlock.
      this.addVersion((Changelog.VersionBlock)block);
      return Unit.INSTANCE;
   }
}
