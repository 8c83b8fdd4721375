/*
 * Draws a fixed maintenance screen in Compose: a column filled with the maintenance background
 * colour, centred horizontally, holding a header image and a text. Both the image description and
 * the text come from the same string resource. With no parameters, its only input is the changed
 * word, and it skips itself on recomposition unless that word forces a run.
 */
package app.login;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;

import talsavik.enoler.es.talsavik.MR;

/**
 * Holds one stateless composable, so no state is shared between calls.
 */
public abstract class MaintenanceScreenKt {

	/**
	 * changed only ever needs bit 0 here, since there are no parameters to describe.
	 */
	public static final void MaintenanceScreen(Composer composer, final int changed) {
		Composer localComposer2 = composer.startRestartGroup(-1493337140);
		// The body runs on any non-zero changed, such as the 1 set by the restart lambda, or when
		// the composer cannot skip. Otherwise skipToGroupEnd keeps the previous output.
		if (changed != 0 || !localComposer2.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1493337140, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.MaintenanceScreen (MaintenanceScreen.kt:23)");
			}

			Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
			Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.b();
			Modifier localModifier = Modifier.Companion;
			Modifier background = BackgroundKt.b(
					SizeKt.d(localModifier, 0.0f, 1, null),
					AppColors.getMaintenanceBackground(),
					null,
					2,
					null
			);

			// Layout groups opened here are closed in reverse order after the children, and the
			// counts must match.
			localComposer2.startReplaceableGroup(-483455358);
			MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, localComposer2, 54);
			localComposer2.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer2, 0);
			CompositionLocalMap localMap = localComposer2.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> constructor = companion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(background);
			if (!(localComposer2.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			localComposer2.startReusableNode();

			// First composition creates the column node; later passes reuse it.
			if (localComposer2.getInserting()) {
				localComposer2.createNode(constructor);
			} else {
				localComposer2.useNode();
			}

			Composer updateRegistration = Updater.a(localComposer2);
			Updater.b(updateRegistration, layoutPolicy, companion.getSetMeasurePolicy());
			Updater.b(updateRegistration, localMap, companion.getSetResolvedCompositionLocals());

			Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
			// The key hash is written to the node only when inserting or when it differs from the
			// remembered one.
			if (updateRegistration.getInserting() || !Intrinsics.areEqual(updateRegistration.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
				updateRegistration.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				updateRegistration.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			}

			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(localComposer2)), localComposer2, 0);
			localComposer2.startReplaceableGroup(2058660585);

			Painter painterResource = xd.a_2.a(MR.images.INSTANCE.getHeader(), localComposer2, 8);
			String maintenanceStringResource = xd.b_2.a(MR.strings.INSTANCE.getMaintenance(), localComposer2, 8);
			// The maintenance string serves as the image's content description, so accessibility
			// services read the same text that is shown below it.
			ImageKt.Image(painterResource, maintenanceStringResource, null, null, null, 0.0f, null, localComposer2, 8, 124);

			// The same resource is read a second time for the visible text, so both uses always
			// show the same string.
			String maintenanceStringResource2 = xd.b_2.a(MR.strings.INSTANCE.getMaintenance(), localComposer2, 8);
			FontFamily fontFamily = FontFamily.Companion.b();
			long sp2 = TextUnitKt.e(25);
			long textColor = Color.Companion.f();
			int textAlign = TextAlign.Companion.a();

			TextKt.b(
					maintenanceStringResource2,
					PaddingKt.i(localModifier, Dp.g(20)),
					textColor,
					sp2,
					null,
					null,
					fontFamily,
					0L,
					null,
					TextAlign.g(textAlign),
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					localComposer2,
					3504,
					0,
					130480
			);

			// Closes the content group, the node and both layout groups in reverse of opening,
			// before the trace ends.
			localComposer2.endReplaceableGroup();
			localComposer2.endNode();
			localComposer2.endReplaceableGroup();
			localComposer2.endReplaceableGroup();

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		} else {
			localComposer2.skipToGroupEnd();
		}

		// A null scope means no restart is needed. Otherwise the lambda re-runs with changed | 1,
		// which is non-zero, so the body always runs on that pass.
		ScopeUpdateScope scopeUpdateScope = localComposer2.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int flags) {
					MaintenanceScreenKt.MaintenanceScreen(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			});
		}
	}
}
