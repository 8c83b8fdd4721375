/*
 * Composes one row of the third-party software list: for each index the lazy list composes, it
 * shows the entry at that index through ListItemWithIconAndSubtitle and hands over the click
 * callback. The list, callback and change flags are captured when ThirdPartySoftwareListContent
 * creates it.
 */
package app.login;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.components.ListItemWithIconAndSubtitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

final class ThirdPartySoftwareItemContent extends Lambda implements Function4 {
    final int $changed;
    final Function1<? super String, Unit> $onClickThirdPartySoftware;
    final ImmutableList<ListItem> $thirdPartySoftware;

    ThirdPartySoftwareItemContent(ImmutableList<ListItem> thirdPartySoftware, Function1<? super String, Unit> onClickThirdPartySoftware, int changed) {
        super(4);
        this.$thirdPartySoftware = thirdPartySoftware;
        this.$onClickThirdPartySoftware = onClickThirdPartySoftware;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemContent((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }


    /**
     * Only the index is compared; the item scope's slot is never checked. The body is skipped when
     * the masked bits equal 144 and the composer is skipping.
     */
    public final void ItemContent(LazyItemScope items, int index, Composer composer, int dirty) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 721) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1215391166, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ThirdPartySoftwareUI.<anonymous>.<anonymous>.<anonymous> (ThirdPartySoftwareScreen.kt:38)");
            }
            // index stays within 0 to size - 1 because the list registers exactly size() items.
            // changed & 112 is the callback's slot in ThirdPartySoftwareUI, bits 4-6, which is
            // also its slot in this call.
            ListItemWithIconAndSubtitleKt.ListItemWithIconAndSubtitle(this.$thirdPartySoftware.get(index), this.$onClickThirdPartySoftware, composer, (this.$changed & 112) | 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
