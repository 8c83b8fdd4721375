/*
 * When invoked with a VersionBlock, addVersion labels it with the build_79 and version_5_6 string
 * resources and then passes it ten change items. Each item is an anonymous Function1 that sets one
 * icon and one text on the ChangeItem it receives. By icon, the items come as two fix, then two
 * improve, then six new. Every text is built from the Context captured at construction, which each
 * anonymous class reads directly as a captured local. invoke is the Function1 entry point and only
 * casts and forwards.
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

// Adds build 79 (version 5.6) and its changes to the changelog.
final class Version5_6Block extends Lambda implements Function1 {
   final Context $context;

   Version5_6Block(final Context $context) {
      // super(1) records arity one for the single block argument.
      super(1);
      this.$context = $context;
   }

   /**
    * Fills the given block in place and returns nothing; calling it twice on one block repeats
    * every setter and addChange call.
    */
   public final void addVersion(Changelog.VersionBlock $this$addVersion) {
      // Throws at once if the block is null, before any label or change is set.
      Intrinsics.checkNotNullParameter($this$addVersion, "$this$addVersion");
      // Held in locals so the build and version labels reuse one c_2.n0 value and one MR.strings
      // reference; the change items below read them again themselves.
      c_2.a_2 stringDesc = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      $this$addVersion.setBuild(b_2.a(stringDesc, strings.getChangelog_build_79()).a(this.$context));
      $this$addVersion.setVersion(b_2.a(stringDesc, strings.getChangelog_version_5_6()).a(this.$context));
      // Resource suffixes run 5, 4, 2, 6, 1, 3, 7, 8, 10, 9 rather than ascending; the order of
      // these addChange calls, not the suffix, fixes the order in which items are added, so moving
      // a change means moving its whole block.
      $this$addVersion.addChange(new Function1() {
         // Each item takes its icon from the ChangeItem's own getters, so the icon objects come
         // from the item, not from this class.
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getFixIcon());
            // Uses the captured constructor parameter $context, because this here is the anonymous
            // Function1 instance and has no $context field.
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_5()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            // Casting fails with ClassCastException if the argument is not a ChangeItem; the
            // Unit.INSTANCE return satisfies Function1's Object result.
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getFixIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_4()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      // The third and fourth items switch to the improve icon.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getImproveIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_2()).a($context));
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
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_6()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      // From here the remaining six items all use the new icon; only their text resource differs.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_1()).a($context));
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
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_3()).a($context));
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
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_7()).a($context));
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
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_8()).a($context));
         }

         @Override
         public Object invoke(Object item) {
            this.addChange((Changelog.Change.ChangeItem)item);
            return Unit.INSTANCE;
         }
      });
      // Suffix 10 comes before 9 here, so the last two items are added in the order 10, then 9.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_10()).a($context));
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
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_79_9()).a($context));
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
      // Forwards to addVersion; a non-VersionBlock argument fails this cast.
      this.addVersion((Changelog.VersionBlock)block);
      return Unit.INSTANCE;
   }
}
