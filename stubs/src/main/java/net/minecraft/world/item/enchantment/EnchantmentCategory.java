// Stand-in for Minecraft's EnchantmentCategory (and Forge's create): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;

/**
 * A plain class here, where Minecraft's EnchantmentCategory is an enum, so there is no values() or
 * ordinal.
 */
public class EnchantmentCategory {
    public static final EnchantmentCategory BREAKABLE = create("BREAKABLE", Item::m_41465_);

    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentCategory(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
        return new EnchantmentCategory(name, delegate);
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }

    @Override
    public String toString() {
        return name;
    }
}
