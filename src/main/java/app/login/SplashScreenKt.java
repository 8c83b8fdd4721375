/*
 * Draws the splash screen with Jetpack Compose. SplashScreen first lays out the logo, then passes
 * each visibility flag and its callbacks to an offline dialog and an update dialog, both built on
 * the shared AlertDialog. Each composable opens a restart group and decides whether it may skip.
 * Composables with parameters first merge the caller's change flags with fresh comparisons into
 * dirty. Each one then closes the group and registers a lambda that replays the call. Change flags
 * use three bits per parameter from bit 1 upward, with bit 0 as a force bit, and a parent shifts
 * its slots to line them up with a child's parameter positions.
 */
package app.login;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.components.AlertDialogKt;
import app.components.AnimatableImageKt;
import app.theme.AppColors;

import dev.icerock.moko.resources.compose.StringResourceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

public abstract class SplashScreenKt {
    /**
     * Lays out the splash content and then both dialogs, whose flags decide what they show. The
     * five callbacks are only forwarded, and a null one fails the Kotlin null checks below before
     * any group is opened.
     */
    public static final void SplashScreen(final boolean showOffline, final boolean showUpdate, final Function0<Unit> onClickOkUpdate, final Function0<Unit> onCloseDialogUpdate, final Function0<Unit> onClickOkOffline, final Function0<Unit> onClickCancelOffline, final Function0<Unit> onCloseDialogOffline, Composer composer, final int changed) {
        int dirty;
        Composer composer2;
        final boolean updateOkShow = showUpdate;
        Intrinsics.checkNotNullParameter(onClickOkUpdate, "onClickOkUpdate");
        Intrinsics.checkNotNullParameter(onCloseDialogUpdate, "onCloseDialogUpdate");
        Intrinsics.checkNotNullParameter(onClickOkOffline, "onClickOkOffline");
        Intrinsics.checkNotNullParameter(onClickCancelOffline, "onClickCancelOffline");
        Intrinsics.checkNotNullParameter(onCloseDialogOffline, "onCloseDialogOffline");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1548854002);
        // For each parameter whose slot the caller left at zero, the stored value is compared and
        // 4 (changed) or 2 (same) is written into that slot. A slot the caller already filled is
        // kept as given.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(showOffline) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(updateOkShow) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickOkUpdate) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onCloseDialogUpdate) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickOkOffline) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickCancelOffline) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onCloseDialogOffline) ? 1048576 : 524288;
        }
        // Skips only when the masked bits equal 599186, the sum of every same value written above
        // (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288). The force bit must also be clear and the
        // composer must allow skipping. For example, a changed showOffline puts 4 in the first
        // slot, the match fails and the body runs.
        if ((2995931 & dirty) != 599186 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1548854002, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.SplashScreen (SplashScreen.kt:75)");
            }
            // SplashUI takes no arguments, so 0 is passed and it re-runs only when the composer is
            // not skipping.
            SplashUI(composerStartRestartGroup, 0);
            // The offline callbacks sit three slots (9 bits) higher here than in
            // ShowDialogOffline, so >> 9 moves them down. onClickOkOffline goes from bits 13-15
            // (57344) to 4-6 (112), the cancel callback to 7-9 and the close callback to 10-12.
            // showOffline stays in bits 1-3.
            ShowDialogOffline(showOffline, onClickOkOffline, onClickCancelOffline, onCloseDialogOffline, composerStartRestartGroup, (dirty & 14) | ((dirty >> 9) & 112) | ((dirty >> 9) & 896) | ((dirty >> 9) & 7168));
            // showUpdate and its two callbacks sit one slot above their ShowDialogUpdate
            // positions, so a single >> 3 maps bits 4-12 onto bits 1-9.
            ShowDialogUpdate(updateOkShow, onClickOkUpdate, onCloseDialogUpdate, composerStartRestartGroup, ((dirty >> 3) & 14) | ((dirty >> 3) & 112) | ((dirty >> 3) & 896));
            composer2 = composerStartRestartGroup;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            // Nothing changed, so the composer keeps the group's previous output without
            // re-running the children.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        // A non-null scope gets a lambda that replays this call with the captured arguments, so
        // recomposition can restart here without its parent.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed.
            final class SplashScreenRestart extends Lambda implements Function2 {
                SplashScreenRestart() {
                    super(2);
                }

                /**
                 * changed | 1 sets the force bit, so the replay always fails the skip test and
                 * runs the body.
                 */
                public final void invoke(Composer composer3, int ignored) {
                    SplashScreenKt.SplashScreen(showOffline, updateOkShow, onClickOkUpdate, onCloseDialogUpdate, onClickOkOffline, onClickCancelOffline, onCloseDialogOffline, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SplashScreenRestart());
        }
    }

    /**
     * Full-screen column on the theme background that holds only the logo, centred. It takes no
     * arguments, so changed carries only the force bit.
     */
    public static final void SplashUI(Composer composer, final int changed) {
        Composer composer2;
        Composer composerStartRestartGroup = composer.startRestartGroup(551523080);
        // Only the force bit can be set in changed here, so any non-zero value means a forced run.
        // Otherwise the body runs only when the composer is not skipping.
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(551523080, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.SplashUI (SplashScreen.kt:82)");
            }
            composer2 = composerStartRestartGroup;
            // Centring on both axes puts the single logo in the middle of the screen.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // fillMaxSize's mask 1 leaves the fraction at its default, so the 0.0f is not used.
            // Background's mask 2 does the same for the shape.
            Modifier modifier = BackgroundKt.m396backgroundbw27NRU$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), AppColors.getBackground(), null, 2, null);
            // Inlined Column layout holding the splash logo.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is started, then
            // written onto it by the updater below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition, when the composer is inserting, a new layout node is built
            // from the constructor. On later passes the existing node is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer, measurePolicyColumn, companion.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer, currentCompositionLocalMap, companion.getSetCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the remembered value,
            // so an unchanged hash on recomposition causes no write.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the fillMaxSize and background modifier to the node before its child is
            // emitted.
            modifierMaterializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The logo is the column's only child.
            SplashLogo(composerStartRestartGroup, 0);
            // Groups close in reverse order of opening: the content group, then the node from
            // startReusableNode, then the two replaceable groups. Any other order would leave the
            // composer's group stack unbalanced.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SplashUIRestart extends Lambda implements Function2 {
                SplashUIRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Same replay as SplashScreen, with the force bit set.
                    SplashScreenKt.SplashUI(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SplashUIRestart());
        }
    }

    /**
     * Passes the string "ic_2023", the getApp_name string and a 250 dp size to pulsingImage. Like
     * SplashUI it has no parameters, so changed is either 0 or the force bit.
     */
    public static final void SplashLogo(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-597175297);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-597175297, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.SplashLogo (SplashScreen.kt:18)");
            }
            AnimatableImageKt.pulsingImage("ic_2023", StringResourceKt.stringResource(MR.strings.INSTANCE.getApp_name(), composerStartRestartGroup, 8), Dp.constructorImpl(250), composerStartRestartGroup, 390);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SplashLogoRestart extends Lambda implements Function2 {
                SplashLogoRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    SplashScreenKt.SplashLogo(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SplashLogoRestart());
        }
    }

    /**
     * Builds the update prompt through AlertDialog and passes show straight through. The update
     * string fills both the second and fifth argument positions and the update_request string goes
     * third. MessageType.INFORMATION is used, with onClickOk and onCloseDialog as the callbacks.
     */
    public static final void ShowDialogUpdate(final boolean show, final Function0<Unit> onClickOk, final Function0<Unit> onCloseDialog, Composer composer, final int changed) {
        int dirty;
        Composer composer2;
        Intrinsics.checkNotNullParameter(onClickOk, "onClickOk");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer composerStartRestartGroup = composer.startRestartGroup(-538118317);
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(show) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickOk) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onCloseDialog) ? 256 : 128;
        }
        // Skips only when all three slots read same (2 + 16 + 128 = 146), the force bit is clear
        // and the composer is skipping.
        if ((dirty & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-538118317, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogUpdate (SplashScreen.kt:53)");
            }
            // show's slot passes through unchanged. onClickOk moves from bits 4-6 to 19-21 (<< 15)
            // and onCloseDialog from 7-9 to 25-27 (<< 18), the slots of AlertDialog's arguments at
            // indexes 6 and 8. The last mask, 160 = 32 + 128, marks the null arguments at indexes
            // 5 and 7 as defaulted, so AlertDialog uses its own values there.
            AlertDialogKt.AlertDialog(show, StringResourceKt.stringResource(MR.strings.INSTANCE.getUpdate(), composerStartRestartGroup, 8), StringResourceKt.stringResource(MR.strings.INSTANCE.getUpdate_request(), composerStartRestartGroup, 8), MessageType.INFORMATION, StringResourceKt.stringResource(MR.strings.INSTANCE.getUpdate(), composerStartRestartGroup, 8), null, onClickOk, null, onCloseDialog, false, false, Boolean.FALSE, composerStartRestartGroup, 805309440 | (dirty & 14) | ((dirty << 15) & 3670016) | ((dirty << 18) & 234881024), 54, 160);
            composer2 = composerStartRestartGroup;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ShowDialogUpdateRestart extends Lambda implements Function2 {
                ShowDialogUpdateRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int ignored) {
                    SplashScreenKt.ShowDialogUpdate(show, onClickOk, onCloseDialog, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ShowDialogUpdateRestart());
        }
    }

    /**
     * Builds the offline prompt through AlertDialog: the offline title, offline_text and
     * MessageType.INFORMATION come first. The continue_button and reconnect strings follow in the
     * two label positions, then onClickOk, onClickCancel and onCloseDialog in that order.
     */
    public static final void ShowDialogOffline(final boolean show, final Function0<Unit> onClickOk, final Function0<Unit> onClickCancel, final Function0<Unit> onCloseDialog, Composer composer, final int changed) {
        int dirty;
        Composer composer2;
        Intrinsics.checkNotNullParameter(onClickOk, "onClickOk");
        Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer composerStartRestartGroup = composer.startRestartGroup(-312704333);
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(show) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickOk) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClickCancel) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onCloseDialog) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the all-same pattern for the four parameters.
        if ((dirty & 5851) != 1170 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-312704333, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogOffline (SplashScreen.kt:33)");
            }
            // All three callbacks shift by 15 bits, from slots at bits 4-12 to 19-27, matching
            // AlertDialog's arguments at indexes 6 to 8. The last mask, 512, marks index 9, the
            // first false, as defaulted.
            AlertDialogKt.AlertDialog(show, StringResourceKt.stringResource(MR.strings.INSTANCE.getOffline(), composerStartRestartGroup, 8), StringResourceKt.stringResource(MR.strings.INSTANCE.getOffline_text(), composerStartRestartGroup, 8), MessageType.INFORMATION, StringResourceKt.stringResource(MR.strings.INSTANCE.getContinue_button(), composerStartRestartGroup, 8), StringResourceKt.stringResource(MR.strings.INSTANCE.getReconnect(), composerStartRestartGroup, 8), onClickOk, onClickCancel, onCloseDialog, false, false, Boolean.FALSE, composerStartRestartGroup, (dirty & 14) | 3072 | ((dirty << 15) & 3670016) | ((dirty << 15) & 29360128) | ((dirty << 15) & 234881024), 54, 512);
            composer2 = composerStartRestartGroup;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ShowDialogOfflineRestart extends Lambda implements Function2 {
                ShowDialogOfflineRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Replays with the force bit set, like the other restart lambdas.
                    SplashScreenKt.ShowDialogOffline(show, onClickOk, onClickCancel, onCloseDialog, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ShowDialogOfflineRestart());
        }
    }
}
