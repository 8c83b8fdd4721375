/*
 * Builds the third-party software screen. ThirdPartySoftwareScreen forwards to
 * ThirdPartySoftwareUI, which wraps a lazy list of the given entries in a titled top-bar scaffold.
 * Taps on an entry reach onClickThirdPartySoftware through the list and item lambdas, while
 * onActionClick goes to the scaffold. Neither composable has a skip test, so each call runs its
 * body and then registers a restart lambda that replays it with the force bit set.
 */
package app.login;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import dev.icerock.moko.resources.compose.StringResourceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

public abstract class ThirdPartySoftwareScreenKt {

    /**
     * The callback slots (bits 4-6 and 7-9) keep their positions when forwarded. The list's own
     * slot is not forwarded, and 8 is set there instead.
     */
    public static final void ThirdPartySoftwareScreen(final ImmutableList<ListItem> thirdPartySoftware, final Function1<? super String, Unit> onClickThirdPartySoftware, final Function0<Unit> onActionClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(thirdPartySoftware, "thirdPartySoftware");
        Intrinsics.checkNotNullParameter(onClickThirdPartySoftware, "onClickThirdPartySoftware");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(190774743);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(190774743, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ThirdPartySoftwareScreen (ThirdPartySoftwareScreen.kt:18)");
        }
        ThirdPartySoftwareUI(thirdPartySoftware, onClickThirdPartySoftware, onActionClick, composerStartRestartGroup, (changed & 112) | 8 | (changed & 896));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Reached on every call, since there is no skip branch.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed.
            final class ThirdPartySoftwareScreenRestart extends Lambda implements Function2 {
                ThirdPartySoftwareScreenRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    ThirdPartySoftwareScreenKt.ThirdPartySoftwareScreen(thirdPartySoftware, onClickThirdPartySoftware, onActionClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ThirdPartySoftwareScreenRestart());
        }
    }

    /**
     * Calls TopBarScaffold with the getAgradecimientos string, onActionClick and a remembered
     * content lambda. The list and click callback reach the scaffold only through that lambda.
     */
    public static final void ThirdPartySoftwareUI(final ImmutableList<ListItem> thirdPartySoftware, final Function1<? super String, Unit> onClickThirdPartySoftware, final Function0<Unit> onActionClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(thirdPartySoftware, "thirdPartySoftware");
        Intrinsics.checkNotNullParameter(onClickThirdPartySoftware, "onClickThirdPartySoftware");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2023134513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2023134513, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ThirdPartySoftwareUI (ThirdPartySoftwareScreen.kt:31)");
        }
        // Scaffold body: a lazy list of the entries, padded by the scaffold's inner padding.
        final class ThirdPartySoftwareScaffoldContent extends Lambda implements Function3 {
            ThirdPartySoftwareScaffoldContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * innerPadding is the only parameter compared. The body skips when the masked bits
             * equal 18 and the composer is skipping, so a new padding value re-runs it.
             */
            public final void invoke(PaddingValues innerPadding, Composer composer2, int dirty) {
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                if ((dirty & 14) == 0) {
                    dirty |= composer2.changed(innerPadding) ? 4 : 2;
                }
                if ((dirty & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-676463809, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ThirdPartySoftwareUI.<anonymous> (ThirdPartySoftwareScreen.kt:36)");
                }
                Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, innerPadding);
                // A new list builder is made on each run and captures the outer changed flags,
                // which the item lambda later uses for the callback's slot.
                ThirdPartySoftwareListContent thirdPartySoftwareListContent = new ThirdPartySoftwareListContent(thirdPartySoftware, onClickThirdPartySoftware, changed);
                // 254 sets default bits 1 to 7, so only the modifier and the builder come from
                // here; the nulls and the false in between fall back to LazyColumn's defaults.
                LazyDslKt.LazyColumn(modifierPadding, null, null, false, null, null, null, false, thirdPartySoftwareListContent, composer2, 0, 254);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // onActionClick is this method's third parameter (bits 7-9), and >> 3 moves it to bits
        // 4-6, the scaffold's second argument. The content lambda uses the same key as the trace
        // inside it.
        Scaffolds.TopBarScaffold(StringResourceKt.stringResource(MR.strings.INSTANCE.getAgradecimientos(), composerStartRestartGroup, 8), onActionClick, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -676463809, true, new ThirdPartySoftwareScaffoldContent()), composerStartRestartGroup, ((changed >> 3) & 112) | 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ThirdPartySoftwareUIRestart extends Lambda implements Function2 {
                ThirdPartySoftwareUIRestart() {
                    super(2);
                }

                /**
                 * changed | 1 forces the replayed call to run in full.
                 */
                public final void invoke(Composer composer2, int ignored) {
                    ThirdPartySoftwareScreenKt.ThirdPartySoftwareUI(thirdPartySoftware, onClickThirdPartySoftware, onActionClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ThirdPartySoftwareUIRestart());
        }
    }
}
