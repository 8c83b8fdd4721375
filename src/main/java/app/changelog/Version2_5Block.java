/*
 * When invoked with a VersionBlock, addVersion sets the block's build and version labels from two
 * string resources, then passes it five change items. Four are ChangelogBuild24Change instances
 * that share one Context, and the fifth is inline, with the new icon and the changelog_24_5 text.
 * Every text is produced while addVersion runs, using the Context captured by the constructor.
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

// Adds build 24 (version 2.5) and its changes to the changelog.
final class Version2_5Block extends Lambda implements Function1 {
   final Context $context;

   Version2_5Block(final Context $context) {
      super(1);
      this.$context = $context;
   }

   public final void addVersion(Changelog.VersionBlock $this$addVersion) {
      Intrinsics.checkNotNullParameter($this$addVersion, "$this$addVersion");
      // Both labels share this c_2.n0 value and the MR.strings singleton, which are held in locals
      // for the two calls below.
      c_2.a_2 stringDesc = c_2.n0;
      MR.strings strings = MR.strings.INSTANCE;
      $this$addVersion.setBuild(b_2.a(stringDesc, strings.getChangelog_build_24()).a(this.$context));
      $this$addVersion.setVersion(b_2.a(stringDesc, strings.getChangelog_version_2_5()).a(this.$context));
      $this$addVersion.addChange(new ChangelogBuild24Change1(this.$context));
      $this$addVersion.addChange(new ChangelogBuild24Change2(this.$context));
      $this$addVersion.addChange(new ChangelogBuild24Change3(this.$context));
      $this$addVersion.addChange(new ChangelogBuild24Change4(this.$context));
      // The anonymous class reads the captured constructor parameter, because this inside it
      // refers to the anonymous instance, not the enclosing block.
      $this$addVersion.addChange(new Function1() {
         public final void addChange(Changelog.Change.ChangeItem $this$addChange) {
            Intrinsics.checkNotNullParameter($this$addChange, "$this$addChange");
            $this$addChange.setIcon($this$addChange.getNewIcon());
            $this$addChange.setText(b_2.a(c_2.n0, MR.strings.INSTANCE.getChangelog_24_5()).a($context));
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
      this.addVersion((Changelog.VersionBlock)block);
      return Unit.INSTANCE;
   }
}
