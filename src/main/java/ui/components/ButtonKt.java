/*
 * Draws a Material 3 button whose content is one text label, colored from containerColor and sized
 * from width and height. The defaults mask says which arguments fall back (width to 180, height to
 * 40), and changed carries what the caller already knows about each argument. The method asks the
 * composer about the rest, then either skips or resolves defaults and hands a content lambda to
 * the library Button. A restart lambda registered at the end lets the composer rerun the call with
 * the same arguments.
 */
package ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ButtonKt {
    /**
     * Each argument owns a three-bit slot of changed in parameter order, from bits 1-3 for
     * containerColor (mask 14) up to bits 13-15 for onClick (mask 57344); bit 0 forces a rerun.
     */
    public static final void Button(final long containerColor, final String text, int width, int height, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1288132842);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted argument gets its whole slot set (6 here); otherwise the composer is
            // asked only if the caller left the slot at zero, giving 4 when the value changed and
            // 2 when it did not.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(containerColor) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(text) ? 32 : 16;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(width) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(height) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        final int flags = dirty;
        // Skipping needs bit 0 clear and the low two bits of every slot at 01: with all five
        // arguments unchanged, dirty is 2+16+128+1024+8192 = 9362, while a new text puts 32 in its
        // slot and fails the test.
        if ((46811 & flags) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            width = widthDefault != 0 ? 180 : width;
            height = heightDefault != 0 ? 40 : height;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1288132842, flags, -1, "talsavik.sample.example.talsavik.shared.ui.components.Button (Button.kt:19)");
            }
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.a(containerColor, 0L, 0L, 0L, startRestartGroup, (flags & 14) | (ButtonDefaults.$stable << 12), 14);
            final class ContentLambda extends Lambda implements Function3 {
                ContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope Button, Composer composer3, int changed2) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    // The label is skipped only when the bits picked by 81 read exactly 16, so a
                    // set bit 0 always redraws it.
                    if ((changed2 & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(688260858, changed2, -1, "talsavik.sample.example.talsavik.shared.ui.components.Button.<anonymous> (Button.kt:25)");
                    }
                    // Shifting flags right by 3 moves text's slot into TextKt.b's first-argument
                    // slot, so a changed text (32) arrives as 4; 48 fills the second slot the way
                    // this method marks a defaulted second argument.
                    TextKt.b(text, PaddingKt.m(Modifier.Companion, Dp.g(10), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, ((flags >> 3) & 14) | 48, 0, 131068);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // onClick is shifted from bits 13-15 down to bits 1-3 because it is the library
            // Button's first argument.
            androidx.compose.material3.ButtonKt.Button(onClick, SizeKt.l(Modifier.Companion, Dp.g(width), Dp.g(height)), false, null, buttonColors, null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 688260858, true, new ContentLambda()), startRestartGroup, ((flags >> 12) & 14) | 805306368, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final int finalWidth = width;
            final int finalHeight = height;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed2) {
                    // The rerun reuses the captured arguments and defaults mask and sets bit 0 of
                    // changed, so it recomposes instead of skipping.
                    ButtonKt.Button(containerColor, text, finalWidth, finalHeight, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartLambda());
        }
    }
}
