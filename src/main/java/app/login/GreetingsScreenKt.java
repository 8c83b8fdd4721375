/*
 * Builds the agradecimientos screen. GreetingsScreen forwards the list, the item click handler and
 * the action callback to GreetingsUI. GreetingsUI uses the agradecimientos string as the title and
 * passes ScreenScaffold a body that fills a list through w.b_2.a, with one
 * ListItemWithIconAndSubtitle per index. The body captures greetings and onClickGreeting, so each
 * row reads greetings.get(index) when it is drawn. Both functions register with the scope from x()
 * a lambda that repeats the call with the captured arguments and $changed | 1.
 */
package app.login;

import androidx.compose.ui.Modifier;

import ui.components.ListItemWithIconAndSubtitleKt;

import hf.l_2;
import hf.p_2;
import hf.q_2;
import hf.r_2;

import if_.s_2;

import j0.c2_2;
import j0.j2_2;
import j0.m_2;
import j0.o_2;

import unnamed.ScreenScaffoldKt;

import v.z_2;

import ve.l0_2;

import w.w_2;
import w.x_2;

import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

public abstract class GreetingsScreenKt {

   public static final void GreetingsScreen(final ei.b_2 greetings, final l_2 onClickGreeting, final hf.a_2 onActionClick, m_2 $composer, final int $changed) {
      s_2.g(greetings, "greetings");
      s_2.g(onClickGreeting, "onClickGreeting");
      s_2.g(onActionClick, "onActionClick");
      m_2 composer = $composer.q(-1328421673);
      if (o_2.I()) {
         o_2.T(-1328421673, $changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GreetingsScreen (GreetingsScreen.kt:18)");
      }

      // There is no skip check here, so GreetingsUI is always called. The flags keep $changed &
      // 112 for onClickGreeting and $changed & 896 for onActionClick, drop the caller's greetings
      // bits, and set 8 for that first slot instead.
      GreetingsUI(greetings, onClickGreeting, onActionClick, composer, $changed & 112 | 8 | $changed & 896);
      if (o_2.I()) {
         o_2.S();
      }

      j2_2 scope = composer.x();
      if (scope != null) {
         scope.a(new p_2() {
            public final void render(m_2 nextComposer, int nextChanged) {
               GreetingsScreenKt.GreetingsScreen(greetings, onClickGreeting, onActionClick, nextComposer, c2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               this.render((m_2) nextComposer, ((Number) nextChanged).intValue());
               return l0_2.a;
            }
         });
      }

   }

   public static final void GreetingsUI(final ei.b_2 greetings, final l_2 onClickGreeting, final hf.a_2 onActionClick, m_2 $composer, final int $changed) {
      s_2.g(greetings, "greetings");
      s_2.g(onClickGreeting, "onClickGreeting");
      s_2.g(onActionClick, "onActionClick");
      // Unlike the About functions, GreetingsUI computes no dirty flags and has no skip branch of
      // its own. Only the body and the list items below can skip.
      m_2 composer = $composer.q(-651387681);
      if (o_2.I()) {
         o_2.T(-651387681, $changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GreetingsUI (GreetingsScreen.kt:31)");
      }

      String title = xd.b_2.a(MR.strings.INSTANCE.getAgradecimientos(), composer, 8);
      // The body is built through q0.c_2.b with key 1979803983, the same key its trace call
      // reports. It captures greetings and onClickGreeting from this call.
      q_2 greetingScreenContent = q0.c_2.b(composer, 1979803983, true, new q_2() {
         @Override
         public Object S(Object p1, Object p2, Object p3) {
            this.render((z_2) p1, (m_2) p2, ((Number) p3).intValue());
            return l0_2.a;
         }

         public final void render(z_2 innerPadding, m_2 nextComposer, int nextChanged) {
            s_2.g(innerPadding, "innerPadding");
            // Padding bits are filled as in the About body: 4 when P(innerPadding) is true and 2
            // otherwise.
            if ((nextChanged & 14) == 0) {
               nextChanged |= nextComposer.P(innerPadding) ? 4 : 2;
            }

            // The body is skipped only when (nextChanged & 91) equals 18 and t() is true.
            if ((nextChanged & 91) != 18 || !nextComposer.t()) {
               if (o_2.I()) {
                  o_2.T(1979803983, nextChanged, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GreetingsUI.<anonymous> (GreetingsScreen.kt:36)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier modifier = androidx.compose.foundation.layout.b_2.h(companion, innerPadding);
               // Only the padded modifier and the list-filling lambda are supplied; every other
               // argument is null or false.
               w.b_2.a(modifier, null, null, false, null, null, null, false, new l_2() {
                  public final void populateList(x_2 $this$LazyColumn) {
                     s_2.g($this$LazyColumn, "$this$LazyColumn");
                     // One item is added per element: greetings.size() is read when the list is
                     // filled, and each item is drawn from its index by the r_2 below.
                     w_2.b($this$LazyColumn, greetings.size(), null, null, q0.c_2.c(184668946, true, new r_2() {
                        @Override
                        public Object e0(Object p1, Object p2, Object p3, Object p4) {
                           this.renderItem((w.c_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
                           return l0_2.a;
                        }

                        public final void renderItem(w.c_2 items, int index, m_2 _composer, int itemChanged) {
                           s_2.g(items, "$this$items");
                           // The index bits sit under mask 112. If they are unset, they become 32
                           // when i(index) is true and 16 otherwise.
                           if ((itemChanged & 112) == 0) {
                              itemChanged |= _composer.i(index) ? 32 : 16;
                           }

                           // The item is skipped only when (itemChanged & 721) equals 144 and t()
                           // is true. For example, itemChanged 16 gives 16 & 721 = 16, which is
                           // not 144, so the item is drawn.
                           if ((itemChanged & 721) != 144 || !_composer.t()) {
                              if (o_2.I()) {
                                 o_2.T(184668946, itemChanged, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GreetingsUI.<anonymous>.<anonymous>.<anonymous> (GreetingsScreen.kt:38)");
                              }

                              // Each element is cast to ListItem, so a non-ListItem element throws
                              // ClassCastException. The flags $changed & 112 | 8 reuse the outer
                              // onClickGreeting bits, which sit in the second slot both in
                              // GreetingsUI and here.
                              ListItemWithIconAndSubtitleKt.ListItemWithIconAndSubtitle((ListItem) greetings.get(index), onClickGreeting, _composer, $changed & 112 | 8);
                              if (o_2.I()) {
                                 o_2.S();
                              }

                           } else {
                              _composer.A();
                           }
                        }
                     }), 6, null);
                  }

                  @Override
                  public Object invoke(Object scope) {
                     // invoke unpacks the scope argument so that w.b_2.a can call populateList
                     // with it.
                     this.populateList((x_2) scope);
                     return l0_2.a;
                  }
               }, nextComposer, 0, 254);
               if (o_2.I()) {
                  o_2.S();
               }

            } else {
               nextComposer.A();
            }
         }
      });
      // $changed >> 3 & 112 moves the onActionClick bits from slot three (mask 896) into
      // ScreenScaffold's slot two; for example, 256 >> 3 gives 32. Then | 384 flags the body in
      // slot three.
      ScreenScaffoldKt.ScreenScaffold(title, onActionClick, greetingScreenContent, composer, $changed >> 3 & 112 | 384);
      if (o_2.I()) {
         o_2.S();
      }

      // The re-run captures all three arguments and reuses $changed with bit 0 set.
      j2_2 scope = composer.x();
      if (scope != null) {
         scope.a(new p_2() {
            public final void render(m_2 nextComposer, int nextChanged) {
               GreetingsScreenKt.GreetingsUI(greetings, onClickGreeting, onActionClick, nextComposer, c2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               this.render((m_2) nextComposer, ((Number) nextChanged).intValue());
               return l0_2.a;
            }
         });
      }

   }
}
