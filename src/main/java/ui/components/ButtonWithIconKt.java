/*
 * Draws a Material 3 button holding an icon followed by a text label, using the same change
 * tracking as the text-only button but over seven arguments. The defaults mask lets tint, width
 * and height fall back, and the fallbacks are applied only when the body runs. The resolved tint
 * and the final dirty mask are captured for the content lambda, which colors the icon with that
 * tint and remaps the flags for the icon and label. A restart lambda registered at the end reruns
 * the call with these values.
 */
package ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ButtonWithIconKt {
    /**
     * changed slots run in parameter order: containerColor bits 1-3, tint 4-6, icon 7-9, text
     * 10-12, width 13-15, height 16-18, onClick 19-21; the defaults mask uses one bit per
     * argument, from 1 for containerColor up to 64 for onClick.
     */
    public static final void Button(final long containerColor, long tint, final ImageVector icon, final String text, int width, int height, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1661161619);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(containerColor) ? 4 : 2) | changed;
        }
        int tintDefault = defaults & 2;
        if (tintDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(tint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(icon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(text) ? 2048 : 1024;
        }
        int widthDefault = defaults & 16;
        if (widthDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(width) ? 16384 : 8192;
        }
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(height) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The skip test works like the text-only button's: 599186 is the sum of the unchanged
        // value in all seven slots, and 2995931 selects bit 0 plus the low two bits of each slot.
        if ((dirty & 2995931) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Fallbacks are tint from Color.Companion.f(), width 180 and height 40; on the skip
            // path the caller's raw values are kept.
            if (tintDefault != 0) {
                tint = Color.Companion.f();
            }
            if (widthDefault != 0) {
                width = 180;
            }
            if (heightDefault != 0) {
                height = 40;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1661161619, dirty, -1, "talsavik.sample.example.talsavik.shared.ui.components.ButtonWithIcon (ButtonWithIcon.kt:23)");
            }
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.a(containerColor, 0L, 0L, 0L, startRestartGroup, (dirty & 14) | (ButtonDefaults.$stable << 12), 14);
            Modifier modifierDefaultMinSize = SizeKt.l(Modifier.Companion, Dp.g(width), Dp.g(height));
            final int flags = dirty;
            // The snapshots are taken after the fallbacks because the content lambda runs later,
            // inside the library Button, and must see the resolved tint and the final flags.
            final long iconTint = tint;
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
                    if ((changed2 & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1872919203, changed2, -1, "talsavik.sample.example.talsavik.shared.ui.components.ButtonWithIcon.<anonymous> (ButtonWithIcon.kt:29)");
                    }
                    ImageVector iconVector = icon;
                    String description = text;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier iconModifier = SizeKt.k(companion, Dp.g(20));
                    long color = iconTint;
                    int iconFlags = flags;
                    // The flags are remapped into IconKt.b's slots. Icon moves down six bits from
                    // bits 7-9, and text moves down six from bits 10-12. Tint moves up six from
                    // bits 4-6 into the fourth slot. 384 fills the modifier's third slot the way
                    // this method marks a defaulted third argument. A changed text (2048) thus
                    // arrives as 32, in the second slot.
                    IconKt.b(iconVector, description, iconModifier, color, composer3, ((iconFlags >> 6) & 14) | 384 | ((iconFlags >> 6) & 112) | ((iconFlags << 6) & 7168), 0);
                    // Shifting by 9 brings text's slot from bits 10-12 into TextKt.b's first slot.
                    TextKt.b(text, PaddingKt.m(companion, Dp.g(10), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, ((flags >> 9) & 14) | 48, 0, 131068);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // onClick's slot, bits 19-21, is shifted down by 18 because onClick is the library
            // Button's first argument.
            androidx.compose.material3.ButtonKt.Button(onClick, modifierDefaultMinSize, false, null, buttonColors, null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1872919203, true, new ContentLambda()), startRestartGroup, ((flags >> 18) & 14) | 805306368, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The rerun receives the values this call used or was given; because the same defaults
            // mask is passed again, a defaulted argument is resolved the same way in the rerun.
            final long finalTint = tint;
            final int finalWidth = width;
            final int finalHeight = height;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed2) {
                    // Bit 0 set in changed makes the rerun recompose instead of skipping.
                    ButtonWithIconKt.Button(containerColor, finalTint, icon, text, finalWidth, finalHeight, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
