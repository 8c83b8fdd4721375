/*
 * Emits one list row for a ListItem as three nested layout nodes. The outer node, whose modifier
 * gets a click handler only when the item has a URL, holds a node with the item's image, a k0_2.a
 * element and a column of title and subtitle texts, plus a trailing image only when the URL is
 * present. Each node follows the same steps: take a measure policy, open groups, create or reuse
 * the node, write the measure policy, composition locals and key hash into it, apply the modifier,
 * then emit children. Afterwards the groups and nodes are closed in reverse order.
 */
package ui.components;

import androidx.compose.material3.i1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import j0.l2_2;
import j0.n3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s.t_2;

import v.g0_2;
import v.i0_2;
import v.k0_2;

import talsavik.enoler.es.talsavik.MR$images;
import talsavik.enoler.es.talsavik.MR$strings;
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

public abstract class ListItemWithIconAndSubtitleKt {
    /**
     * The item must carry a non-null subtitle. A null one fails at the checkNotNull further down,
     * after the image and title have already been emitted.
     */
    public static final void ListItemWithIconAndSubtitle(final ListItem item, final Function1 onClick, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-338433932);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-338433932, changed, -1, "talsavik.example.talsavik.shared.ui.components.ListItemWithIconAndSubtitle (ListItemWithIconAndSubtitle.kt:29)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.e_2.f(companion, 0.0f, 1, null), h2.h_2.g(16));
        // Only items with a link react to clicks
        if (item.getUrl() != null) {
            // The handler captures item and onClick and forwards the whole item, not just its URL;
            // without a URL the outer node gets no click handler and does not react to clicks.
            boxModifier = androidx.compose.foundation.e_2.e(boxModifier, false, null, null, new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(item);
                    return Unit.INSTANCE;
                }
            }, 7, null);
            Unit unit = Unit.INSTANCE;
        }
        composer.startReplaceableGroup(733328855);
        v0.b_2.a_2 alignment = v0.b_2.a;
        // The measure policy is obtained before the node groups open because it is written into
        // the node right after the node is created.
        MeasurePolicy boxMeasurePolicy = v.f_2.h(alignment.g(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash and the composition locals are read from the current position
        // before the node is created, so they describe this node's place in the tree.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 boxFactory = uiNode.getConstructor();
        Function3 boxContent = LayoutKt.materializerOf(boxModifier);
        // Nodes can only be emitted through an Applier; otherwise invalidApplier is called before
        // any node work.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on later passes the
        // existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = n3_2.a(composer);
        n3_2.b(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        n3_2.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 boxKeyHashSetter = uiNode.getSetCompositeKeyHash();
        // The key hash is written into the node only when inserting or when it differs from the
        // remembered value, so an unchanged position does not call the setter on every
        // recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxKeyHashSetter);
        }
        // The modifier is applied to the node before any children are emitted into it.
        boxContent.invoke(l2_2.a(l2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        v.g_2 boxScope = v.g_2.a;
        Modifier rowModifier = androidx.compose.foundation.layout.e_2.d(companion, 0.0f, 1, null);
        v0.b_2.c_2 verticalAlignment = alignment.c();
        v.b_2 arrangement = v.b_2.a;
        v.b_2.d_2 horizontalArrangement = arrangement.e();
        composer.startReplaceableGroup(693286680);
        // 54 is 6 | 48, marking both arguments static, so the composer does not compare them.
        MeasurePolicy rowMeasurePolicy = v.f0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 rowFactory = uiNode.getConstructor();
        Function3 rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = n3_2.a(composer);
        n3_2.b(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        n3_2.b(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 rowKeyHashSetter = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
        }
        rowContent.invoke(l2_2.a(l2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        i0_2 rowScope = i0_2.a;
        t_2.a(xd.a_2.a(item.getImage(), composer, 8), item.getTitle(), androidx.compose.foundation.layout.e_2.o(companion, h2.h_2.g(35)), null, null, 0.0f, null, composer, 392, 120);
        k0_2.a(androidx.compose.foundation.layout.e_2.o(companion, h2.h_2.g(16)), composer, 6);
        // columnModifier is built with rowScope as its receiver, so it has to be created inside
        // the middle node's content.
        Modifier columnModifier = g0_2.a(rowScope, companion, 1.0f, false, 2, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = v.h_2.a(arrangement.f(), alignment.e(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 columnFactory = uiNode.getConstructor();
        Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = n3_2.a(composer);
        n3_2.b(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        n3_2.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 columnKeyHashSetter = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
        }
        columnContent.invoke(l2_2.a(l2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        v.k_2 columnScope = v.k_2.a;
        String title = item.getTitle();
        androidx.compose.material3.i0_2 theme = androidx.compose.material3.i0_2.a;
        int themeStable = androidx.compose.material3.i0_2.b;
        i1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, themeStable).a(), composer, 0, 0, 65534);
        String subtitle = item.getSubtitle();
        // Throws NullPointerException for a null subtitle, which leaves this composition pass
        // unfinished.
        Intrinsics.checkNotNull(subtitle);
        i1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, themeStable).c(), composer, 0, 0, 65534);
        // The column's content group, node and node group close here, followed by its outer group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        String url = item.getUrl();
        // The trailing image sits in its own replaceable group so that items with and without a
        // URL keep the slot layout in step; the URL is read a second time here and should match
        // the check above.
        composer.startReplaceableGroup(369009088);
        if (url != null) {
            // The trailing image's description text comes from the untitled string resource, not
            // from the item.
            t_2.a(xd.a_2.a(MR$images.INSTANCE.getIc_open_in_new(), composer, 8), xd.b_2.a(MR$strings.INSTANCE.getUntitled(), composer, 8), null, null, null, 0.0f, null, composer, 8, 124);
            Unit unit = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        // Closes the middle node's content group, node, node group and outer group, then the same
        // four for the outer node; each end matches a start above in reverse order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart scope is null when nothing read in this group can invalidate it, and then no
        // restart lambda is set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when invalidated
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // The force bit makes the restarted call run the body again with the original
                    // item and onClick.
                    ListItemWithIconAndSubtitleKt.ListItemWithIconAndSubtitle(item, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
