/*
 * Draws one selectable dropdown row: a clickable, padded box containing a row of the item's image,
 * a spacer and its title. The content color is chosen from enabled and selected, then provided as
 * LocalContentColor around the content lambda, so content that reads that local picks it up.
 * Inside, a remembered ClickForwarder wraps onClick, and the box and row nodes are built by hand
 * with matching start and end calls on the composer. A restart lambda at the end reruns the call
 * with the same arguments.
 */
package ui.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;

public abstract class DropdownItemWithIconKt {
    /**
     * No skip check is made at this level, so every call or restart runs the color choice and the
     * provider; only the content lambda can skip.
     */
    public static final void DropdownItemWithIcon(final ListItem item, final boolean selected, final boolean enabled, final Function0 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-862420031);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-862420031, changed, -1, "talsavik.sample.example.talsavik.shared.ui.components.DropdownItemWithIcon (DropdownItemWithIcon.kt:31)");
        }
        // Content color: dimmed when disabled, primary when selected, on-surface otherwise
        long contentColor;
        // enabled is tested first, so a disabled item takes the 0.38 branch even when selected;
        // for example, enabled=false with selected=true takes the first branch.
        if (!enabled) {
            // Each branch opens its own replaceable group key, so the composer keeps the color
            // lookups of the three branches apart when enabled or selected flips.
            startRestartGroup.startReplaceableGroup(-653031145);
            contentColor = Color.o(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).p(), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
            startRestartGroup.endReplaceableGroup();
        } else if (selected) {
            startRestartGroup.startReplaceableGroup(-653031074);
            contentColor = Color.o(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).v(), 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-653031005);
            contentColor = Color.o(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).p(), 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
            startRestartGroup.endReplaceableGroup();
        }
        final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
                super(2);
            }

            public final void invoke(Composer composer2, int changed2) {
                // The body is skipped only when the bits picked by 11 read 2, so a set bit 0
                // always rebuilds it.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-391805183, changed2, -1, "talsavik.sample.example.talsavik.shared.ui.components.DropdownItemWithIcon.<anonymous> (DropdownItemWithIcon.kt:39)");
                }
                Modifier.Companion companion = Modifier.Companion;
                boolean clickEnabled = enabled;
                Function0 clickHandler = onClick;
                // Remember the click forwarder while the handler stays the same
                composer2.startReplaceableGroup(1157296644);
                // changed and rememberedValue each read the next slot of this group, so their
                // order has to stay fixed for the stored handler and forwarder to line up across
                // compositions.
                boolean handlerChanged = composer2.changed(clickHandler);
                Object rememberedClick = composer2.rememberedValue();
                // A new forwarder is stored on the first composition, when the slot is empty, or
                // when a different onClick arrives; otherwise the stored one is reused, so the
                // clickable modifier receives the same handler object.
                if (handlerChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new ClickForwarder(clickHandler);
                    composer2.updateRememberedValue(rememberedClick);
                }
                composer2.endReplaceableGroup();
                // enabled and the remembered forwarder, not onClick itself, are handed to
                // ClickableKt.e.
                Modifier modifierClickable = SizeKt.f(ClickableKt.e(companion, clickEnabled, null, null, (Function0) rememberedClick, 6, null), 0.0f, 1, null);
                // The same 16 is passed to PaddingKt.i for the box and to the spacer between image
                // and title.
                float spacing = 16;
                Modifier modifierPadding = PaddingKt.i(modifierClickable, Dp.g(spacing));
                ListItem listItem = item;
                composer2.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                // Box node: its measure policy, composition locals and key hash are written onto
                // it, and then the padded modifier is materialized onto it.
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.g(), false, composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node is started so they
                // can be written onto it afterwards.
                int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 constructor = companion2.getConstructor();
                Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
                // Nodes are emitted only when the composer's applier is an Applier; otherwise
                // ComposablesKt.invalidApplier is called first.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startNode();
                // On first composition the node is created with the ComposeUiNode constructor; on
                // later ones the existing node is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer boxUpdater = Updater.a(composer2);
                Updater.b(boxUpdater, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.b(boxUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is stored and applied only when the node is new or the stored hash
                // differs, so an unchanged hash costs no update.
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                    boxUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
                }
                // The modifier chain built above is applied to the box only after its node fields
                // are set.
                function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                Modifier modifierFillMaxHeight = SizeKt.d(companion, 0.0f, 1, null);
                Alignment.Vertical verticalAlignment = alignment.c();
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.e();
                composer2.startReplaceableGroup(693286680);
                // The row repeats the box's node steps, using a row measure policy built from the
                // chosen arrangement and alignment and the modifier from SizeKt.d.
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                Function0 constructor2 = companion2.getConstructor();
                Function3 function3MaterializerOf2 = LayoutKt.materializerOf(modifierFillMaxHeight);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                Composer rowUpdater = Updater.a(composer2);
                Updater.b(rowUpdater, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.b(rowUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                    rowUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
                }
                function3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The item's image goes through xd.a_2.a to become a painter, and the title
                // doubles as its content description.
                ImageKt.Image(xd.a_2.a(listItem.getImage(), composer2, 8), listItem.getTitle(), SizeKt.k(companion, Dp.g(30)), null, null, 0.0f, null, composer2, 392, 120);
                SpacerKt.Spacer(SizeKt.o(companion, Dp.g(spacing)), composer2, 6);
                TextKt.b(listItem.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).a(), composer2, 0, 0, 65534);
                // The closings mirror the openings in reverse: row content group, row node, the
                // row's two groups, box content group, box node, then the box's two groups. A
                // mismatch would leave the composer's groups unbalanced.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // contentColor is provided as LocalContentColor to everything the content lambda composes;
        // the lambda is keyed -391805183, the same key as its trace event.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(Color.g(contentColor))}, ComposableLambdaKt.composableLambda(startRestartGroup, -391805183, true, new ContentLambda()), startRestartGroup, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The rerun passes the same captured arguments with bit 0 of changed set.
                    DropdownItemWithIconKt.DropdownItemWithIcon(item, selected, enabled, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
