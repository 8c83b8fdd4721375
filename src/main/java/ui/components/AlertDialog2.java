/*
 * Builds an alert-style dialog from an optional title, body text, message type, button labels and
 * callbacks. AlertDialog first folds per-argument flags into two bit words. It then either takes
 * the skip branch, or fills in defaults and, when show is true, hands a DialogContent lambda to
 * DialogHost.show. DialogContent gives androidx.compose.material3.c_2.b a cached ConditionalAction
 * plus ConfirmButton, CancelButton, IconContent, MessageContent and SupportingTextContent lambdas,
 * each holding captured values. On either branch, if composer.x() returns a scope, a Restart
 * lambda is registered that calls AlertDialog again with the values as they stand after defaults.
 */
package ui.components;

import hf.p_2;

import if_.s_2;
import if_.u_2;

import j0.c2_2;
import j0.j2_2;
import j0.m_2;
import j0.o_2;

import theme.DialogHost;

import ve.l0_2;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

public abstract class AlertDialog2 {
    /**
     * Bit i of defaults marks argument i as omitted, in declaration order from show (1) to
     * themeFlag (2048). changed and changed1 carry caller bits that seed the two flag words.
     */
    public static final void AlertDialog(boolean show, String title, String text, MessageType messageType, String confirmText, String dismissText, hf.a_2 onConfirm, hf.a_2 onDismiss, final hf.a_2 onCloseDialog, boolean showDismissButton, boolean closeOnDismissRequest, Boolean themeFlag, m_2 parentComposer, final int changed, final int changed1, final int defaults) {
        // Each argument owns a 3-bit slot: show uses bits 1–3 (mask 14), title bits 4–6 (mask
        // 112), and so on up to showDismissButton (mask 1879048192), ten slots in all; the last
        // two arguments go to dirty1.
        int dirty = changed;
        s_2.g(onCloseDialog, "onCloseDialog");
        m_2 composer = parentComposer.q(-896905462);
        // Worked example for the show slot: if defaulted, 6 is ORed in. Otherwise, only when the
        // caller's slot is 0, it becomes 4 if composer.c(show) returns true, else 2. A nonzero
        // caller slot is kept unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.c(show) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            // Same rule three bits higher: 48 is 6<<3, and 32 and 16 are 4<<3 and 2<<3. Each later
            // argument shifts by three more, e.g. text uses 384, 256 and 128.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.P(title) ? 32 : 16;
        }
        int textDefault = defaults & 4;
        if (textDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.P(text) ? 256 : 128;
        }
        int typeDefault = defaults & 8;
        if (typeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.P(messageType) ? 2048 : 1024;
        }
        int confirmTextDefault = defaults & 16;
        if (confirmTextDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.P(confirmText) ? 16384 : 8192;
        }
        int dismissTextDefault = defaults & 32;
        if (dismissTextDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.P(dismissText) ? 131072 : 65536;
        }
        int onConfirmDefault = defaults & 64;
        if (onConfirmDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.m(onConfirm) ? 1048576 : 524288;
        }
        int onDismissDefault = defaults & 128;
        if (onDismissDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.m(onDismiss) ? 8388608 : 4194304;
        }
        // The defaults bit for onCloseDialog only sets its slot; the parameter is never replaced
        // below.
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.m(onCloseDialog) ? 67108864 : 33554432;
        }
        int showDismissDefault = defaults & 512;
        if (showDismissDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.c(showDismissButton) ? 536870912 : 268435456;
        }
        int closeOnDismissDefault = defaults & 1024;
        // dirty1 repeats the slot scheme from changed1 for closeOnDismissRequest (mask 14) and
        // themeFlag (mask 112).
        int dirty1;
        if (closeOnDismissDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.c(closeOnDismissRequest) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int themeFlagDefault = defaults & 2048;
        if (themeFlagDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.P(themeFlag) ? 32 : 16;
        }
        // Skipping needs both words to match and composer.t() to return true. 306783378 is the
        // value 2 placed in each of the ten 3-bit slots, and 18 is 2 in both slots of dirty1. Bit
        // 0 is in both masks but clear in both patterns, so a word with bit 0 set also forces the
        // full path.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && composer.t()) {
            composer.A();
        } else {
            // Defaults are filled only on the full path, after the slots were computed: strings,
            // message type, callbacks and themeFlag become null, and the two booleans become true.
            if (titleDefault != 0) {
                title = null;
            }
            if (textDefault != 0) {
                text = null;
            }
            if (typeDefault != 0) {
                messageType = null;
            }
            if (confirmTextDefault != 0) {
                confirmText = null;
            }
            if (dismissTextDefault != 0) {
                dismissText = null;
            }
            if (onConfirmDefault != 0) {
                onConfirm = null;
            }
            if (onDismissDefault != 0) {
                onDismiss = null;
            }
            if (showDismissDefault != 0) {
                showDismissButton = true;
            }
            if (closeOnDismissDefault != 0) {
                closeOnDismissRequest = true;
            }
            if (themeFlagDefault != 0) {
                themeFlag = null;
            }
            if (o_2.I()) {
                o_2.T(-896905462, dirty, dirty1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog (AlertDialog.kt:35)");
            }
            // With show false, only the trace calls run, yet the restart below is still
            // registered.
            if (show) {
                boolean darkTheme = s.m_2.a(composer, 0);
                // A null themeFlag, the default included, is passed on as true.
                boolean themeSetting = themeFlag != null ? themeFlag.booleanValue() : true;
                // The parameters were reassigned above, so they are not effectively final and the
                // local class cannot capture them; these finals hold their current values instead.
                final boolean closeOnRequest = closeOnDismissRequest;
                final int bits = dirty;
                final hf.a_2 confirmAction = onConfirm;
                final String confirmLabel = confirmText;
                final boolean dismissVisible = showDismissButton;
                final hf.a_2 dismissAction = onDismiss;
                final String dismissLabel = dismissText;
                final MessageType type = messageType;
                final String titleText = title;
                final String bodyText = text;
                final class DialogContent extends u_2 implements p_2 {
                    DialogContent() {
                        super(2);
                    }

                    public final void render(m_2 contentComposer, int flags) {
                        if ((flags & 11) == 2 && contentComposer.t()) {
                            contentComposer.A();
                            return;
                        }
                        if (o_2.I()) {
                            o_2.T(1559622177, flags, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous> (AlertDialog.kt:42)");
                        }
                        Boolean closeKey = closeOnRequest;
                        hf.a_2 close = onCloseDialog;
                        boolean enabled = closeOnRequest;
                        contentComposer.e(511388516);
                        // The non-short-circuit | makes both P calls run on every pass. A new
                        // ConditionalAction is built and stored with J when either call returns
                        // true or f() equals m_2.a.a(); otherwise the stored one is reused.
                        boolean invalid = contentComposer.P(closeKey) | contentComposer.P(close);
                        Object cached = contentComposer.f();
                        if (invalid || cached == m_2.a.a()) {
                            cached = new ConditionalAction(enabled, close);
                            contentComposer.J(cached);
                        }
                        contentComposer.M();
                        // Both ConfirmButton and CancelButton receive onCloseDialog, so either
                        // button press ends by calling it. MessageContent and
                        // SupportingTextContent get the whole dirty word and shift their own slot
                        // out of it.
                        androidx.compose.material3.c_2.b((hf.a_2) cached,
                                q0.c_2.b(contentComposer, -204604711, true, new ConfirmButton(confirmAction, onCloseDialog, bits, confirmLabel)), null,
                                q0.c_2.b(contentComposer, 62569111, true, new CancelButton(dismissVisible, dismissAction, onCloseDialog, bits, dismissLabel)),
                                q0.c_2.b(contentComposer, 196156022, true, new IconContent(type)),
                                q0.c_2.b(contentComposer, 329742933, true, new MessageContent(titleText, bits)),
                                q0.c_2.b(contentComposer, 463329844, true, new SupportingTextContent(bodyText, bits)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                                contentComposer, 1797168, 0, 16260);
                        if (o_2.I()) {
                            o_2.S();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object flagsArg) {
                        render((m_2) composerArg, ((Number) flagsArg).intValue());
                        return l0_2.a;
                    }
                }
                DialogHost.show(darkTheme, false, themeSetting, q0.c_2.b(composer, 1559622177, true, new DialogContent()), composer, 3120, 0);
            }
            if (o_2.I()) {
                o_2.S();
            }
        }
        j2_2 scope = composer.x();
        if (scope != null) {
            // These capture the values after defaults, while defaults itself is passed on
            // unchanged, so the restarted call still marks the same arguments as omitted.
            final String restartTitle = title;
            final String restartText = text;
            final MessageType restartType = messageType;
            final String restartConfirmText = confirmText;
            final String restartDismissText = dismissText;
            final hf.a_2 restartOnConfirm = onConfirm;
            final hf.a_2 restartOnDismiss = onDismiss;
            final boolean restartShowDismiss = showDismissButton;
            final boolean restartCloseOnDismiss = closeOnDismissRequest;
            final Boolean restartThemeFlag = themeFlag;
            final class Restart extends u_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void render(m_2 restartComposer, int flags) {
                    // show and onCloseDialog are never reassigned, so they are captured directly.
                    // changed gets bit 0 set before c2_2.a is applied.
                    AlertDialog2.AlertDialog(show, restartTitle, restartText, restartType, restartConfirmText, restartDismissText, restartOnConfirm, restartOnDismiss, onCloseDialog, restartShowDismiss, restartCloseOnDismiss, restartThemeFlag, restartComposer, c2_2.a(changed | 1), c2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    render((m_2) composerArg, ((Number) flagsArg).intValue());
                    return l0_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
