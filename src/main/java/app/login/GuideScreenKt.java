/*
 * Builds the first-run guide screen in Compose by driving the runtime directly. GuideScreen draws
 * GuideUI and then the ShowSelectCountry dialog. GuideUI places a header above a content area that
 * shows a progress indicator, the nickname step or the origin step. Each function opens a restart
 * group, traces only while tracing is active, and registers a lambda that re-runs it with the same
 * arguments. Each changed word gives every parameter three bits after bit 0, so the shifts and
 * masks move a caller's bits into the slot the callee uses for that value. Composer start and end
 * calls must stay balanced and in order.
 */
package app.login;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ui.components.AlertDialog2;
import ui.components.ButtonKt;
import components.DropdownKt;
import ui.components.RoundedTextFieldKt;

import dev.icerock.moko.resources.StringResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;

import talsavik.enoler.es.talsavik.MR;

import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

/**
 * Holds only static composable functions with no fields, so the calls share nothing but the
 * composer passed in.
 */
public abstract class GuideScreenKt {

	/**
	 * Emits a title, a column holding the nickname field and an optional subtitle, and a next
	 * button, all as children of whatever layout the caller is building; the button calls
	 * onClickFinish.
	 */
	public static final void GuideNickname(
			final String nickname,
			final StringResource preSubtitle,
			final Function1<? super String, Unit> onNicknameChanged,
			final Function0<Unit> onClickFinish,
			Composer composer,
			final int changed
	) {
		// These checks throw before any group is opened, so a null argument never leaves the
		// composer with an unclosed group.
		Intrinsics.checkNotNullParameter(nickname, "nickname");
		Intrinsics.checkNotNullParameter(onNicknameChanged, "onNicknameChanged");
		Intrinsics.checkNotNullParameter(onClickFinish, "onClickFinish");

		// The key identifies this function's group in the slot table; the matching endRestartGroup
		// at the end returns the scope used to recompose it.
		Composer startRestartGroup = composer.startRestartGroup(-1656885581);
		// Trace start and end are paired and run only while a trace is active, so removing one
		// without the other corrupts the trace.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1656885581, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GuideNickname (GuideScreen.kt:133)");
		}

		long textColor = Color.Companion.f();
		// The trailing integers are flag words for the callee and must be kept in step with the
		// argument list if arguments are added or removed.
		TextKt.b(
				xd.b_2.a(MR.strings.INSTANCE.getSelect_nickname(), startRestartGroup, 8),
				null,
				textColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).m(),
				startRestartGroup,
				384,
				0,
				65530
		);

		// Opens the layout for the column that holds the text field and the subtitle, aligned top
		// and start, with no extra modifier.
		startRestartGroup.startReplaceableGroup(-483455358);
		Modifier.Companion modifier = Modifier.Companion;
		MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);

		startRestartGroup.startReplaceableGroup(-1323940314);
		// The key hash and the current composition locals are read before the node exists so they
		// can be written into it once it is created or reused.
		int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
		CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();

		ComposeUiNode.Companion companion = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier);

		// Fails fast when the composer is not building a node tree, before any node is created.
		if (!(startRestartGroup.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		startRestartGroup.startReusableNode();

		// On first composition a new layout node is created; on later passes the existing node is
		// reused, so the column keeps its identity.
		if (startRestartGroup.getInserting()) {
			startRestartGroup.createNode(constructor);
		} else {
			startRestartGroup.useNode();
		}

		Composer updateRegistration = Updater.a(startRestartGroup);
		Updater.b(updateRegistration, columnPolicy, companion.getSetMeasurePolicy());
		Updater.b(updateRegistration, localMap, companion.getSetResolvedCompositionLocals());

		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
		// The key hash is kept as a remembered value and written to the node only when inserting
		// or when it differs from the stored one, so an unchanged hash costs no node update.
		if (updateRegistration.getInserting() || !Intrinsics.areEqual(updateRegistration.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
			updateRegistration.updateRememberedValue(Integer.valueOf(compositeKeyHash));
			updateRegistration.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
		}

		// Applies the modifier to the node before the column's children are emitted.
		materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
		startRestartGroup.startReplaceableGroup(2058660585);
		StringResource nicknameLabel = MR.strings.INSTANCE.getNickname();

		// Remembers the text change callback, keyed on onNicknameChanged
		startRestartGroup.startReplaceableGroup(1157296644);
		// changed compares the callback with the one seen last pass. A new wrapper is built only
		// when it differs or nothing is stored yet, so RoundedTextField gets the same instance
		// across passes while the callback stays the same.
		boolean keyChanged = startRestartGroup.changed(onNicknameChanged);
		Object nicknameChangedCallback = startRestartGroup.rememberedValue();
		if (keyChanged || nicknameChangedCallback == Composer.Companion.getEmpty()) {
			nicknameChangedCallback = new Function1() {
				@Override
				public Object invoke(Object p1) {
					invoke((String) p1);
					return Unit.INSTANCE;
				}

				public final void invoke(String it) {
					// A null text is rejected here before it reaches onNicknameChanged.
					Intrinsics.checkNotNullParameter(it, "it");
					onNicknameChanged.invoke(it);
				}
			};
			startRestartGroup.updateRememberedValue(nicknameChangedCallback);
		}
		startRestartGroup.endReplaceableGroup();
		// changed & 14 passes the nickname's own three bits through as the field's first slot, and
		// 64 sets a fixed bit in the second slot, the label.
		RoundedTextFieldKt.RoundedTextField(nickname, nicknameLabel, (Function1) nicknameChangedCallback, startRestartGroup, changed & 14 | 64);
		// This group is opened whether or not a subtitle is shown, so both outcomes keep the same
		// slot-table shape around the if.
		startRestartGroup.startReplaceableGroup(-508038449);

		// A null preSubtitle shows nothing. GuideUI passes nicknameError here, so the subtitle
		// appears only while an error resource is set.
		if (preSubtitle != null) {
			long subtitleColor = Color.Companion.c();
			TextKt.b(
					xd.b_2.a(preSubtitle, startRestartGroup, 8),
					PaddingKt.m(modifier, Dp.g(15), Dp.g(10), 0.0f, 0.0f, 12, null),
					subtitleColor,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).j(),
					startRestartGroup,
					432,
					0,
					65528
			);
		}

		// Closes, in reverse of opening, the subtitle group, the content group, the column node
		// and the two layout groups opened before it.
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endNode();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();

		// The button is emitted after the column closes, so it sits beside the column in the
		// caller's layout. (changed << 3) & 57344 moves onClickFinish from bits 10–12, its fourth
		// slot here, to bits 13–15, the fifth slot, where Button takes its callback.
		ButtonKt.Button(
				AppColors.getButtonColor(),
				xd.b_2.a(MR.strings.INSTANCE.getSiguiente(), startRestartGroup, 8),
				250,
				0,
				onClickFinish,
				startRestartGroup,
				((changed << 3) & 57344) | 390,
				8
		);

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		// endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
		// re-runs this function with the captured arguments, and changed | 1 sets bit 0 so the
		// re-run recomposes instead of skipping.
		ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int flags) {
					GuideScreenKt.GuideNickname(nickname, preSubtitle, onNicknameChanged, onClickFinish, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			});
		}
	}

	/**
	 * Emits a title, a country dropdown and a next button. Picking an item calls
	 * onDropdownItemSelected with an index and a string, and the button calls onClickNext.
	 */
	public static final void GuideOrigin(
			final int selectedCountryIndex,
			final ei.b_2 countries,
			final Function2<? super Integer, ? super String, Unit> onDropdownItemSelected,
			final Function0<Unit> onClickNext,
			Composer composer,
			final int changed
	) {
		Intrinsics.checkNotNullParameter(countries, "countries");
		Intrinsics.checkNotNullParameter(onDropdownItemSelected, "onDropdownItemSelected");
		Intrinsics.checkNotNullParameter(onClickNext, "onClickNext");

		Composer startRestartGroup = composer.startRestartGroup(1106963317);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1106963317, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GuideOrigin (GuideScreen.kt:170)");
		}

		long textColor = Color.Companion.f();
		TextKt.b(
				xd.b_2.a(MR.strings.INSTANCE.getPais_origen(), startRestartGroup, 8),
				null,
				textColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).m(),
				startRestartGroup,
				384,
				0,
				65530
		);

		String countryLabel = xd.b_2.a(MR.strings.INSTANCE.getPais(), startRestartGroup, 8);
		// (changed << 18) & 3670016 moves selectedCountryIndex from bits 1–3 to bits 19–21,
		// Dropdown's seventh slot. (changed << 15) & 29360128 moves the selection callback from
		// bits 7–9 to bits 22–24, its eighth slot. The index is passed on without any range check
		// here.
		DropdownKt.Dropdown(
				SizeKt.o(Modifier.Companion, Dp.g(250)),
				countryLabel,
				null,
				countries,
				false,
				null,
				selectedCountryIndex,
				onDropdownItemSelected,
				null,
				startRestartGroup,
				((changed << 18) & 3670016) | 4102 | ((changed << 15) & 29360128),
				308
		);

		// Same shift as the nickname step: onClickNext moves from the fourth slot to the fifth,
		// Button's callback slot.
		ButtonKt.Button(
				AppColors.getButtonColor(),
				xd.b_2.a(MR.strings.INSTANCE.getSiguiente(), startRestartGroup, 8),
				250,
				0,
				onClickNext,
				startRestartGroup,
				((changed << 3) & 57344) | 390,
				8
		);

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int flags) {
					GuideScreenKt.GuideOrigin(selectedCountryIndex, countries, onDropdownItemSelected, onClickNext, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			});
		}
	}

	/**
	 * Draws GuideUI and then the error dialog, so the dialog is emitted last. Twelve value
	 * parameters need more than the ten slots one int holds (bits 1–30), so changed covers the
	 * first ten and changed1 the last two.
	 */
	public static final void GuideScreen(
			final boolean isUserSelectingOrigin,
			final boolean hasCompletedGuide,
			final StringResource nicknameError,
			final boolean showSelectCountryErrorDialog,
			final ei.b_2 countries,
			final int selectedCountryIndex,
			final String nickname,
			final Function2<? super Integer, ? super String, Unit> onOriginSelected,
			final Function0<Unit> onClickFinish,
			final Function0<Unit> onClickNext,
			final Function1<? super String, Unit> onNicknameChanged,
			final Function0<Unit> onCloseSelectCountryDialog,
			Composer composer,
			final int changed,
			final int changed1
	) {
		Intrinsics.checkNotNullParameter(countries, "countries");
		Intrinsics.checkNotNullParameter(nickname, "nickname");
		Intrinsics.checkNotNullParameter(onOriginSelected, "onOriginSelected");
		Intrinsics.checkNotNullParameter(onClickFinish, "onClickFinish");
		Intrinsics.checkNotNullParameter(onClickNext, "onClickNext");
		Intrinsics.checkNotNullParameter(onNicknameChanged, "onNicknameChanged");
		Intrinsics.checkNotNullParameter(onCloseSelectCountryDialog, "onCloseSelectCountryDialog");

		Composer startRestartGroup = composer.startRestartGroup(45020896);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(45020896, changed, changed1, "talsavik.enoler.es.talsavik.shared.ui.screen.GuideScreen (GuideScreen.kt:47)");
		}

		// GuideUI has no showSelectCountryErrorDialog, so every parameter after it sits one slot
		// lower there, and shifting right by three lines them up. For example, nickname is
		// GuideScreen's seventh parameter at bits 19–21; after the shift it lands at bits 16–18,
		// GuideUI's sixth slot, which mask 458752 keeps.
		int shiftedChanged = changed >> 3;

		// changed1 << 21 & 29360128 moves onNicknameChanged from the first slot of the second word
		// to bits 22–24, GuideUI's eighth slot. onClickFinish and onClickNext keep bits 25–30
		// unshifted because they hold the same slots in both functions. 4608 sets fixed bits for
		// nicknameError and countries instead of forwarding theirs.
		GuideUI(
				isUserSelectingOrigin,
				hasCompletedGuide,
				nicknameError,
				countries,
				selectedCountryIndex,
				nickname,
				onOriginSelected,
				onNicknameChanged,
				onClickFinish,
				onClickNext,
				startRestartGroup,
				changed & 14 | 4608 | changed & 112 | 57344 & shiftedChanged | 458752 & shiftedChanged | shiftedChanged & 3670016
						| changed1 << 21 & 29360128 | 234881024 & changed | 1879048192 & changed
		);

		// changed >> 9 & 14 brings showSelectCountryErrorDialog down from bits 10–12 to bits 1–3.
		// changed1 & 112 keeps onCloseSelectCountryDialog in bits 4–6, the second slot in both
		// words.
		ShowSelectCountry(showSelectCountryErrorDialog, onCloseSelectCountryDialog, startRestartGroup, changed >> 9 & 14 | changed1 & 112);

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				// Both words are passed back, but only the first gets bit 0 forced, since one
				// force bit is enough.
				public final void invoke(Composer restartComposer, int flags) {
					GuideScreenKt.GuideScreen(
							isUserSelectingOrigin,
							hasCompletedGuide,
							nicknameError,
							showSelectCountryErrorDialog,
							countries,
							selectedCountryIndex,
							nickname,
							onOriginSelected,
							onClickFinish,
							onClickNext,
							onNicknameChanged,
							onCloseSelectCountryDialog,
							restartComposer,
							RecomposeScopeImplKt.updateChangedFlags(changed | 1),
							RecomposeScopeImplKt.updateChangedFlags(changed1)
					);
				}
			});
		}
	}

	/**
	 * Lays out a column with the app background and horizontally centred children. The column is
	 * split by weight into a header area and a content area, and the content area shows one guide
	 * state at a time.
	 */
	public static final void GuideUI(
			final boolean isUserSelectingOrigin,
			final boolean hasCompletedGuide,
			final StringResource nicknameError,
			final ei.b_2 countries,
			final int selectedCountryIndex,
			final String nickname,
			final Function2<? super Integer, ? super String, Unit> onOriginSelected,
			final Function1<? super String, Unit> onNicknameChanged,
			final Function0<Unit> onClickFinish,
			final Function0<Unit> onClickNext,
			Composer composer,
			final int changed
	) {
		Intrinsics.checkNotNullParameter(countries, "countries");
		Intrinsics.checkNotNullParameter(nickname, "nickname");
		Intrinsics.checkNotNullParameter(onOriginSelected, "onOriginSelected");
		Intrinsics.checkNotNullParameter(onNicknameChanged, "onNicknameChanged");
		Intrinsics.checkNotNullParameter(onClickFinish, "onClickFinish");
		Intrinsics.checkNotNullParameter(onClickNext, "onClickNext");

		Composer startRestartGroup = composer.startRestartGroup(1113490104);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1113490104, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.GuideUI (GuideScreen.kt:78)");
		}

		Alignment.Companion alignment = Alignment.Companion;
		Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
		Modifier.Companion modifier = Modifier.Companion;
		Modifier background = BackgroundKt.b(SizeKt.d(modifier, 0.0f, 1, null), AppColors.getBackgroundColor(), null, 2, null);

		startRestartGroup.startReplaceableGroup(-483455358);
		Arrangement arrangement = Arrangement.INSTANCE;
		MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startRestartGroup, 48);
		startRestartGroup.startReplaceableGroup(-1323940314);
		int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
		CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();

		ComposeUiNode.Companion companion = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(background);

		if (!(startRestartGroup.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		startRestartGroup.startReusableNode();

		if (startRestartGroup.getInserting()) {
			startRestartGroup.createNode(constructor);
		} else {
			startRestartGroup.useNode();
		}

		Composer updateRegistration = Updater.a(startRestartGroup);
		Updater.b(updateRegistration, columnPolicy, companion.getSetMeasurePolicy());
		Updater.b(updateRegistration, localMap, companion.getSetResolvedCompositionLocals());

		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
		if (updateRegistration.getInserting() || !Intrinsics.areEqual(updateRegistration.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
			updateRegistration.updateRememberedValue(Integer.valueOf(compositeKeyHash));
			updateRegistration.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
		}

		materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
		startRestartGroup.startReplaceableGroup(2058660585);
		// Weights only work inside a column scope, so the scope instance of the outer column is
		// used to build both child modifiers.
		ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
		Alignment.Horizontal horizontalLayout = alignment.getCenterHorizontally();
		// The header column arranges its child at the bottom, so GuideHeader sits just above the
		// content column.
		Arrangement.Vertical backgroundArrangement = arrangement.getBottom();
		// Weights 1.0 here and 1.5 below split the outer column's height 1 : 1.5. Of 500 px, the
		// header column gets 200 and the content column gets 300.
		Modifier heightModifier = ColumnScope.weight$default(column, SizeKt.d(modifier, 0.0f, 1, null), 1.0f, false, 2, null);

		startRestartGroup.startReplaceableGroup(-483455358);
		MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(backgroundArrangement, horizontalLayout, startRestartGroup, 54);
		startRestartGroup.startReplaceableGroup(-1323940314);
		int currentCompAKey = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
		CompositionLocalMap compositionScope = startRestartGroup.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> createNode = companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerA = LayoutKt.b(heightModifier);

		if (!(startRestartGroup.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		startRestartGroup.startReusableNode();

		if (startRestartGroup.getInserting()) {
			startRestartGroup.createNode(createNode);
		} else {
			startRestartGroup.useNode();
		}

		Composer currentComposer = Updater.a(startRestartGroup);
		Updater.b(currentComposer, rowPolicy, companion.getSetMeasurePolicy());
		Updater.b(currentComposer, compositionScope, companion.getSetResolvedCompositionLocals());

		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHashA = companion.getSetCompositeKeyHash();
		if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), Integer.valueOf(currentCompAKey))) {
			currentComposer.updateRememberedValue(Integer.valueOf(currentCompAKey));
			currentComposer.apply(Integer.valueOf(currentCompAKey), setCompositeKeyHashA);
		}

		materializerA.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
		startRestartGroup.startReplaceableGroup(2058660585);
		// GuideHeader takes no parameters, so it receives a zero changed word.
		GuideHeaderKt.GuideHeader(startRestartGroup, 0);
		// Closes the header column's content group, node and two layout groups, in reverse of
		// opening, before the content column starts.
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endNode();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();

		Alignment.Horizontal columnLayout = alignment.getCenterHorizontally();
		Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
		Modifier dpModifier = ColumnScope.weight$default(column, SizeKt.d(modifier, 0.0f, 1, null), 1.5f, false, 2, null);

		startRestartGroup.startReplaceableGroup(-483455358);
		MeasurePolicy rowLayoutPolicy = ColumnKt.columnMeasurePolicy(rowArrangement, columnLayout, startRestartGroup, 54);
		startRestartGroup.startReplaceableGroup(-1323940314);
		int aggregatedSize = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
		CompositionLocalMap composableScope = startRestartGroup.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> buildUi = companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> nodeView = LayoutKt.b(dpModifier);

		if (!(startRestartGroup.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		startRestartGroup.startReusableNode();

		if (startRestartGroup.getInserting()) {
			startRestartGroup.createNode(buildUi);
		} else {
			startRestartGroup.useNode();
		}

		Composer destinationState = Updater.a(startRestartGroup);
		Updater.b(destinationState, rowLayoutPolicy, companion.getSetMeasurePolicy());
		Updater.b(destinationState, composableScope, companion.getSetResolvedCompositionLocals());

		Function2<ComposeUiNode, Integer, Unit> updateMeasureSetOp = companion.getSetCompositeKeyHash();
		if (destinationState.getInserting() || !Intrinsics.areEqual(destinationState.rememberedValue(), Integer.valueOf(aggregatedSize))) {
			destinationState.updateRememberedValue(Integer.valueOf(aggregatedSize));
			destinationState.apply(Integer.valueOf(aggregatedSize), updateMeasureSetOp);
		}

		nodeView.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
		startRestartGroup.startReplaceableGroup(2058660585);

		// hasCompletedGuide is checked first, so once it is true only the progress indicator
		// shows, whatever isUserSelectingOrigin says. Each branch has its own group key, so
		// switching branches replaces the old content's slots instead of matching them to the new
		// call.
		if (hasCompletedGuide) {
			startRestartGroup.startReplaceableGroup(-693509091);
			float thickness = Dp.g(5);
			ProgressIndicatorKt.a(
					null,
					AppColors.getDividerColor(),
					thickness,
					0L,
					0,
					startRestartGroup,
					432,
					25
			);
			startRestartGroup.endReplaceableGroup();

		} else {
			startRestartGroup.startReplaceableGroup(-693508910);
			if (isUserSelectingOrigin) {
				startRestartGroup.startReplaceableGroup(-693508868);
				// Shifting right by 15 brings nickname (bits 16–18), onNicknameChanged (22–24) and
				// onClickFinish (25–27) into GuideNickname's first, third and fourth slots. 64
				// sets a fixed bit for preSubtitle.
				GuideNickname(
						nickname,
						nicknameError,
						onNicknameChanged,
						onClickFinish,
						startRestartGroup,
						(((changed >> 15) & 14) | 64 | ((changed >> 15) & 896)) | ((changed >> 15) & 7168)
				);
				startRestartGroup.endReplaceableGroup();

			} else {
				startRestartGroup.startReplaceableGroup(-693508554);
				// Shifting right by 12 moves selectedCountryIndex from bits 13–15 to 1–3 and
				// onOriginSelected from 19–21 to 7–9. onClickNext needs a shift of 18, from 28–30
				// to 10–12, because it sits farther from its target slot. 64 sets a fixed bit for
				// countries.
				GuideOrigin(
						selectedCountryIndex,
						countries,
						onOriginSelected,
						onClickNext,
						startRestartGroup,
						(((changed >> 12) & 14) | 64 | ((changed >> 12) & 896)) | ((changed >> 18) & 7168)
				);
				startRestartGroup.endReplaceableGroup();
			}
			startRestartGroup.endReplaceableGroup();
		}

		// Closes the content column and then the outer column, each as content group, node and two
		// layout groups, mirroring the opening order exactly.
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endNode();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endNode();
		startRestartGroup.endReplaceableGroup();
		startRestartGroup.endReplaceableGroup();

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int flags) {
					GuideScreenKt.GuideUI(
							isUserSelectingOrigin,
							hasCompletedGuide,
							nicknameError,
							countries,
							selectedCountryIndex,
							nickname,
							onOriginSelected,
							onNicknameChanged,
							onClickFinish,
							onClickNext,
							restartComposer,
							RecomposeScopeImplKt.updateChangedFlags(changed | 1)
					);
				}
			});
		}
	}

	/**
	 * Shows an error-typed alert while showDialog is true, with title and message from string
	 * resources; closing it calls onCloseDialog. Unlike the other guide functions, it skips its
	 * body when its inputs are unchanged.
	 */
	public static final void ShowSelectCountry(
			final boolean showDialog,
			final Function0<Unit> onCloseDialog,
			Composer composer,
			final int changed
	) {
		Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");

		int dirty;

		Composer startRestartGroup = composer.startRestartGroup(53779431);

		// Zero bits for showDialog mean the caller did not say whether it changed, so the composer
		// compares it with last pass: 4 marks it changed, 2 marks it the same.
		if ((changed & 14) == 0) {
			dirty = changed | (startRestartGroup.changed(showDialog) ? 4 : 2);
		} else {
			dirty = changed;
		}

		// The callback is compared by instance in the second slot: 32 marks it changed, 16 the
		// same.
		if ((changed & 112) == 0) {
			dirty |= startRestartGroup.changedInstance(onCloseDialog) ? 32 : 16;
		}

		// Mask 91 keeps bit 0 and bits 1, 3, 4 and 6. With changed 0 and both inputs the same,
		// dirty is 2 | 16 = 18, so the body is skipped. If showDialog changed, dirty is 4 | 16 =
		// 20, 20 & 91 = 16, and the body runs. A restart passes changed 1, giving 19, which also
		// runs.
		if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
			startRestartGroup.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(53779431, dirty, -1, "talsavik.enoler.es.talsavik.shared.ui.screen.ShowSelectCountry (GuideScreen.kt:193)");
			}

			MR.strings stringsInstance = MR.strings.INSTANCE;
			// dirty & 14 passes showDialog in the first slot, and (dirty << 21) & 234881024 moves
			// onCloseDialog from bits 4–6 to bits 25–27, the dialog's ninth slot where the
			// callback is passed.
			AlertDialog2.AlertDialog(
					showDialog,
					xd.b_2.a(stringsInstance.getError(), startRestartGroup, 8),
					xd.b_2.a(stringsInstance.getError_not_origin_selected(), startRestartGroup, 8),
					MessageType.ERROR,
					null,
					null,
					null,
					null,
					onCloseDialog,
					false,
					false,
					Boolean.FALSE,
					startRestartGroup,
					dirty & 14 | 805309440 | ((dirty << 21) & 234881024),
					48,
					1264
			);

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new Function2() {
				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int flags) {
					GuideScreenKt.ShowSelectCountry(showDialog, onCloseDialog, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			});
		}
	}
}
