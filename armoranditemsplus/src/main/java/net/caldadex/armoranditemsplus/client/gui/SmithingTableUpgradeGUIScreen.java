/*
 * Draws the client screen for SmithingTableUpgradeGUIMenu. The constructor copies the world, block
 * position and player from the menu and fixes the panel at 176 by 166. Each frame the background
 * pass layers a main panel image and four overlay images, all placed relative to f_97735_ and
 * f_97736_. The label pass always draws a heading and adds a warning line only while
 * ErrorTextGUIProcedure reports true for the player. Escape is handled here rather than by the
 * superclass.
 */
package net.caldadex.armoranditemsplus.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.caldadex.armoranditemsplus.procedures.ErrorTextGUIProcedure;
import net.caldadex.armoranditemsplus.world.inventory.SmithingTableUpgradeGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class SmithingTableUpgradeGUIScreen extends AbstractContainerScreen<SmithingTableUpgradeGUIMenu> {
	/**
	 * A static final reference to the menu's own static map, so both classes read and write one
	 * shared HashMap object.
	 */
	private final static HashMap<String, Object> guistate = SmithingTableUpgradeGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu; later changes to the menu's fields are not seen here.
	 */
	private final int x, y, z;
	private final Player entity;

	public SmithingTableUpgradeGUIScreen(SmithingTableUpgradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets f_97726_ and f_97727_, which the background draw at 181 reuses as the size of the
		// main panel image.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("armors_and_items_plus:textures/screens/smithing_table_upgrade_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass render and m_280072_ after it, so the first draws
		// beneath the superclass output and the last draws above it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color and turns on blending before any image is drawn; blending stays
		// on for all five draws and is turned off at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each overlay offset is measured from f_97735_ and f_97736_, so it moves with the panel;
		// for example the 32 by 32 arrow sits 77 right and 39 down.
		guiGraphics.m_280163_(new ResourceLocation("armors_and_items_plus:textures/screens/flecha.png"), this.f_97735_ + 77, this.f_97736_ + 39, 0, 0, 32, 32, 32, 32);
		// The negative offsets, -9 and -11, place the 64 by 64 hammer image up and to the left of
		// the main panel's drawing origin.
		guiGraphics.m_280163_(new ResourceLocation("armors_and_items_plus:textures/screens/upgrade_hammer.png"), this.f_97735_ -9 , this.f_97736_ - 11, 0, 0, 64, 64, 64, 64);
		guiGraphics.m_280163_(new ResourceLocation("armors_and_items_plus:textures/screens/empty_slot_smithing_template_netherite_upgrade.png"), this.f_97735_ + 7 , this.f_97736_ +47, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("armors_and_items_plus:textures/screens/empty_slot_ingot.png"), this.f_97735_ + 61 , this.f_97736_ +47, 0, 0, 16, 16, 16, 16);
		// Turning blending off again keeps it from carrying into draws made after this method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true stops the key from reaching super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through f_96541_.f_91074_.m_6915_() instead of passing Escape on to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.armors_and_items_plus.smithing_table_upgrade_gui.label_upgrade_gear"), 42, 7, -12829636, false);
		// The procedure is asked again on every label pass, so the warning line shows or hides as
		// soon as its result changes, without a stored flag.
		if (ErrorTextGUIProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.armors_and_items_plus.smithing_table_upgrade_gui.label_incompatible_enchantments"), 43, 19, -6750208, false);
	}

	@Override
	public void m_7856_() {
		// Only delegates to super; this screen adds no widgets of its own.
		super.m_7856_();
	}
}
