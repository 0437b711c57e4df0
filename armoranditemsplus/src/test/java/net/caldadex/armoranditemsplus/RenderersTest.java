/*
 * Checks the client rendering of the mod. Each of the six mob types that
 * ArmorsAndItemsPlusModEntities registers must get its own renderer class when the renderers are
 * built. The upgrade iron golem's layers must draw a crack texture chosen by its health, read from
 * the entity's copy in the client level. The upgrade smithing table must have its block entity
 * renderer and open SmithingTableUpgradeGUIScreen when used. renderers() builds a fresh map on
 * each call instead of reading the client's own renderers.
 */
package net.caldadex.armoranditemsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.caldadex.armoranditemsplus.block.renderer.UpgradesmithingtableTileRenderer;
import net.caldadex.armoranditemsplus.client.gui.SmithingTableUpgradeGUIScreen;
import net.caldadex.armoranditemsplus.client.renderer.AmethystPressenceRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonBossRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethystWitherSkeletonRenderer;
import net.caldadex.armoranditemsplus.client.renderer.AmethytsSkeletonRenderer;
import net.caldadex.armoranditemsplus.client.renderer.MaxUpgradeIronGolemRenderer;
import net.caldadex.armoranditemsplus.client.renderer.UpgradeIronGolemRenderer;
import net.caldadex.armoranditemsplus.entity.UpgradeIronGolemEntity;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlockEntities;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModBlocks;
import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.loading.GameHost;

import org.junit.jupiter.api.Test;

/** The client side of the mod's mobs, models and upgrade smithing table. */
class RenderersTest {
	static final GameHost host = GameHost.get();

	/** Builds every registered renderer, each baking its model layers, as the game does on resource load. */
	static Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return EntityRenderers.m_174049_(new EntityRendererProvider.Context(new EntityModelSet()));
	}

	@Test
	void everyMobTypeHasItsRendererBuiltFromItsLayers() {
		Map<EntityType<?>, EntityRenderer<?>> built = renderers();
		Map<EntityType<?>, Class<?>> expected = Map.of(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), AmethytsSkeletonRenderer.class, ArmorsAndItemsPlusModEntities.AMETHYST_WITHER_SKELETON.get(),
				AmethystWitherSkeletonRenderer.class, ArmorsAndItemsPlusModEntities.AMETHYST_ENCARNATION.get(), AmethystWitherSkeletonBossRenderer.class, ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(),
				UpgradeIronGolemRenderer.class, ArmorsAndItemsPlusModEntities.MAX_UPGRADE_IRON_GOLEM.get(), MaxUpgradeIronGolemRenderer.class, ArmorsAndItemsPlusModEntities.AMETHYST_PRESSENCE.get(),
				AmethystPressenceRenderer.class);
		// The registry must hold as many types as the map, so a mob type registered without an
		// entry here fails the test instead of going unchecked.
		assertEquals(expected.size(), ArmorsAndItemsPlusModEntities.REGISTRY.getEntries().size());
		// built.get gives null for a type with no renderer, and assertInstanceOf fails on null as
		// well, naming the type.
		expected.forEach((type, renderer) -> assertInstanceOf(renderer, built.get(type), type.toString()));
	}

	@Test
	void upgradeGolemShowsTheCrackLayerOfItsHealthBandOnItsClientTwin() {
		ServerPlayer player = host.newPlayer();
		UpgradeIronGolemEntity golem = host.spawn(ArmorsAndItemsPlusModEntities.UPGRADE_IRON_GOLEM.get(), player.m_20182_().m_82520_(0, 0, 5));
		UpgradeIronGolemRenderer renderer = (UpgradeIronGolemRenderer) renderers().get(golem.m_6095_());
		// Paired by index with health: 100 draws nothing, 74 and 50 draw low, 49 draws medium, and
		// 24 and 1 draw high. So 50 is the lowest health still drawn as low, and 49 is already
		// medium.
		String[] shown = {null, "low", "low", "medium", "high", "high"};
		float[] health = {100, 74, 50, 49, 24, 1};
		for (int i = 0; i < health.length; i++) {
			float h = health[i];
			// h is a fresh local on each pass so the lambda can capture it, which the changing
			// loop index could not be.
			host.server(() -> golem.m_21153_(h));
			host.flush();
			// The client copy is looked up again on each pass, after flush, by the server entity's
			// id.
			UpgradeIronGolemEntity twin = (UpgradeIronGolemEntity) host.clientLevel().m_6815_(golem.m_19879_());
			List<String> drawn = new ArrayList<>();
			// Every layer renders with a buffer source lambda that records the texture of each
			// render type requested and returns null, so only the textures asked for are
			// collected.
			renderer.f_115291_.forEach(layer -> layer.m_6494_(new PoseStack(), type -> {
				drawn.add(type.texture.m_135815_());
				return null;
			}, 0, twin, 0, 0, 0, 0, 0, 0));
			// An empty list is expected at full health, otherwise exactly one texture; health 49,
			// for example, expects textures/entities/upgrade_iron_golem_crackiness_medium.png.
			assertEquals(shown[i] == null ? List.of() : List.of("textures/entities/upgrade_iron_golem_crackiness_" + shown[i] + ".png"), drawn, "health " + h);
		}
	}

	@Test
	void upgradeSmithingTableHasItsBlockEntityRendererAndItsScreen() {
		// The provider looked up for the table's block entity type is called with a fresh context,
		// and must produce an UpgradesmithingtableTileRenderer.
		assertInstanceOf(UpgradesmithingtableTileRenderer.class,
				BlockEntityRenderers.f_173585_.get(ArmorsAndItemsPlusModBlockEntities.UPGRADESMITHINGTABLE.get()).m_173570_(new BlockEntityRendererProvider.Context(new EntityModelSet())));
		ServerPlayer player = host.newPlayer();
		BlockPos pos = player.m_20183_().m_7918_(2, 0, 0);
		host.server(() -> host.level().m_7731_(pos, ArmorsAndItemsPlusModBlocks.UPGRADESMITHINGTABLE.get().m_49966_(), 3));
		host.useBlock(player, pos);
		// Using the placed table must leave SmithingTableUpgradeGUIScreen as the screen read from
		// the client.
		assertInstanceOf(SmithingTableUpgradeGUIScreen.class, Minecraft.m_91087_().f_91080_);
	}
}
