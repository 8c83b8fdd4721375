/*
 * Emits a text field through e1_2.a, wiring value and onValueChange straight through and adding a
 * colors object, a shape and a placeholder lambda. The colors come from textFieldDefaults.c, and
 * the shape from a0.g_2.c with the value 60. The placeholder lambda looks up its text from the
 * placeholder resource each time it is composed. The restart scope recomposes with the same three
 * arguments.
 */
package ui.components;

import a1.l1_2;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.b1_2;
import androidx.compose.material3.e1_2;
import androidx.compose.material3.i0_2;
import androidx.compose.material3.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import dev.icerock.moko.resources.StringResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoundedTextFieldKt {
    public static final void RoundedTextField(final String value, final StringResource placeholder, final Function1 onValueChange, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer composer = parentComposer.startRestartGroup(1358223299);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1358223299, changed, -1, "talsavik.example.talsavik.shared.ui.components.RoundedTextField (RoundedTextField.kt:25)");
        }
        b1_2 textFieldDefaults = b1_2.a;
        l1_2.a_2 colorCompanion = l1_2.b;
        long fieldColor = colorCompanion.f();
        // fieldColor and the fifth argument both come from colorCompanion.f(), and the twelfth and
        // thirteenth arguments from colorCompanion.d(); every other long is 0.
        a1_2 colors = textFieldDefaults.c(0L, 0L, 0L, 0L, colorCompanion.f(), fieldColor, 0L, 0L, 0L, 0L, null, colorCompanion.d(), colorCompanion.d(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 221184,
                432, 0, 0, 3072, 2147477455, 4095);
        a0.f_2 shape = a0.g_2.c(h2.h_2.g(60));
        // value's change bits pass straight through (changed & 14), and onValueChange's move from
        // the third slot (896) to e1_2.a's second (112) by shifting right 3. 12583296 is 384 |
        // 12582912, that is 6<<6 and 6<<21, marking the modifier and the placeholder lambda
        // static. The second word, 12582912, marks the true argument (slot 17) static.
        e1_2.a(value, onValueChange, androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.e_2.o(Modifier.Companion, h2.h_2.g(250)), h2.h_2.g(50)), 0.0f, 1, null), false, false, null, null, ComposableLambdaKt.composableLambda(composer, -1300471554, true, new Function2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // 11 keeps the force bit and bits 2 and 8; a result of exactly 2 means nothing
                // forces or changes the lambda, so its body is skipped.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1300471554, innerChanged, -1, "talsavik.example.talsavik.shared.ui.components.RoundedTextField.<anonymous> (RoundedTextField.kt:29)");
                }
                // The placeholder text is looked up from the captured placeholder resource on each
                // run of the lambda.
                i1_2.b(xd.b_2.a(placeholder, innerComposer, 8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c(innerComposer, i0_2.b).a(), innerComposer, 0, 0, 65534);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, colors, composer, (changed & 14) | 12583296 | ((changed >> 3) & 112), 12582912, 0, 1965944);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the group is invalidated, the same value, placeholder and onValueChange are passed
        // back in with the force bit set, so the field is emitted again rather than skipped.
        if (scope != null) {
            // Recomposes with the same arguments when invalidated
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    RoundedTextFieldKt.RoundedTextField(value, placeholder, onValueChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
