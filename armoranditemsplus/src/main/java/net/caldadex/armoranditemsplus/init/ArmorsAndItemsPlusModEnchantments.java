/*
 * Declares three enchantments for deferred registration in the armors_and_items_plus namespace.
 * Each constructor reference runs only when Forge fires enchantment registration, after REGISTRY
 * has been attached to the mod event bus.
 */
package net.caldadex.armoranditemsplus.init;

import net.caldadex.armoranditemsplus.enchantment.EquilibriumEnchantment;
import net.caldadex.armoranditemsplus.enchantment.ShockwaveEdgeEnchantment;
import net.caldadex.armoranditemsplus.enchantment.SwiftFlowEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorsAndItemsPlusModEnchantments {

	/**
	 * Uses the same namespace as the block and menu registers, so ids read like
	 * armors_and_items_plus:shockwave_edge.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "armors_and_items_plus");

	public static final RegistryObject<Enchantment> SHOCKWAVE_EDGE = REGISTRY.register("shockwave_edge", ShockwaveEdgeEnchantment::new);
	public static final RegistryObject<Enchantment> SWIFT_FLOW = REGISTRY.register("swift_flow", SwiftFlowEnchantment::new);
	public static final RegistryObject<Enchantment> EQUILIBRIUM = REGISTRY.register("equilibrium", EquilibriumEnchantment::new);

}
