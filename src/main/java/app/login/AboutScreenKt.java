/*
 * Holds the composable entry points of the About screen. AboutScreen forwards its click callback
 * to AboutUI. AboutUI reads the acerca string as the title and hands it, the callback and the
 * shared body from AboutScreenSingletons to ScreenScaffold; that body calls AboutText once per
 * paragraph, which forwards to the private AboutScreenText. Each function fills the change bits
 * for its argument, skips the body when the flags and t() allow, and then registers with the scope
 * from x() a lambda that repeats the call with the captured arguments.
 */
package app.login;

import androidx.compose.material3.i0_2;
import androidx.compose.material3.i1_2;
import androidx.compose.ui.Modifier;

import hf.p_2;

import if_.s_2;

import j0.c2_2;
import j0.j2_2;
import j0.m_2;
import j0.o_2;

import unnamed.ScreenScaffoldKt;

import v1.h0_2;

import ve.l0_2;

import talsavik.enoler.es.talsavik.MR;

public abstract class AboutScreenKt {

   public static final void AboutScreen(final hf.a_2 onActionClick, m_2 $composer, final int $changed) {
      s_2.g(onActionClick, "onActionClick");
      m_2 composer = $composer.q(1991014390);
      int dirty = $changed;
      // Bits under mask 14 describe onActionClick. If the caller left them at 0, they become 4
      // when m(onActionClick) is true and 2 otherwise.
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.m(onActionClick) ? 4 : 2);
      }

      // Mask 11 keeps those bits plus bit 0. The body is skipped only when the result is exactly 2
      // and t() is true: dirty 2 can skip, but dirty 3 or 4 always draws.
      if ((dirty & 11) == 2 && composer.t()) {
         composer.A();
      } else {
         if (o_2.I()) {
            o_2.T(1991014390, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.AboutScreen (AboutScreen.kt:19)");
         }

         // Only the onActionClick bits (dirty & 14) are passed on, because AboutUI takes the same
         // first parameter.
         AboutUI(onActionClick, composer, dirty & 14);
         if (o_2.I()) {
            o_2.S();
         }
      }

      // x() may return null, and then no re-run lambda is registered.
      j2_2 scope = composer.x();
      if (scope != null) {
         scope.a(new p_2() {
            public final void render(m_2 nextComposer, int nextChanged) {
               // The re-run reuses the original $changed, not dirty, with bit 0 set, and passes
               // that value through c2_2.a before the call.
               AboutScreenKt.AboutScreen(onActionClick, nextComposer, c2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               this.render((m_2) nextComposer, ((Number) nextChanged).intValue());
               return l0_2.a;
            }
         });
      }

   }

   private static final void AboutScreenText(final String text, m_2 $composer, final int $changed) {
      m_2 composer = $composer.q(1401424604);
      int dirty = $changed;
      if (($changed & 14) == 0) {
         // Same pattern as above, but the bits describe text and are filled from P(text).
         dirty = $changed | (composer.P(text) ? 4 : 2);
      }

      if ((dirty & 11) == 2 && composer.t()) {
         composer.A();
      } else {
         if (o_2.I()) {
            o_2.T(1401424604, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.AboutScreenText (AboutScreen.kt:24)");
         }

         // The text style is read through i0_2.a.c(composer, i0_2.b).b() each time the body runs.
         h0_2 textStyle = i0_2.a.c(composer, i0_2.b).b();
         // Each paragraph gets a padding modifier built from h2.h_2.g(12). The flags dirty & 14 |
         // 48 keep the text bits in slot one and set 48 in the second slot, where that fixed
         // modifier is passed.
         i1_2.b(text, androidx.compose.foundation.layout.b_2.i(Modifier.Companion, h2.h_2.g((float) 12)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14 | 48, 0, 65532);
         if (o_2.I()) {
            o_2.S();
         }
      }

      j2_2 scope = composer.x();
      if (scope != null) {
         scope.a(new p_2() {
            public final void render(m_2 nextComposer, int nextChanged) {
               // The re-run goes through AboutText, which forwards back here with the same text
               // and flags.
               AboutScreenKt.AboutText(text, nextComposer, c2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               this.render((m_2) nextComposer, ((Number) nextChanged).intValue());
               return l0_2.a;
            }
         });
      }

   }

   public static final void AboutUI(final hf.a_2 onActionClick, m_2 $composer, final int $changed) {
      s_2.g(onActionClick, "onActionClick");
      m_2 composer = $composer.q(142703998);
      int dirty = $changed;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.m(onActionClick) ? 4 : 2);
      }

      // The skip rule is the same as in AboutScreen: flags masked with 11 must equal 2 and t()
      // must be true.
      if ((dirty & 11) == 2 && composer.t()) {
         composer.A();
      } else {
         if (o_2.I()) {
            o_2.T(142703998, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.AboutUI (AboutScreen.kt:33)");
         }

         // The title is looked up from MR.strings each time the body runs.
         String title = xd.b_2.a(MR.strings.INSTANCE.getAcerca(), composer, 8);
         // dirty << 3 & 112 moves the onActionClick bits into ScreenScaffold's second slot, where
         // that callback is passed. For example, dirty 4 gives 32, and | 384 adds the third-slot
         // flag for the shared body, for a total of 416.
         ScreenScaffoldKt.ScreenScaffold(title, onActionClick, AboutScreenSingletons.INSTANCE.getLambda1(), composer, dirty << 3 & 112 | 384);
         if (o_2.I()) {
            o_2.S();
         }
      }

      j2_2 scope = composer.x();
      if (scope != null) {
         scope.a(new p_2() {
            public final void render(m_2 nextComposer, int nextChanged) {
               AboutScreenKt.AboutUI(onActionClick, nextComposer, c2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               this.render((m_2) nextComposer, ((Number) nextChanged).intValue());
               return l0_2.a;
            }
         });
      }

   }

   // Public entry to the private AboutScreenText composable.
   public static final void AboutText(String text, m_2 $composer, int $changed) {
      // The flags pass through unchanged, so callers use the same bit layout as AboutScreenText.
      AboutScreenText(text, $composer, $changed);
   }
}
