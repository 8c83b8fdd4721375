/*
 * Builds the login screen with Jetpack Compose. LoginScreen receives every flag and callback from
 * its caller, composes LoginUI and then four AlertDialog wrappers, each driven by its own show
 * flag. LoginUI places LoginHeader in one inner column and, in the other, either a progress
 * indicator while loadingRestore is true or LoginButtons, which stacks the Google, Facebook and
 * anonymous buttons above a row holding the acceptance Checkbox and LoginTermsPrivacyCheckBoxText.
 * No state is kept here: values flow down unchanged and user actions go back only through the
 * callbacks. Every function follows the same Compose runtime contract: open a restart group, build
 * a change mask, then either skip or emit content, and finally register a lambda that re-runs the
 * function with the same arguments.
 */
package app.login;

import a1.Color;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import components.AlertDialogKt;
import ui.components.ButtonWithIconKt;
import ui.components.ButtonWithImageKt;

import h2.Dp;

import hf.Function0;
import hf.Function1;
import hf.Function2;
import hf.Function3;

import if_.Intrinsics;
import if_.Lambda;

import j0.Applier;
import j0.ComposablesKt;
import j0.Composer;
import j0.ComposerKt;
import j0.CompositionLocalMap;
import j0.RecomposeScopeImplKt;
import j0.ScopeUpdateScope;
import j0.SkippableUpdater;
import j0.Updater;

import n1.LayoutKt;
import n1.MeasurePolicy;

import p1.ComposeUiNode;

import s.ImageKt;

import theme.AppColors;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;

import v0.Alignment;

import ve.Unit;

import talsavik.enoler.es.talsavik.MR$images;
import talsavik.enoler.es.talsavik.MR$strings;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

/**
 * composable del Login que llama a LoginUI y a los diálogos
 */
public abstract class LoginScreenKt {
    /**
     * Composes the anonymous-login button from AppColors.getAnonymousButton() and the anonimo
     * string, and hands onClick straight to ButtonWithIcon. The 250 is a fixed argument shared by
     * all three login buttons.
     */
    public static final void LoginButtonAnonymous(Function0 onClick, Composer composer, int changed) {
        // Kotlin's parameter check throws at once on a null callback, before any group is opened,
        // so a failed call never leaves the composer with an unbalanced group.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The integer key identifies this group in the composition. It must stay unique and
        // unchanged, or the runtime treats the content as new and discards what it had stored for
        // it.
        Composer $composer = composer.startRestartGroup(-1613256945);
        int $dirty;
        // Bits 1 to 3 of changed describe onClick. When the caller left them at zero (unknown),
        // the composer compares the lambda with the last one by identity and records 4 for
        // different or 2 for same. Otherwise the caller's verdict is reused as given.
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Mask 0xb tests bit 0 (forced run) together with bits 1 and 3 of onClick's slot. A result
        // of 2 means the lambda is unchanged and nothing forced a run, so when the composer allows
        // skipping, the previous output is kept as it is.
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and each start must be paired with the
            // traceEventEnd after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1613256945, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginButtonAnonymous (LoginScreen.kt:149)");
            }
            // $dirty << 18 & 0x380000 moves onClick's bits from slot 0 to slot 6, the seventh
            // argument of ButtonWithIcon, so the button can skip on an unchanged lambda. The
            // trailing 34 has bits 1 and 5 set, marking the 0L and the 0 at those positions as
            // defaulted placeholders.
            ButtonWithIconKt.ButtonWithIcon(AppColors.getAnonymousButton(), 0L, f0.a_2.a(e0.a_2.a.a()),
                    xd.b_2.stringResource(MR$strings.INSTANCE.getAnonimo(), $composer, 8), 250, 0, onClick, $composer,
                    $dirty << 18 & 0x380000 | 0x6006, 34);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // a lambda is registered so the runtime can re-run just this function.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the function with the captured onClick. changed | 1 sets the force bit,
            // so a restarted call always runs its body instead of skipping.
            final class LoginButtonAnonymousRestart extends Lambda implements Function2 {
                LoginButtonAnonymousRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginButtonAnonymous(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                /**
                 * The runtime calls this boxed Function2 form, so it unboxes the int and returns
                 * Unit to meet the Kotlin function contract.
                 */
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginButtonAnonymousRestart());
        }
    }

    /**
     * Same structure as LoginButtonAnonymous, but it uses ButtonWithImage with the white Facebook
     * image and the continue_facebook string.
     */
    public static final void LoginButtonFacebook(Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This key differs from the other buttons' keys, so each button keeps its own slot even
        // though the three bodies look alike.
        Composer $composer = composer.startRestartGroup(-343022814);
        int $dirty;
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-343022814, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginButtonFacebook (LoginScreen.kt:160)");
            }
            // 0xe << 15 = 0x70000 places onClick in slot 5, the sixth argument of ButtonWithImage.
            // The default mask 16 has only bit 4 set, so the 0 after 250 is a placeholder.
            ButtonWithImageKt.ButtonWithImage(AppColors.getFacebookButton(), MR$images.INSTANCE.getIc_facebook_white(),
                    xd.b_2.stringResource(MR$strings.INSTANCE.getContinue_facebook(), $composer, 8), 250, 0, onClick,
                    $composer, $dirty << 15 & 0x70000 | 0xc46, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginButtonFacebookRestart extends Lambda implements Function2 {
                LoginButtonFacebookRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginButtonFacebook(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginButtonFacebookRestart());
        }
    }

    /**
     * Identical to LoginButtonFacebook apart from the Google color, image and continue_google
     * string. Keep the three button functions aligned when changing their shared 250 argument.
     */
    public static final void LoginButtonGoogle(Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-1056110123);
        int $dirty;
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1056110123, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginButtonGoogle (LoginScreen.kt:171)");
            }
            ButtonWithImageKt.ButtonWithImage(AppColors.getGoogleButton(), MR$images.INSTANCE.getIc_google_white(),
                    xd.b_2.stringResource(MR$strings.INSTANCE.getContinue_google(), $composer, 8), 250, 0, onClick,
                    $composer, $dirty << 15 & 0x70000 | 0xc46, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginButtonGoogleRestart extends Lambda implements Function2 {
                LoginButtonGoogleRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginButtonGoogle(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginButtonGoogleRestart());
        }
    }

    /**
     * Shows the three login buttons in the order Google, Facebook, anonymous, then a row with the
     * Checkbox and the terms text. The checkbox value is not stored here: isChecked is only
     * displayed and onChecked receives each toggle, so the caller owns the state.
     */
    public static final void LoginButtons(boolean isChecked, Function1 onChecked, Function0 onClickAnonymous, Function0 onClickFacebook, Function0 onClickGoogle, Function0 onClickPrivacyPolicy, Function0 onClickTermsAndConditions, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        Intrinsics.checkNotNullParameter(onClickAnonymous, "onClickAnonymous");
        Intrinsics.checkNotNullParameter(onClickFacebook, "onClickFacebook");
        Intrinsics.checkNotNullParameter(onClickGoogle, "onClickGoogle");
        Intrinsics.checkNotNullParameter(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onClickTermsAndConditions, "onClickTermsAndConditions");
        Composer $composer = composer.startRestartGroup(-302433074);
        // Seven parameters fill seven 3-bit slots starting at bit 1, from isChecked at 0xe up to
        // onClickTermsAndConditions at 0x380000. The boolean is compared by value with changed(),
        // and the lambdas by identity with changedInstance().
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(isChecked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onChecked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= $composer.changedInstance(onClickAnonymous) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onClickFacebook) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onClickGoogle) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onClickPrivacyPolicy) ? 131072 : 65536;
        }
        // The last slot is folded into a new variable so that the skip test and all forwarding
        // below read the complete mask.
        int $dirty1 = (0x380000 & changed) == 0
                ? $dirty | ($composer.changedInstance(onClickTermsAndConditions) ? 1048576 : 524288) : $dirty;
        // 599186 is 0x92492, the value 2 ("same") repeated in all seven slots with bit 0 clear,
        // and 0x2db6db keeps bit 0 plus the outer two bits of each slot. Any parameter reported as
        // different, or a forced run, breaks the equality and the body executes.
        if ((0x2db6db & $dirty1) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-302433074, $dirty1, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginButtons (LoginScreen.kt:190)");
            }
            // onClickGoogle sits in slot 4 (0xe000); shifting right by 12 brings it to 0xe, the
            // single slot of LoginButtonGoogle. Facebook (slot 3) shifts by 9 and anonymous (slot
            // 2) by 6 for the same reason.
            LoginButtonGoogle(onClickGoogle, $composer, $dirty1 >> 12 & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            // One spacer value of 30 serves all three gaps, so changing it here changes every gap
            // between the buttons at once.
            float spacerHeight = 30;
            SpacerKt.Spacer(SizeKt.g(companion, Dp.g(spacerHeight)), $composer, 6);
            LoginButtonFacebook(onClickFacebook, $composer, $dirty1 >> 9 & 0xe);
            SpacerKt.Spacer(SizeKt.g(companion, Dp.g(spacerHeight)), $composer, 6);
            LoginButtonAnonymous(onClickAnonymous, $composer, $dirty1 >> 6 & 0xe);
            SpacerKt.Spacer(SizeKt.g(companion, Dp.g(spacerHeight)), $composer, 6);
            // Fila con la casilla de aceptación y el texto de términos y privacidad
            Alignment.Vertical verticalAlignment = Alignment.Companion.c();
            // Opens the checkbox row. The replaceable group, the inner group, the node and the
            // content group opened here must be closed in reverse order once the row content is
            // done.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the current composition locals are read before the node
            // exists, so the updater can write them onto it below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            Function3 materializer = LayoutKt.b(companion);
            // Nodes can only be emitted when the composer's applier is an Applier. Otherwise
            // invalidApplier fails before any node is touched.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first pass a new node is built with the ComposeUiNode constructor. On later
            // passes useNode takes the existing one, so the row is never duplicated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a write on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // $dirty1 & 0xe | $dirty1 & 0x70 keeps isChecked and onChecked in slots 0 and 1, the
            // same positions they have in Checkbox. Default mask 60 (bits 2 to 5) marks the null,
            // false, null, null that follow as placeholders.
            CheckboxKt.Checkbox(isChecked, onChecked, null, false, null, null, $composer, $dirty1 & 0xe | $dirty1 & 0x70, 60);
            // A right shift of 15 moves onClickPrivacyPolicy from slot 5 (0x70000) to 0xe and
            // onClickTermsAndConditions from slot 6 (0x380000) to 0x70, matching the callee's
            // parameter order.
            int shifted = $dirty1 >> 15;
            LoginTermsPrivacyCheckBoxText(onClickPrivacyPolicy, onClickTermsAndConditions, $composer, shifted & 0x70 | shifted & 0xe);
            // These four calls close the content group, the row node and the row's two outer
            // groups, in reverse of how they were opened. Dropping or reordering one breaks the
            // composition structure.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginButtonsRestart extends Lambda implements Function2 {
                LoginButtonsRestart() {
                    super(2);
                }

                /**
                 * Re-creates the whole call from the captured arguments. There is only one mask
                 * here, so changed | 1 alone carries the force bit.
                 */
                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginButtons(isChecked, onChecked, onClickAnonymous, onClickFacebook, onClickGoogle,
                            onClickPrivacyPolicy, onClickTermsAndConditions, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginButtonsRestart());
        }
    }

    /**
     * Composes the image from MR$images.getIc_2023(), with the app_name string as its content
     * description and 250 passed through SizeKt.k. Default mask 120 (bits 3 to 6) marks the null,
     * null, 0.0F, null arguments as placeholders.
     */
    public static final void LoginHeader(Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1315155423);
        // With no parameters there are no slots to check. A zero mask means the caller forced
        // nothing, so the body may be skipped whenever the composer allows it.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1315155423, changed, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginHeader (LoginScreen.kt:210)");
            }
            ImageKt.Image(xd.a_2.painterResource(MR$images.INSTANCE.getIc_2023(), $composer, 8),
                    xd.b_2.stringResource(MR$strings.INSTANCE.getApp_name(), $composer, 8),
                    SizeKt.k(Modifier.Companion, Dp.g(250)), null, null, 0.0F, null, $composer, 392, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginHeaderRestart extends Lambda implements Function2 {
                LoginHeaderRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginHeader(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginHeaderRestart());
        }
    }

    /**
     * Entry point of the screen: it forwards the eight values LoginUI needs and then composes the
     * four dialog wrappers. Each dialog call runs on every pass, and whether it appears depends
     * only on the boolean handed to AlertDialog. The dialogs are emitted after LoginUI in the
     * tree.
     */
    public static final void LoginScreen(boolean isChecked, boolean loadingRestore, boolean showDialogErrorInternet, boolean showDialogPreguntarRestorePictures, boolean showDialogTerminosPrivacidad, boolean showDialogUploadAnonymousData, Function1 onChecked, Function0 onClickAnonymous, Function0 onClickCancelDialogPictures, Function0 onClickCancelDialogUploadAnonymousData, Function0 onClickFacebook, Function0 onClickGoogle, Function0 onClickOkDialogPictures, Function0 onClickOkDialogUploadAnonymousData, Function0 onClickPrivacyPolicy, Function0 onClickTermsAndConditions, Function0 onCloseDialogErrorInternet, Function0 onCloseDialogPictures, Function0 onCloseDialogTermsPrivacy, Function0 onCloseDialogUploadAnonymousData, Composer composer, int changed, int changed2) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        Intrinsics.checkNotNullParameter(onClickAnonymous, "onClickAnonymous");
        Intrinsics.checkNotNullParameter(onClickCancelDialogPictures, "onClickCancelDialogPictures");
        Intrinsics.checkNotNullParameter(onClickCancelDialogUploadAnonymousData, "onClickCancelDialogUploadAnonymousData");
        Intrinsics.checkNotNullParameter(onClickFacebook, "onClickFacebook");
        Intrinsics.checkNotNullParameter(onClickGoogle, "onClickGoogle");
        Intrinsics.checkNotNullParameter(onClickOkDialogPictures, "onClickOkDialogPictures");
        Intrinsics.checkNotNullParameter(onClickOkDialogUploadAnonymousData, "onClickOkDialogUploadAnonymousData");
        Intrinsics.checkNotNullParameter(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onClickTermsAndConditions, "onClickTermsAndConditions");
        Intrinsics.checkNotNullParameter(onCloseDialogErrorInternet, "onCloseDialogErrorInternet");
        Intrinsics.checkNotNullParameter(onCloseDialogPictures, "onCloseDialogPictures");
        Intrinsics.checkNotNullParameter(onCloseDialogTermsPrivacy, "onCloseDialogTermsPrivacy");
        Intrinsics.checkNotNullParameter(onCloseDialogUploadAnonymousData, "onCloseDialogUploadAnonymousData");
        // Twenty parameters do not fit in one int, which holds ten 3-bit slots after bit 0. The
        // first ten therefore go into changed and $dirty1, and the last ten into changed2 and
        // $dirty3.
        Composer $composer = composer.startRestartGroup(1774441467);
        if ((changed & 0xe) == 0) {
            $dirty = changed | ($composer.changed(isChecked) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changed(loadingRestore) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= $composer.changed(showDialogErrorInternet) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changed(showDialogPreguntarRestorePictures) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            $dirty |= $composer.changed(showDialogTerminosPrivacidad) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            $dirty |= $composer.changed(showDialogUploadAnonymousData) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            $dirty |= $composer.changedInstance(onChecked) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            $dirty |= $composer.changedInstance(onClickAnonymous) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            $dirty |= $composer.changedInstance(onClickCancelDialogPictures) ? 67108864 : 33554432;
        }
        // The tenth slot, 0x70000000 (bits 28 to 30), is the highest slot that fits in the first
        // mask.
        int $dirty1 = (changed & 0x70000000) == 0
                ? $dirty | ($composer.changedInstance(onClickCancelDialogUploadAnonymousData) ? 536870912 : 268435456)
                : $dirty;
        // changed2 uses the same layout starting at bit 1, with onClickFacebook at 0xe, but its
        // bit 0 carries no force flag.
        int $dirty2 = changed2;
        if ((changed2 & 0xe) == 0) {
            $dirty2 = changed2 | ($composer.changedInstance(onClickFacebook) ? 4 : 2);
        }
        if ((changed2 & 0x70) == 0) {
            $dirty2 |= $composer.changedInstance(onClickGoogle) ? 32 : 16;
        }
        if ((changed2 & 0x380) == 0) {
            $dirty2 |= $composer.changedInstance(onClickOkDialogPictures) ? 256 : 128;
        }
        if ((changed2 & 0x1c00) == 0) {
            $dirty2 |= $composer.changedInstance(onClickOkDialogUploadAnonymousData) ? 2048 : 1024;
        }
        if ((changed2 & 0xe000) == 0) {
            $dirty2 |= $composer.changedInstance(onClickPrivacyPolicy) ? 16384 : 8192;
        }
        if ((changed2 & 0x70000) == 0) {
            $dirty2 |= $composer.changedInstance(onClickTermsAndConditions) ? 131072 : 65536;
        }
        if ((changed2 & 0x380000) == 0) {
            $dirty2 |= $composer.changedInstance(onCloseDialogErrorInternet) ? 1048576 : 524288;
        }
        if ((changed2 & 0x1c00000) == 0) {
            $dirty2 |= $composer.changedInstance(onCloseDialogPictures) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed2) == 0) {
            $dirty2 |= $composer.changedInstance(onCloseDialogTermsPrivacy) ? 67108864 : 33554432;
        }
        int $dirty3 = (0x70000000 & changed2) == 0
                ? $dirty2 | ($composer.changedInstance(onCloseDialogUploadAnonymousData) ? 536870912 : 268435456)
                : $dirty2;
        // 306783378 is 0x12492492, the value 2 in each of ten slots. Both masks must report every
        // parameter unchanged before the group is skipped.
        if (($dirty1 & 0x5b6db6db) == 306783378 && (0x5b6db6db & $dirty3) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1774441467, $dirty1, $dirty3,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginScreen (LoginScreen.kt:62)");
            }
            // Precomputed shifts, reused below to move each argument's slot to its position in
            // LoginUI.
            int dirty1Shr12 = $dirty1 >> 12;
            int dirty3Shl12 = $dirty3 << 12;
            int dirty3Shl6 = $dirty3 << 6;
            // onChecked (slot 6) and onClickAnonymous (slot 7) shift right by 12 to slots 2 and 3.
            // onClickFacebook and onClickGoogle, in slots 0 and 1 of $dirty3, shift left by 12 to
            // 0xe000 and 0x70000. The privacy and terms callbacks (0xe000, 0x70000) shift left by
            // 6 to slots 6 and 7. isChecked and loadingRestore keep their slots.
            LoginUI(isChecked, loadingRestore, onChecked, onClickAnonymous, onClickFacebook, onClickGoogle,
                    onClickPrivacyPolicy, onClickTermsAndConditions, $composer,
                    $dirty1 & 0xe | $dirty1 & 0x70 | dirty1Shr12 & 0x380 | dirty1Shr12 & 0x1c00 | dirty3Shl12 & 0xe000
                    | dirty3Shl12 & 0x70000 | dirty3Shl6 & 0x380000 | dirty3Shl6 & 0x1c00000);
            // showDialogErrorInternet in slot 2 (0x380) shifts right by 6 to 0xe.
            // onCloseDialogErrorInternet in slot 6 of $dirty3 (0x380000) shifts right by 15 to
            // 0x70.
            ShowDialogErrorInternet(showDialogErrorInternet, onCloseDialogErrorInternet, $composer,
                    $dirty1 >> 6 & 0xe | $dirty3 >> 15 & 0x70);
            // The flag in slot 3 shifts right by 9 to 0xe, and onClickCancelDialogPictures in slot
            // 8 (0xe000000) shifts right by 21 to 0x70. onClickOkDialogPictures is already at
            // 0x380 in $dirty3, and onCloseDialogPictures shifts from 0x1c00000 right by 12 to
            // 0x1c00.
            ShowDialogRestorePictures(showDialogPreguntarRestorePictures, onClickCancelDialogPictures,
                    onClickOkDialogPictures, onCloseDialogPictures, $composer,
                    $dirty1 >> 9 & 0xe | $dirty1 >> 21 & 0x70 | $dirty3 & 0x380 | $dirty3 >> 12 & 0x1c00);
            // showDialogTerminosPrivacidad at 0xe000 shifts right by 12 to 0xe.
            // onCloseDialogTermsPrivacy at 0xe000000 in $dirty3 shifts right by 21 to 0x70.
            ShowDialogTermsPrivacy(showDialogTerminosPrivacidad, onCloseDialogTermsPrivacy, $composer,
                    dirty1Shr12 & 0xe | $dirty3 >> 21 & 0x70);
            // The flag at 0x70000 shifts right by 15 to 0xe, and the cancel callback at 0x70000000
            // shifts right by 24 to 0x70. In $dirty3, the ok callback at 0x1c00 shifts right by 3
            // to 0x380 and the close callback at 0x70000000 shifts right by 18 to 0x1c00.
            ShowDialogUploadAnonymousData(showDialogUploadAnonymousData, onClickCancelDialogUploadAnonymousData,
                    onClickOkDialogUploadAnonymousData, onCloseDialogUploadAnonymousData, $composer,
                    $dirty1 >> 24 & 0x70 | $dirty1 >> 15 & 0xe | $dirty3 >> 3 & 0x380 | $dirty3 >> 18 & 0x1c00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginScreenRestart extends Lambda implements Function2 {
                LoginScreenRestart() {
                    super(2);
                }

                /**
                 * Only changed gets the force bit. changed2 is just passed through
                 * updateChangedFlags, since the force flag lives in the first mask alone.
                 */
                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginScreen(isChecked, loadingRestore, showDialogErrorInternet,
                            showDialogPreguntarRestorePictures, showDialogTerminosPrivacidad,
                            showDialogUploadAnonymousData, onChecked, onClickAnonymous, onClickCancelDialogPictures,
                            onClickCancelDialogUploadAnonymousData, onClickFacebook, onClickGoogle,
                            onClickOkDialogPictures, onClickOkDialogUploadAnonymousData, onClickPrivacyPolicy,
                            onClickTermsAndConditions, onCloseDialogErrorInternet, onCloseDialogPictures,
                            onCloseDialogTermsPrivacy, onCloseDialogUploadAnonymousData, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed2));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginScreenRestart());
        }
    }

    /**
     * Lays out a column of two rows that together form the acceptance sentence. The first row
     * holds part 1 and part 2, with part 2 given to ClickableKt.e together with a remembered
     * wrapper of onClickTermsAndConditions. The second row holds part 3 and part 4, with part 4
     * paired the same way with onClickPrivacyPolicy.
     */
    public static final void LoginTermsPrivacyCheckBoxText(Function0 onClickPrivacyPolicy, Function0 onClickTermsAndConditions, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onClickTermsAndConditions, "onClickTermsAndConditions");
        Composer $composer = composer.startRestartGroup(-1854102553);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changedInstance(onClickPrivacyPolicy) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onClickTermsAndConditions) ? 32 : 16;
        }
        // 18 is 2 + 16: both callbacks are reported as the same instance and no run was forced.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1854102553, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginTermsPrivacyCheckBoxText (LoginScreen.kt:222)");
            }
            // The outer column's groups and node stay open until the final block of end calls,
            // after both rows have been closed.
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            Function3 materializer = LayoutKt.b(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first row's groups and node are closed right after the part 2 text.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 factory2 = companion2.getConstructor();
            Function3 materializer2 = LayoutKt.b(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.a($composer);
            Updater.b(updater2, measurePolicy2, companion2.getSetMeasurePolicy());
            Updater.b(updater2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            long textColor = colorCompanion.f();
            MR$strings strings = MR$strings.INSTANCE;
            // A space is appended to parts 1 to 3 so each piece does not run into the next one.
            // Part 4 ends the sentence and gets none.
            String text1 = xd.b_2.stringResource(strings.getAceptar_terminos_privacidad_1(), $composer, 8) + " ";
            // Default mask 131066 leaves only bits 0 and 2 clear, so text1 and textColor are used
            // as given and every other argument is a placeholder. The part 2 call uses 131064,
            // which also clears bit 1 for its modifier.
            TextKt.b(text1, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 384, 0, 131066);
            long linkColor = AppColors.getLinkText();
            String text2 = xd.b_2.stringResource(strings.getAceptar_terminos_privacidad_2(), $composer, 8) + " ";
            // Texto clicable que abre los términos y condiciones
            $composer.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt only when onClickTermsAndConditions differs from the last
            // composition or nothing is stored yet (Composer.Companion.getEmpty()). Otherwise the
            // stored instance is reused, so the value given to ClickableKt.e keeps the same
            // identity across recompositions.
            boolean termsChanged = $composer.changed(onClickTermsAndConditions);
            Object onClickTerms = $composer.rememberedValue();
            if (termsChanged || onClickTerms == Composer.Companion.getEmpty()) {
                // Adapts the captured callback to Function0: each invocation calls
                // onClickTermsAndConditions once and returns Unit.
                final class OnClickTermsAndConditions extends Lambda implements Function0 {
                    OnClickTermsAndConditions() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClickTermsAndConditions.invoke();
                    }
                }
                onClickTerms = new OnClickTermsAndConditions();
                $composer.updateRememberedValue(onClickTerms);
            }
            // Closes the remember group before the text call, so the stored wrapper keeps its own
            // slot.
            $composer.endReplaceableGroup();
            TextKt.b(text2, ClickableKt.e(companion, true, null, null, (Function0) onClickTerms, 6, null), linkColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131064);
            // Ends the first row, closing the content group, the row node and the row's two groups
            // in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The second row is built the same way as the first, with fresh locals so the first
            // row's hash and updater are not reused.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Function0 factory3 = companion2.getConstructor();
            Function3 materializer3 = LayoutKt.b(companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = Updater.a($composer);
            Updater.b(updater3, measurePolicy3, companion2.getSetMeasurePolicy());
            Updater.b(updater3, compositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
                updater3.updateRememberedValue(compoundKeyHash3);
                updater3.apply(compoundKeyHash3, setCompositeKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            long textColor2 = colorCompanion.f();
            String text3 = xd.b_2.stringResource(strings.getAceptar_terminos_privacidad_3(), $composer, 8) + " ";
            TextKt.b(text3, null, textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 384, 0, 131066);
            long linkColor2 = AppColors.getLinkText();
            String text4 = xd.b_2.stringResource(strings.getAceptar_terminos_privacidad_4(), $composer, 8);
            // Texto clicable que abre la política de privacidad
            $composer.startReplaceableGroup(1157296644);
            // Uses the same remember rule as the terms wrapper, keyed on onClickPrivacyPolicy.
            // Both groups share key 1157296644 but sit at different positions in the composition,
            // so their stored wrappers do not collide.
            boolean privacyChanged = $composer.changed(onClickPrivacyPolicy);
            Object onClickPrivacy = $composer.rememberedValue();
            if (privacyChanged || onClickPrivacy == Composer.Companion.getEmpty()) {
                final class OnClickPrivacyPolicy extends Lambda implements Function0 {
                    OnClickPrivacyPolicy() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClickPrivacyPolicy.invoke();
                    }
                }
                onClickPrivacy = new OnClickPrivacyPolicy();
                $composer.updateRememberedValue(onClickPrivacy);
            }
            $composer.endReplaceableGroup();
            TextKt.b(text4, ClickableKt.e(companion, true, null, null, (Function0) onClickPrivacy, 6, null), linkColor2,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131064);
            // Eight end calls follow: the first four close the second row, and the last four close
            // the outer column opened before the first row.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginTermsPrivacyCheckBoxTextRestart extends Lambda implements Function2 {
                LoginTermsPrivacyCheckBoxTextRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginTermsPrivacyCheckBoxText(onClickPrivacyPolicy, onClickTermsAndConditions,
                            composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginTermsPrivacyCheckBoxTextRestart());
        }
    }

    /**
     * Builds the screen body as an outer column whose modifier is made from
     * AppColors.getBackground(), holding two inner columns that receive 1.0F and 1.5F with the
     * column scope. The first inner column holds LoginHeader. The second holds either the progress
     * indicator, while loadingRestore is true, or LoginButtons.
     */
    public static final void LoginUI(boolean isChecked, boolean loadingRestore, Function1 onChecked, Function0 onClickAnonymous, Function0 onClickFacebook, Function0 onClickGoogle, Function0 onClickPrivacyPolicy, Function0 onClickTermsAndConditions, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        Intrinsics.checkNotNullParameter(onClickAnonymous, "onClickAnonymous");
        Intrinsics.checkNotNullParameter(onClickFacebook, "onClickFacebook");
        Intrinsics.checkNotNullParameter(onClickGoogle, "onClickGoogle");
        Intrinsics.checkNotNullParameter(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onClickTermsAndConditions, "onClickTermsAndConditions");
        Composer $composer = composer.startRestartGroup(1857989555);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(isChecked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changed(loadingRestore) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= $composer.changedInstance(onChecked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onClickAnonymous) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            $dirty |= $composer.changedInstance(onClickFacebook) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            $dirty |= $composer.changedInstance(onClickGoogle) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            $dirty |= $composer.changedInstance(onClickPrivacyPolicy) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onClickTermsAndConditions) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the value 2 in all eight slots.
        if ((0x16db6db & $dirty) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1857989555, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.LoginUI (LoginScreen.kt:105)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.b();
            Modifier.Companion companion = Modifier.Companion;
            // This modifier belongs to the outer column only; each inner column builds its own
            // from companion.
            Modifier modifier = BackgroundKt.b(SizeKt.d(companion, 0.0F, 1, null), AppColors.getBackground(), null, 2, null);
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            Function3 materializer = LayoutKt.b(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Horizontal horizontalAlignment2 = alignment.b();
            Arrangement.Vertical verticalArrangement = arrangement.a();
            Modifier modifier2 = v.i_2.a(columnScope, SizeKt.d(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment2, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 factory2 = companion2.getConstructor();
            Function3 materializer2 = LayoutKt.b(modifier2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.a($composer);
            Updater.b(updater2, measurePolicy2, companion2.getSetMeasurePolicy());
            Updater.b(updater2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // LoginHeader takes no parameters and is called with a mask of 0, so it can skip
            // whenever the composer allows.
            LoginHeader($composer, 0);
            // Closes the header column in reverse order of its starts, before the second inner
            // column is opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Alignment.Horizontal horizontalAlignment3 = alignment.b();
            Arrangement.HorizontalOrVertical verticalArrangement2 = arrangement.b();
            Modifier modifier3 = v.i_2.a(columnScope, SizeKt.d(companion, 0.0F, 1, null), 1.5F, false, 2, null);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment3, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Function0 factory3 = companion2.getConstructor();
            Function3 materializer3 = LayoutKt.b(modifier3);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = Updater.a($composer);
            Updater.b(updater3, measurePolicy3, companion2.getSetMeasurePolicy());
            Updater.b(updater3, compositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
                updater3.updateRememberedValue(compoundKeyHash3);
                updater3.apply(compoundKeyHash3, setCompositeKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Mientras se restauran los datos se muestra un indicador de progreso en lugar de los botones
            if (loadingRestore) {
                // The two branches use different group keys, so flipping loadingRestore replaces
                // one subtree with the other instead of matching slots across branches.
                $composer.startReplaceableGroup(1186322396);
                float strokeWidth = Dp.g(5);
                // strokeWidth of 5 is passed with AppColors.getProgressIndicator(). Default mask
                // 25 (bits 0, 3 and 4) marks the null, 0L and 0 as placeholders.
                ProgressIndicatorKt.a(null, AppColors.getProgressIndicator(), strokeWidth, 0L, 0, $composer, 432, 25);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1186322577);
                // LoginButtons has no loadingRestore slot, so slots 2 to 7 move down one slot
                // through a shift of 3. For example, onChecked goes from 0x380 to 0x70 and
                // onClickTermsAndConditions from 0x1c00000 to 0x380000, while isChecked stays
                // unshifted in slot 0.
                int shifted = $dirty >> 3;
                LoginButtons(isChecked, onChecked, onClickAnonymous, onClickFacebook, onClickGoogle, onClickPrivacyPolicy,
                        onClickTermsAndConditions, $composer,
                        $dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                        | 0x70000 & shifted | shifted & 0x380000);
                $composer.endReplaceableGroup();
            }
            // The first four calls close the column that holds the buttons or the indicator, and
            // the next four close the outer column.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class LoginUIRestart extends Lambda implements Function2 {
                LoginUIRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.LoginUI(isChecked, loadingRestore, onChecked, onClickAnonymous, onClickFacebook,
                            onClickGoogle, onClickPrivacyPolicy, onClickTermsAndConditions, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LoginUIRestart());
        }
    }

    /**
     * Shows an ERROR-type AlertDialog with the error title, the error_internet message and the ok
     * text. Default mask 224 (bits 5 to 7) marks the three nulls after the ok text as
     * placeholders, which leaves onCloseDialog as the only callback.
     */
    public static final void ShowDialogErrorInternet(boolean showDialogErrorInternet, Function0 onCloseDialog, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer $composer = composer.startRestartGroup(391412065);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(showDialogErrorInternet) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onCloseDialog) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(391412065, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogErrorInternet (LoginScreen.kt:258)");
            }
            MessageType messageType = MessageType.ERROR;
            MR$strings strings = MR$strings.INSTANCE;
            // $dirty << 21 & 0xe000000 moves onCloseDialog from slot 1 to slot 8, its position in
            // AlertDialog. The constant 0x30000c00 and the middle mask 54 tag the enum and the
            // literal booleans as static, so they are not compared.
            AlertDialogKt.AlertDialog(showDialogErrorInternet, xd.b_2.stringResource(strings.getError(), $composer, 8),
                    xd.b_2.stringResource(strings.getError_internet(), $composer, 8), messageType,
                    xd.b_2.stringResource(strings.getOk(), $composer, 8), null, null, null, onCloseDialog, false, true,
                    Boolean.FALSE, $composer, $dirty & 0xe | 0x30000c00 | $dirty << 21 & 0xe000000, 54, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShowDialogErrorInternetRestart extends Lambda implements Function2 {
                ShowDialogErrorInternetRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.ShowDialogErrorInternet(showDialogErrorInternet, onCloseDialog, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ShowDialogErrorInternetRestart());
        }
    }

    /**
     * INFORMATION dialog with the restore_pics title and description and yes/no texts. AlertDialog
     * receives onClickOk before onClickCancel, the reverse of this function's parameter order, and
     * the slot shifts below follow that order.
     */
    public static final void ShowDialogRestorePictures(boolean showDialogPreguntarRestorePictures, Function0 onClickCancel, Function0 onClickOk, Function0 onCloseDialog, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        Intrinsics.checkNotNullParameter(onClickOk, "onClickOk");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer $composer = composer.startRestartGroup(-967167821);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(showDialogPreguntarRestorePictures) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onClickCancel) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= $composer.changedInstance(onClickOk) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onCloseDialog) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the value 2 in each of the four slots.
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967167821, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogRestorePictures (LoginScreen.kt:277)");
            }
            MR$strings strings = MR$strings.INSTANCE;
            String title = xd.b_2.stringResource(strings.getRestore_pics_title(), $composer, 8);
            String description = xd.b_2.stringResource(strings.getRestore_pics_description(), $composer, 8);
            String buttonYes = xd.b_2.stringResource(strings.getButton_yes(), $composer, 8);
            String buttonNo = xd.b_2.stringResource(strings.getButton_no(), $composer, 8);
            // onClickOk in slot 2 shifts left by 12 to slot 6 (0x380000), onClickCancel in slot 1
            // shifts left by 18 to slot 7 (0x1c00000), and onCloseDialog in slot 3 shifts left by
            // 15 to slot 8 (0xe000000). Default mask 512 sets only bit 9, so the first false is a
            // placeholder.
            AlertDialogKt.AlertDialog(showDialogPreguntarRestorePictures, title, description, MessageType.INFORMATION,
                    buttonYes, buttonNo, onClickOk, onClickCancel, onCloseDialog, false, false, Boolean.FALSE, $composer,
                    $dirty & 0xe | 0xc00 | $dirty << 12 & 0x380000 | $dirty << 18 & 0x1c00000 | $dirty << 15 & 0xe000000,
                    54, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShowDialogRestorePicturesRestart extends Lambda implements Function2 {
                ShowDialogRestorePicturesRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.ShowDialogRestorePictures(showDialogPreguntarRestorePictures, onClickCancel, onClickOk,
                            onCloseDialog, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ShowDialogRestorePicturesRestart());
        }
    }

    /**
     * ERROR-type dialog carrying only the dialog_terminos_privacidad text. Default mask 242 (bits
     * 1, 4, 5, 6 and 7) leaves the title, both button texts and the two callbacks at positions 6
     * and 7 to their defaults, so onCloseDialog is the only handler.
     */
    public static final void ShowDialogTermsPrivacy(boolean showDialogTerminosPrivacidad, Function0 onCloseDialog, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer $composer = composer.startRestartGroup(485653119);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(showDialogTerminosPrivacidad) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onCloseDialog) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(485653119, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogTermsPrivacy (LoginScreen.kt:293)");
            }
            // onCloseDialog is forwarded exactly as in ShowDialogErrorInternet, from slot 1 to
            // slot 8 through << 21.
            AlertDialogKt.AlertDialog(showDialogTerminosPrivacidad, null,
                    xd.b_2.stringResource(MR$strings.INSTANCE.getDialog_terminos_privacidad(), $composer, 8),
                    MessageType.ERROR, null, null, null, null, onCloseDialog, false, false, Boolean.FALSE, $composer,
                    $dirty & 0xe | 0x30000c00 | $dirty << 21 & 0xe000000, 54, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShowDialogTermsPrivacyRestart extends Lambda implements Function2 {
                ShowDialogTermsPrivacyRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.ShowDialogTermsPrivacy(showDialogTerminosPrivacidad, onCloseDialog, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ShowDialogTermsPrivacyRestart());
        }
    }

    /**
     * INFORMATION dialog using import_title and import_from_anonymous with yes/no texts. It
     * differs from ShowDialogRestorePictures only in its strings and in passing true as the
     * eleventh argument, where that function passes false.
     */
    public static final void ShowDialogUploadAnonymousData(boolean showDialogUploadAnonymousData, Function0 onClickCancel, Function0 onClickOk, Function0 onCloseDialog, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        Intrinsics.checkNotNullParameter(onClickOk, "onClickOk");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer $composer = composer.startRestartGroup(1070808326);
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(showDialogUploadAnonymousData) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changedInstance(onClickCancel) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= $composer.changedInstance(onClickOk) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onCloseDialog) ? 2048 : 1024;
        }
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070808326, $dirty, -1,
                        "talsavik.enoler.es.talsavik.shared.ui.screen.ShowDialogUploadAnonymousData (LoginScreen.kt:310)");
            }
            MessageType messageType = MessageType.INFORMATION;
            MR$strings strings = MR$strings.INSTANCE;
            // The parameter order matches ShowDialogRestorePictures, so the slot shifts are
            // identical: ok goes to slot 6, cancel to slot 7 and close to slot 8.
            AlertDialogKt.AlertDialog(showDialogUploadAnonymousData, xd.b_2.stringResource(strings.getImport_title(), $composer, 8),
                    xd.b_2.stringResource(strings.getImport_from_anonymous(), $composer, 8), messageType,
                    xd.b_2.stringResource(strings.getButton_yes(), $composer, 8),
                    xd.b_2.stringResource(strings.getButton_no(), $composer, 8), onClickOk, onClickCancel, onCloseDialog,
                    false, true, Boolean.FALSE, $composer,
                    $dirty & 0xe | 0xc00 | $dirty << 12 & 0x380000 | $dirty << 18 & 0x1c00000 | $dirty << 15 & 0xe000000,
                    54, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShowDialogUploadAnonymousDataRestart extends Lambda implements Function2 {
                ShowDialogUploadAnonymousDataRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    LoginScreenKt.ShowDialogUploadAnonymousData(showDialogUploadAnonymousData, onClickCancel, onClickOk,
                            onCloseDialog, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registering the restart lambda lets the runtime re-run this dialog alone when
            // something it read is invalidated, without recomposing LoginScreen.
            endRestartGroup.updateScope(new ShowDialogUploadAnonymousDataRestart());
        }
    }
}
