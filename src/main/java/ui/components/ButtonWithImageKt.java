/*
 * Draws a Material 3 button holding an image built from a wd.a_2 value and a text label, sized
 * from width and height that fall back to 180 and 40. Unlike the other buttons, this method does
 * no change tracking of its own and never skips its body. Instead it forwards the caller's changed
 * mask to its callees, shifting each argument's slot into place. The image becomes a Painter
 * through xd.a_2.a inside the content lambda, and a restart lambda reruns the call with the same
 * arguments.
 */
package ui.components;

import androidx.compose.foundation.ImageKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ButtonWithImageKt {
    public static final void Button(final long containerColor, final wd.a_2 image, final String text, int width, int height, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1799382237);
        // Defaults bits follow parameter order (1 containerColor, 2 image, 4 text), so 8 and 16
        // select width and height.
        if ((defaults & 8) != 0) {
            width = 180;
        }
        if ((defaults & 16) != 0) {
            height = 40;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1799382237, changed, -1, "talsavik.sample.example.talsavik.shared.ui.components.ButtonWithImage (ButtonWithImage.kt:23)");
        }
        // Only the caller's containerColor slot, bits 1-3, is forwarded here.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.a(containerColor, 0L, 0L, 0L, startRestartGroup, (changed & 14) | (ButtonDefaults.$stable << 12), 14);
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
                    ComposerKt.traceEventStart(1321390829, changed2, -1, "talsavik.sample.example.talsavik.shared.ui.components.ButtonWithImage.<anonymous> (ButtonWithImage.kt:29)");
                }
                // The painter is produced inside the content lambda, so it is obtained with the
                // lambda's own composer whenever that body runs.
                Painter painter = xd.a_2.a(image, composer3, 8);
                String description = text;
                Modifier.Companion companion = Modifier.Companion;
                // Text's slot in the caller's changed, bits 7-9, is shifted down by 3 into bits
                // 4-6 because text is the description, Image's second argument; a changed text
                // (256) arrives as 32.
                ImageKt.Image(painter, description, SizeKt.k(companion, Dp.g(20)), null, null, 0.0f, null, composer3, ((changed >> 3) & 112) | 392, 120);
                // The same text slot shifted down by 6 lands in TextKt.b's first slot, so 256
                // arrives as 4.
                TextKt.b(text, PaddingKt.m(companion, Dp.g(10), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, ((changed >> 6) & 14) | 48, 0, 131068);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // onClick's slot, bits 16-18, is shifted down by 15 because onClick is the library
        // Button's first argument.
        androidx.compose.material3.ButtonKt.Button(onClick, SizeKt.l(Modifier.Companion, Dp.g(width), Dp.g(height)), false, null, buttonColors, null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1321390829, true, new ContentLambda()), startRestartGroup, ((changed >> 15) & 14) | 805306368, 492);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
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
                    // The rerun passes the final width and height with the original defaults mask
                    // and sets bit 0 of changed.
                    ButtonWithImageKt.Button(containerColor, image, text, finalWidth, finalHeight, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
