/*
 * Builds a client settings screen from an ordered list of rows, each either a category header or
 * an option bound to one field of a working copy of the config through getter and setter lambdas.
 * The constructor takes that working copy from RidingUtilsConfig.copyLocal and builds the rows;
 * init wraps each row in a list entry, and building an option entry creates its widget seeded from
 * the working copy. Widgets hold edits until applyAll pushes them into the working copy, which
 * happens before a resize rebuilds the widgets and before Done hands the copy to replaceAndSave.
 * Cancel and close return to the parent without saving.
 */
package net.briverex.ridingutils.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Config screen: a scrollable list of toggles and number fields grouped by
 * category. Controls edit a working copy of the settings, which Done writes
 * to the config file.
 */
public class RidingUtilsConfigScreen extends Screen {

	/**
	 * Shared size of every toggle, number field and bottom button.
	 */
	private static final int WIDGET_WIDTH = 100;
	private static final int WIDGET_HEIGHT = 20;
	/**
	 * The list fills the space between the title area and the bottom button bar; on a
	 * 240-pixel-tall screen it gets 240 - 28 - 36 = 176 pixels.
	 */
	private static final int LIST_TOP = 28;
	private static final int LIST_BOTTOM_MARGIN = 36;

	/**
	 * Screen shown again on Cancel, Done or close.
	 */
	private final Screen parent;

	/** Working copy every control edits; written out on Done. */
	private RidingUtilsConfig.Values draft;
	/**
	 * Row objects outlive their widgets: each init builds new entries and new widgets for the same
	 * rows, replacing each option's widget reference.
	 */
	private List<Row> rows;
	private OptionList list;

	public RidingUtilsConfigScreen(Screen parent) {
		super(Component.translatable("ridingutils.config.title"));
		this.parent = parent;
		// Controls write only to this draft, so the config sees edits only through replaceAndSave
		// on Done.
		this.draft = RidingUtilsConfig.copyLocal();
		// The row lambdas read the draft field at each call rather than a snapshot, so they follow
		// whatever draft currently holds.
		this.rows = buildRows();
	}

	/** The ordered, categorized list of settings. Widgets are created when the list entries are built. */
	private List<Row> buildRows() {
		List<Row> result = new ArrayList<>();
		// This fresh Values only supplies the default shown in each option's tooltip and is never
		// written.
		RidingUtilsConfig.Values defaults = new RidingUtilsConfig.Values();

		result.add(new Category("lasso"));
		result.add(new BoolOption("lassoHoldSteady", () -> draft.lassoHoldSteady, v -> draft.lassoHoldSteady = v, defaults.lassoHoldSteady));
		result.add(new BoolOption("lassoWasdSteering", () -> draft.lassoWasdSteering, v -> draft.lassoWasdSteering = v, defaults.lassoWasdSteering));
		result.add(new BoolOption("lassoScaleToMobSpeed", () -> draft.lassoScaleToMobSpeed, v -> draft.lassoScaleToMobSpeed = v, defaults.lassoScaleToMobSpeed));
		result.add(new BoolOption("lassoBlockMountTargeting", () -> draft.lassoBlockMountTargeting, v -> draft.lassoBlockMountTargeting = v, defaults.lassoBlockMountTargeting));
		result.add(new BoolOption("lassoStepUp", () -> draft.lassoStepUp, v -> draft.lassoStepUp = v, defaults.lassoStepUp));
		// A value entered outside [min, max] is clamped on apply; for example, 3 entered for
		// step-up height becomes 2.5.
		result.add(new NumberOption("lassoStepUpHeight", 0.5, 2.5, false, () -> draft.lassoStepUpHeight, v -> draft.lassoStepUpHeight = v, defaults.lassoStepUpHeight));
		result.add(new NumberOption("lassoFastSpeedMultiplier", 0.1, 3.0, false, () -> draft.lassoFastSpeedMultiplier, v -> draft.lassoFastSpeedMultiplier = v, defaults.lassoFastSpeedMultiplier));
		result.add(new NumberOption("lassoUltraFastSpeedMultiplier", 0.1, 3.0, false, () -> draft.lassoUltraFastSpeedMultiplier, v -> draft.lassoUltraFastSpeedMultiplier = v, defaults.lassoUltraFastSpeedMultiplier));
		result.add(new NumberOption("lassoFrenzySpeedMultiplier", 0.1, 3.0, false, () -> draft.lassoFrenzySpeedMultiplier, v -> draft.lassoFrenzySpeedMultiplier = v, defaults.lassoFrenzySpeedMultiplier));

		result.add(new Category("whip"));
		// Integer fields travel as doubles: the getter widens, apply floors, and intValue narrows,
		// so "20.7" becomes 20.0 and then 20.
		result.add(new NumberOption("whipEffectDuration", 1, 99_999_999, true, () -> (double) draft.whipEffectDuration, v -> draft.whipEffectDuration = v.intValue(), defaults.whipEffectDuration));
		result.add(new NumberOption("whipCompoundEffectDuration", 1, 99_999_999, true, () -> (double) draft.whipCompoundEffectDuration, v -> draft.whipCompoundEffectDuration = v.intValue(), defaults.whipCompoundEffectDuration));
		result.add(new NumberOption("whipFastAmplifier", 0, 99, true, () -> (double) draft.whipFastAmplifier, v -> draft.whipFastAmplifier = v.intValue(), defaults.whipFastAmplifier));
		result.add(new NumberOption("whipUltraFastAmplifier", 0, 99, true, () -> (double) draft.whipUltraFastAmplifier, v -> draft.whipUltraFastAmplifier = v.intValue(), defaults.whipUltraFastAmplifier));
		result.add(new NumberOption("whipFrenzyAmplifier", 0, 99, true, () -> (double) draft.whipFrenzyAmplifier, v -> draft.whipFrenzyAmplifier = v.intValue(), defaults.whipFrenzyAmplifier));
		result.add(new NumberOption("whipCooldownTicks", 1, 99_999_999, true, () -> (double) draft.whipCooldownTicks, v -> draft.whipCooldownTicks = v.intValue(), defaults.whipCooldownTicks));
		result.add(new NumberOption("whipWaterCooldownTicks", 1, 99_999_999, true, () -> (double) draft.whipWaterCooldownTicks, v -> draft.whipWaterCooldownTicks = v.intValue(), defaults.whipWaterCooldownTicks));
		result.add(new BoolOption("whipBuck", () -> draft.whipBuck, v -> draft.whipBuck = v, defaults.whipBuck));
		result.add(new NumberOption("whipDangerStart", 1, 2048, true, () -> (double) draft.whipDangerStart, v -> draft.whipDangerStart = v.intValue(), defaults.whipDangerStart));
		result.add(new BoolOption("whipFrenzyErratic", () -> draft.whipFrenzyErratic, v -> draft.whipFrenzyErratic = v, defaults.whipFrenzyErratic));
		result.add(new BoolOption("singleSpeedState", () -> draft.singleSpeedState, v -> draft.singleSpeedState = v, defaults.singleSpeedState));

		result.add(new Category("riled"));
		result.add(new NumberOption("frenziedCooldownTicks", 1, 99_999_999, true, () -> (double) draft.frenziedCooldownTicks, v -> draft.frenziedCooldownTicks = v.intValue(), defaults.frenziedCooldownTicks));
		result.add(new BoolOption("riledUpParticles", () -> draft.riledUpParticles, v -> draft.riledUpParticles = v, defaults.riledUpParticles));

		result.add(new Category("feedback"));
		result.add(new BoolOption("displaySpeedState", () -> draft.displaySpeedState, v -> draft.displaySpeedState = v, defaults.displaySpeedState));
		result.add(new BoolOption("displayCantRideMessage", () -> draft.displayCantRideMessage, v -> draft.displayCantRideMessage = v, defaults.displayCantRideMessage));

		result.add(new Category("misc"));
		result.add(new BoolOption("horsesSwimNaturally", () -> draft.horsesSwimNaturally, v -> draft.horsesSwimNaturally = v, defaults.horsesSwimNaturally));
		result.add(new NumberOption("maxMountSpeed", 0.5, 10.0, false, () -> draft.maxMountSpeed, v -> draft.maxMountSpeed = v, defaults.maxMountSpeed));

		return result;
	}

	@Override
	protected void init() {
		// init runs on first show and again on every rebuild, so a new list is made each time and
		// every option widget is recreated from the draft's current value.
		this.list = new OptionList();
		for (Row row : rows) list.addRow(row);
		addRenderableWidget(list);

		// Three 100-wide buttons with 4-pixel gaps span width/2 - 154 to width/2 + 154; at width
		// 400 they start at x 46, 150 and 254.
		addRenderableWidget(Button.builder(Component.translatable("ridingutils.config.reset"), b -> resetToDefaults())
				.bounds(this.width / 2 - 154, this.height - 27, WIDGET_WIDTH, WIDGET_HEIGHT).build());
		addRenderableWidget(Button.builder(CommonComponents.GUI_CANCEL, b -> this.minecraft.setScreen(parent))
				.bounds(this.width / 2 - 50, this.height - 27, WIDGET_WIDTH, WIDGET_HEIGHT).build());
		addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, b -> saveAndClose())
				.bounds(this.width / 2 + 54, this.height - 27, WIDGET_WIDTH, WIDGET_HEIGHT).build());
	}

	/** Restores the working copy to defaults and rebuilds the rows so every control shows the defaults. */
	private void resetToDefaults() {
		// Nothing is saved here, so Cancel after Reset leaves the saved config unchanged.
		this.draft = new RidingUtilsConfig.Values();
		// The rows are rebuilt before rebuildWidgets re-runs init, so every widget is created from
		// the default values.
		this.rows = buildRows();
		rebuildWidgets();
	}

	private void saveAndClose() {
		// Text typed since the last apply reaches the draft only here, so this must precede the
		// save.
		applyAll();
		RidingUtilsConfig.replaceAndSave(draft);
		this.minecraft.setScreen(parent);
	}

	/** Pushes every control's current value into {@link #draft}. */
	private void applyAll() {
		for (Row row : rows) {
			// Category rows carry no value and are skipped.
			if (row instanceof ConfigOption option) option.apply();
		}
	}

	@Override
	public void resize(int width, int height) {
		// The resize rebuilds the widgets from the draft, so current widget values are written
		// back first; otherwise unapplied edits would revert.
		applyAll();
		super.resize(width, height);
	}

	/**
	 * Closing, for example with Escape, skips applyAll and saving, the same as Cancel.
	 */
	@Override
	public void onClose() {
		this.minecraft.setScreen(parent);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.centeredText(this.font, this.title, this.width / 2, 10, 0xFFFFFFFF);

		// The note appears only when the config is synced and this client is not hosting a
		// single-player world; it sits at y 20, between the title and the list top.
		if (RidingUtilsConfig.isSynced() && !this.minecraft.hasSingleplayerServer()) {
			guiGraphics.centeredText(this.font, Component.translatable("ridingutils.config.synced_note"),
					this.width / 2, 20, 0xFFAAAAAA);
		}
	}

	/**
	 * Sealed so that addRow and applyAll only ever see these two kinds of row.
	 */
	private sealed interface Row permits Category, ConfigOption {}

	private record Category(String id) implements Row {
		Component label() { return Component.translatable("ridingutils.config.category." + id); }
	}

	/** One labeled control with a shared default-value tooltip and a setter binding. */
	private static sealed abstract class ConfigOption implements Row permits BoolOption, NumberOption {
		final String id;

		ConfigOption(String id) { this.id = id; }

		Component label() { return Component.translatable("ridingutils.config." + id); }

		/**
		 * The tooltip text is the option's own tooltip followed by a gray default line that takes
		 * defaultText as its argument.
		 */
		Tooltip tooltip() {
			return Tooltip.create(Component.translatable("ridingutils.config." + id + ".tooltip")
					.append(Component.translatable("ridingutils.config.default", defaultText())
							.withStyle(ChatFormatting.GRAY)));
		}

		abstract String defaultText();

		abstract AbstractWidget createWidget(Font font);

		/** Writes the control's current value into the working copy. Called before resize and save. */
		abstract void apply();
	}

	private static final class BoolOption extends ConfigOption {
		private final Supplier<Boolean> getter;
		private final Consumer<Boolean> setter;
		private final boolean defaultValue;
		/**
		 * Null until createWidget runs, and replaced on each rebuild; apply does nothing while it
		 * is null.
		 */
		private CycleButton<Boolean> button;

		BoolOption(String id, Supplier<Boolean> getter, Consumer<Boolean> setter, boolean defaultValue) {
			super(id);
			this.getter = getter;
			this.setter = setter;
			this.defaultValue = defaultValue;
		}

		@Override String defaultText() { return defaultValue ? "ON" : "OFF"; }

		@Override
		AbstractWidget createWidget(Font font) {
			// The initial state comes from the draft, so a rebuilt button shows the last applied
			// value.
			this.button = CycleButton.onOffBuilder(getter.get())
					.displayOnlyValue()
					.create(0, 0, WIDGET_WIDTH, WIDGET_HEIGHT, label());
			button.setTooltip(tooltip());
			return button;
		}

		@Override void apply() { if (button != null) setter.accept(button.getValue()); }
	}

	private static final class NumberOption extends ConfigOption {
		private final double min;
		private final double max;
		private final boolean integer;
		private final Supplier<Double> getter;
		private final Consumer<Double> setter;
		private final double defaultValue;
		private EditBox box;

		NumberOption(String id, double min, double max, boolean integer,
					 Supplier<Double> getter, Consumer<Double> setter, double defaultValue) {
			super(id);
			this.min = min;
			this.max = max;
			this.integer = integer;
			this.getter = getter;
			this.setter = setter;
			this.defaultValue = defaultValue;
		}

		/**
		 * Integer options drop the fraction, so 20.0 shows as "20"; the others use
		 * Double.toString, so 1.5 shows as "1.5".
		 */
		private String format(double value) {
			return integer ? Long.toString((long) value) : Double.toString(value);
		}

		@Override String defaultText() { return format(defaultValue); }

		@Override
		AbstractWidget createWidget(Font font) {
			this.box = new EditBox(font, 0, 0, WIDGET_WIDTH, WIDGET_HEIGHT, label());
			// Twelve characters fit the largest bound, 99999999, plus room for decimals.
			box.setMaxLength(12);
			box.setValue(format(getter.get()));
			box.setTooltip(tooltip());
			// The responder only recolors the text, red while it does not parse; the typed value
			// is not written until apply.
			box.setResponder(s -> box.setTextColor(parse(s) != null ? 0xE0E0E0 : 0xFF5555));
			return box;
		}

		/**
		 * Returns null for text that Double.valueOf rejects, such as empty text or letters, and
		 * for NaN; "1e3" parses to 1000, and Infinity parses and is clamped later.
		 */
		private Double parse(String text) {
			try {
				Double value = Double.valueOf(text);
				return value.isNaN() ? null : value;
			} catch (NumberFormatException e) {
				return null;
			}
		}

		@Override
		void apply() {
			if (box == null) return;
			Double parsed = parse(box.getValue());
			// Unparseable text keeps the draft's current value; parsed text is clamped, so "-5"
			// for an amplifier becomes 0 and "Infinity" becomes the maximum.
			double value = parsed != null ? Mth.clamp(parsed, min, max) : getter.get();
			// Integer options are floored after clamping, so 2.9 becomes 2.0. The minimums used
			// for integer options are whole numbers, so the result stays in range.
			setter.accept(integer ? Math.floor(value) : value);
		}
	}

	/** Scrollable list of category headers and option rows. */
	private class OptionList extends ContainerObjectSelectionList<OptionList.Entry> {

		OptionList() {
			// Full screen width, a height between the title area and the button bar, starting at
			// LIST_TOP, with 24-pixel items: a 20-pixel widget plus spacing.
			super(RidingUtilsConfigScreen.this.minecraft,
					RidingUtilsConfigScreen.this.width,
					RidingUtilsConfigScreen.this.height - LIST_TOP - LIST_BOTTOM_MARGIN,
					LIST_TOP, 24);
		}

		void addRow(Row row) {
			if (row instanceof Category category) {
				addEntry(new CategoryEntry(category));
			} else if (row instanceof ConfigOption option) {
				addEntry(new OptionEntry(option));
			}
		}

		@Override
		public int getRowWidth() {
			// 310 pixels leaves the label on the left and the widget on the right.
			return WIDGET_WIDTH + 210;
		}

		abstract class Entry extends ContainerObjectSelectionList.Entry<Entry> {}

		class CategoryEntry extends Entry {
			private final Category category;

			CategoryEntry(Category category) { this.category = category; }

			@Override
			public void extractContent(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, boolean hovered,
									   float partialTick) {
				// Header text is centered in the row, 7 pixels down, in yellow.
				guiGraphics.centeredText(RidingUtilsConfigScreen.this.font, category.label(),
						getContentX() + getWidth() / 2, getContentY() + 7, 0xFFFFFF55);
			}

			@Override
			public List<? extends GuiEventListener> children() { return List.of(); }

			@Override
			public List<? extends NarratableEntry> narratables() { return List.of(); }
		}

		class OptionEntry extends Entry {
			private final ConfigOption option;
			private final AbstractWidget widget;

			OptionEntry(ConfigOption option) {
				this.option = option;
				this.widget = option.createWidget(RidingUtilsConfigScreen.this.font);
			}

			@Override
			public void extractContent(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, boolean hovered,
									   float partialTick) {
				guiGraphics.text(RidingUtilsConfigScreen.this.font, option.label(),
						getContentX(), getContentY() + 6, 0xFFFFFFFF);

				// The widget is repositioned on each frame because the entry's position changes as
				// the list scrolls; it sits 6 pixels in from the row's right edge.
				widget.setX(getContentX() + getWidth() - WIDGET_WIDTH - 6);
				widget.setY(getContentY());
				widget.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
			}

			@Override
			public List<? extends GuiEventListener> children() { return List.of(widget); }

			@Override
			public List<? extends NarratableEntry> narratables() { return List.of(widget); }
		}
	}
}
