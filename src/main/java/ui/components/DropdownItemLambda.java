/*
 * Adapts the six-argument item callback used by the composable singleton to DropdownItemWithIcon.
 * The generic invoke unboxes the booleans and the flag int. The typed invoke forwards item,
 * selection, enabled state and click handler unchanged.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

final class DropdownItemLambda extends Lambda implements Function6 {

    public static final DropdownItemLambda INSTANCE = new DropdownItemLambda();

    DropdownItemLambda() {
        super(6);
    }

    public final void invoke(ListItem item, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1668127633, changed, -1, "talsavik.sample.example.talsavik.shared.ui.components.ComposableSingletons$DropdownKt.lambda-1.<anonymous> (Dropdown.kt:53)");
        }
        // The selected, enabled and onClick slots keep their masks because the four leading
        // parameters line up with DropdownItemWithIcon's; item's slot is set to 8 instead of the
        // caller's bits.
        DropdownItemWithIconKt.DropdownItemWithIcon(item, selected, enabled, onClick, composer, (changed & 112) | 8 | (changed & 896) | (changed & 7168));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        invoke((ListItem) obj, ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue(), (Function0) obj4, (Composer) obj5, ((Number) obj6).intValue());
        return Unit.INSTANCE;
    }
}
