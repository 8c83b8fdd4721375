/*
 * Draws the body of the About screen inside the padding handed in by the surrounding scaffold. The
 * body is a column holding a full-width header image, labelled with the app name, followed by four
 * paragraphs, each drawn through AboutScreenKt.AboutText. One shared INSTANCE is wrapped by
 * AboutScreenSingletons. S is the three-argument entry point: it unpacks the padding, the composer
 * and the flags, then passes them to renderContent.
 */
package app.login;

import androidx.compose.ui.Modifier;

import hf.p_2;
import hf.q_2;

import if_.s_2;
import if_.u_2;

import j0.j_2;
import j0.l2_2;
import j0.m_2;
import j0.n3_2;
import j0.o_2;
import j0.w_2;

import n1.f0_2;

import s.t_2;

import v.k_2;
import v.z_2;

import ve.l0_2;

import talsavik.enoler.es.talsavik.MR;

final class AboutScreenContentLambda extends u_2 implements q_2 {
   public static final AboutScreenContentLambda INSTANCE = new AboutScreenContentLambda();

   AboutScreenContentLambda() {
      // The arity of 3 matches the three Object arguments that S unpacks.
      super(3);
   }

   @Override
   public Object S(Object p1, Object p2, Object p3) {
      // The flags arrive boxed, so they are unboxed through Number. Every call returns the fixed
      // l0_2.a.
      this.renderContent((z_2) p1, (m_2) p2, ((Number) p3).intValue());
      return l0_2.a;
   }

   public final void renderContent(z_2 innerPadding, m_2 $composer, int $changed) {
      s_2.g(innerPadding, "innerPadding");
      // Bits under mask 14 describe innerPadding. If the caller left them at 0, they become 4 when
      // P(innerPadding) is true and 2 otherwise, so the test below has something to read.
      if (($changed & 14) == 0) {
         $changed |= $composer.P(innerPadding) ? 4 : 2;
      }

      // The body is skipped only when the masked flags equal exactly 18 and t() is true. For
      // example, an incoming 0 with P false becomes 2, and 2 & 91 = 2, which is not 18, so the
      // content is drawn.
      if (($changed & 91) != 18 || !$composer.t()) {
         if (o_2.I()) {
            o_2.T(-1541142034, $changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ComposableSingletons$AboutScreenKt.lambda-1.<anonymous> (AboutScreen.kt:38)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // The column is offset by the padding first, so everything inside it sits within the
         // space the scaffold passes in.
         Modifier modifier = androidx.compose.foundation.layout.b_2.h(companion, innerPadding);
         $composer.e(-483455358);
         f0_2 measurePolicy = v.h_2.a(v.b_2.a.f(), v0.b_2.a.e(), $composer, 0);
         $composer.e(-1323940314);
         int compositeKeyHash = j_2.a($composer, 0);
         w_2 localMap = $composer.F();
         p1.g_2.a_2 nodeCompanion = p1.g_2.k0;
         hf.a_2 nodeFactory = nodeCompanion.a();
         q_2 skippableContent = n1.w_2.b(modifier);
         if (!($composer.v() instanceof j0.f_2)) {
            j_2.c();
         }

         $composer.r();
         if ($composer.n()) {
            $composer.I(nodeFactory);
         } else {
            $composer.H();
         }

         m_2 updater = n3_2.a($composer);
         n3_2.b(updater, measurePolicy, nodeCompanion.e());
         n3_2.b(updater, localMap, nodeCompanion.g());
         p_2 setCompositeKeyHash = nodeCompanion.b();
         // The hash is written only when n() is true or the stored value f() differs from
         // compositeKeyHash. An unchanged hash is not set again.
         if (updater.n() || !s_2.b(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.S(l2_2.a(l2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         k_2 columnScope = k_2.a;
         // The header image and appName are both read from the MR resources with flag 8. appName
         // is then used as the image's text alongside imageModifier and contentScale.
         d1.b_2 header = xd.a_2.a(MR.images.INSTANCE.getHeader(), $composer, 8);
         MR.strings strings = MR.strings.INSTANCE;
         String appName = xd.b_2.a(strings.getApp_name(), $composer, 8);
         n1.f_2 contentScale = n1.f_2.a.a();
         Modifier imageModifier = androidx.compose.foundation.layout.e_2.f(companion, 0.0F, 1, null);
         t_2.a(header, appName, imageModifier, null, contentScale, 0.0F, null, $composer, 24968, 104);
         // The four paragraphs are emitted in this fixed order. Each reads its text through the
         // same resource lookup and leaves styling and padding to AboutText.
         AboutScreenKt.AboutText(xd.b_2.a(strings.getContinents_app(), $composer, 8), $composer, 0);
         AboutScreenKt.AboutText(xd.b_2.a(strings.getPaises_app(), $composer, 8), $composer, 0);
         AboutScreenKt.AboutText(xd.b_2.a(strings.getPaises_quitados(), $composer, 8), $composer, 0);
         AboutScreenKt.AboutText(xd.b_2.a(strings.getReino_unido_app(), $composer, 8), $composer, 0);
         // When content is added or moved, keep these four calls in this order, matching the three
         // e(...) calls and the r() call above.
         $composer.M();
         $composer.N();
         $composer.M();
         $composer.M();
         if (o_2.I()) {
            o_2.S();
         }

      } else {
         // Reached only in the skip case tested above, so nothing is drawn on this pass.
         $composer.A();
      }
   }
}
