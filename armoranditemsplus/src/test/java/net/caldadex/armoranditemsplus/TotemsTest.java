/*
 * Checks that four totems of the mod keep their holder alive when killed, in either hand. The
 * player must end alive at the totem's health, with a vanilla effect, the totem gone from that
 * hand and the totem's message last on the action bar. Each totem in a mob's main hand must also
 * keep the mob alive without setting itemActivationItem on the client. A player without a totem
 * must die.
 */
package net.caldadex.armoranditemsplus;

import static net.caldadex.armoranditemsplus.ArmorsAndItemsPlusMod.MODID;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.caldadex.armoranditemsplus.init.ArmorsAndItemsPlusModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;

/** The totems that have a death procedure save their holder from death, in either hand. */
class TotemsTest {
	static final GameHost host = GameHost.get();

	/**
	 * health is what the holder must have after being saved, and message is the action bar text
	 * expected last.
	 */
	record Totem(String item, float health, String message) {
	}

	@Test
	void eachTotemInEitherHandSavesItsHolder() {
		List<Totem> totems = List.of(new Totem("diamondtotemof_undying", 12, "\u00A7bDIAMOND ENCHANCE YOUR DESTINY\u00A7b"),
				new Totem("max_upgradediamondtotemof_undying", 14, "\u00A75THE LIGHTS SURROUND YOU / THE TRUE POWER\u00A75"),
				new Totem("nether_star_totemof_undying", 18, "\u00A7b!GOD PROTECT YOU / GODS FORCE IS YOUR BODY !"),
				new Totem("netherite_totemof_undying", 16, "\u00A7b!NETHERITE INVADE YOUR BODY !"));
		for (Totem totem : totems) {
			for (EquipmentSlot hand : new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
				// A new player for each totem and hand keeps one save from affecting the next.
				ServerPlayer player = host.newPlayer();
				host.equip(player, hand, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, totem.item))));
				host.kill(player);
				// Every assertion's message names the item and hand, for example
				// "netherite_totemof_undying in OFFHAND".
				String where = totem.item + " in " + hand;
				assertTrue(player.m_6084_(), where);
				assertEquals(totem.health, player.m_21223_(), where);
				assertTrue(player.m_21023_(MobEffects.f_19617_), where);
				// The hand that held the totem must be empty, so the totem was used up.
				assertTrue(player.m_6844_(hand).m_41619_(), where);
				// Only the last action bar message is compared, so any sent earlier during the
				// kill don't matter.
				assertEquals(totem.message, player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString(), where);
			}
		}
		// A mob saved by a totem plays no animation on the host's own screen.
		Minecraft.m_91087_().f_91063_.itemActivationItem = null;
		// The field was cleared just before this loop, so a value found after it could only come
		// from the mobs' saves.
		for (Totem totem : totems) {
			LivingEntity mob = host.spawn(ArmorsAndItemsPlusModEntities.AMETHYTS_SKELETON.get(), new Vec3(0, 64, 30));
			host.equip(mob, EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, totem.item))));
			host.kill(mob);
			assertTrue(mob.m_6084_(), totem.item);
		}
		assertNull(Minecraft.m_91087_().f_91063_.itemActivationItem);
		// Control case: with nothing held the kill must leave the player dead, which shows that
		// the saves above came from the totems.
		ServerPlayer without = host.newPlayer();
		host.kill(without);
		assertTrue(without.m_21224_());
	}
}
