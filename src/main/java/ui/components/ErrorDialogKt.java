/*
 * Shows an error alert whose confirm button either retries or only acknowledges, and hands the
 * open state, title, message, confirm label and action, and close callback to
 * AlertDialog2.AlertDialog. The change bitmask is built first from changed and defaults. Defaults
 * for cancelable and message are then filled in, and the confirm label and action are picked by
 * whether onRetry is null; the action is remembered so its lambda is rebuilt only when its keys
 * change. The restart scope re-enters with the resolved arguments and the force bit set, so the
 * defaults are not computed again.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import talsavik.enoler.es.talsavik.MR$strings;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

public abstract class ErrorDialogKt {
    /**
     * Each of the seven parameters owns a 3-bit field in changed, shifted by 3 per position from
     * bit 1 (14, 112, 896, 7168, 57344, 458752, 3670016); bit 0 forces recomposition. Bit n of
     * defaults means parameter n was omitted, but closeScreen and onCloseDialog are still
     * null-checked, so only cancelable, message and onRetry can really be left out.
     */
    public static final void ErrorDialog(final boolean isOpen, final boolean closeOnOk, Boolean cancelable, String message, final Function0 closeScreen, final Function0 onCloseDialog, final Function0 onRetry, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        String confirmText;
        Function0 confirmAction;
        int messageDirty;
        Intrinsics.checkNotNullParameter(closeScreen, "closeScreen");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer composer = parentComposer.startRestartGroup(-912686635);
        // Dirty bits: which parameters changed or fall back to their defaults
        if ((defaults & 1) != 0) {
            // An omitted parameter gets the pattern 6 (unchanged and static) in its field, so it
            // never causes work; otherwise the composer is asked only when the caller left the
            // field at 0 (uncertain).
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(isOpen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(closeOnOk) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(cancelable) ? 256 : 128;
        }
        // message has no static marking: when defaulted it is recorded as unchanged (1024), and
        // when supplied it is compared through composer.changed.
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0 && composer.changed(message)) {
                messageDirty = 2048;
            } else {
                messageDirty = 1024;
            }
            dirty |= messageDirty;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(closeScreen) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onCloseDialog) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 1048576 : 524288;
        }
        String shownMessage = message;
        // The mask 2995931 keeps the force bit and, in each field, the 2 bit and the 8 bit. 599186
        // is 2+16+128+1024+8192+65536+524288, so the group is skipped only when the force bit is
        // clear and every parameter has its 2 bit set and its 8 bit clear. For example, a retry
        // lambda that compares different gives 1048576 in its field and fails the test.
        if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // A forced restart from the scope below (changed | 1) brings already-resolved
            // arguments, so the default block is skipped unless the composer reports its defaults
            // invalid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which resets message's field to uncertain because the shown
                    // text may not be the value the caller passed.
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // A null cancelable is passed on as is.
                    cancelable = null;
                }
                if ((defaults & 8) != 0) {
                    // A missing message falls back to the api_error string resource, looked up
                    // during composition.
                    shownMessage = xd.b_2.a(MR$strings.INSTANCE.getApi_error(), composer, 8);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-912686635, dirty, -1, "talsavik.example.talsavik.shared.ui.components.ErrorDialog (ErrorDialog.kt:16)");
            }
            if (onRetry == null) {
                // Without a retry action the button only acknowledges, closing the screen when asked to
                composer.startReplaceableGroup(1359435829);
                confirmText = xd.b_2.a(MR$strings.INSTANCE.getOk(), composer, 8);
                boolean closeOnOkKey = closeOnOk;
                composer.startReplaceableGroup(511388516);
                // The OK lambda is keyed on both closeOnOk and closeScreen; changing either one
                // replaces the remembered lambda, so a stale closeScreen is never called.
                boolean okKeysChanged = composer.changed(Boolean.valueOf(closeOnOkKey)) | composer.changed(closeScreen);
                Object okAction = composer.rememberedValue();
                if (okKeysChanged || okAction == Composer.Companion.getEmpty()) {
                    okAction = new Function0() {
                        @Override
                        public Object invoke() {
                            if (closeOnOk) {
                                closeScreen.invoke();
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(okAction);
                }
                composer.endReplaceableGroup();
                confirmAction = (Function0) okAction;
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1359436025);
                confirmText = xd.b_2.a(MR$strings.INSTANCE.getRetry(), composer, 8);
                composer.startReplaceableGroup(511388516);
                // The retry lambda is keyed on onRetry and closeScreen and is rebuilt whenever
                // either changes.
                boolean retryKeysChanged = composer.changed(onRetry) | composer.changed(closeScreen);
                Object retryAction = composer.rememberedValue();
                if (retryKeysChanged || retryAction == Composer.Companion.getEmpty()) {
                    retryAction = new Function0() {
                        @Override
                        public Object invoke() {
                            // Retry runs before the screen is closed, so onRetry still runs while
                            // the screen is open.
                            onRetry.invoke();
                            closeScreen.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(retryAction);
                }
                composer.endReplaceableGroup();
                confirmAction = (Function0) retryAction;
                composer.endReplaceableGroup();
            }
            String title = xd.b_2.a(MR$strings.INSTANCE.getError(), composer, 8);
            MessageType messageType = MessageType.ERROR;
            // The first flags word moves isOpen's bits as they are, message's bits from 7168 down
            // to AlertDialog's third slot (896), and onCloseDialog's from 458752 up to its ninth
            // slot (234881024). 805309440 is 6<<9 | 6<<27, marking messageType and the first false
            // literal static. In the second word, cancelable moves from 896 to 112 and 6 marks the
            // second false static. The defaults value 160 (32+128) leaves out the two null
            // arguments.
            AlertDialog2.AlertDialog(isOpen, title, shownMessage, messageType, confirmText, null, confirmAction, null, onCloseDialog, false, false, cancelable, composer, (dirty & 14) | 805309440 | ((dirty >> 3) & 896) | ((dirty << 9) & 234881024), ((dirty >> 3) & 112) | 6, 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These are captured after the default block so the forced restart, which skips defaults,
        // still shows the same cancelable and message.
        final Boolean recomposeCancelable = cancelable;
        final String recomposeMessage = shownMessage;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when invalidated
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the generic Function2 call into the typed overload below.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    ErrorDialogKt.ErrorDialog(isOpen, closeOnOk, recomposeCancelable, recomposeMessage, closeScreen, onCloseDialog, onRetry, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
