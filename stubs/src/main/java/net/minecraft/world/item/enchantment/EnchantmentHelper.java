// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from a stack's "Enchantments" tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || !stack.m_41793_())
            return 0;
        // Reads a compound of id to level, not Minecraft's list of id and lvl entries.
        CompoundTag levels = stack.m_41783_().m_128469_("Enchantments");
        String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
        return levels.m_128441_(id) ? Math.max(0, Math.min(255, levels.m_128451_(id))) : 0;
    }
}
