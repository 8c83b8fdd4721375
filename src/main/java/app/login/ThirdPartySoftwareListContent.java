/*
 * Fills the lazy column of the third-party software screen with one item per list entry. Each item
 * is drawn by a ThirdPartySoftwareItemContent that shares the captured list, click callback and
 * change flags.
 */
package app.login;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

final class ThirdPartySoftwareListContent extends Lambda implements Function1 {
    final int $changed;
    final Function1<? super String, Unit> $onClickThirdPartySoftware;
    final ImmutableList<ListItem> $thirdPartySoftware;

    ThirdPartySoftwareListContent(ImmutableList<ListItem> thirdPartySoftware, Function1<? super String, Unit> onClickThirdPartySoftware, int changed) {
        super(1);
        this.$thirdPartySoftware = thirdPartySoftware;
        this.$onClickThirdPartySoftware = onClickThirdPartySoftware;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * An empty list registers zero items. Mask 6 leaves key and contentType at their defaults, so
     * the two nulls are not used, and the item lambda is wrapped under the same key that
     * ItemContent traces with.
     */
    public final void invoke(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyListScope.items$default(LazyColumn, this.$thirdPartySoftware.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-1215391166, true, new ThirdPartySoftwareItemContent(this.$thirdPartySoftware, this.$onClickThirdPartySoftware, this.$changed)), 6, null);
    }
}
