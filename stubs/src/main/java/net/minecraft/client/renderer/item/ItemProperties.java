// Stand-in for the item model property table: properties per item and name (the shield's "blocking" is built in).
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> f_117825_ = new HashMap<>();

    static {
        register(Items.f_42740_, new ResourceLocation("blocking"),
                (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }

    public static synchronized void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
        f_117825_.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
    }

    // getProperty: null when the item has no property of that name
    public static synchronized ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        Map<ResourceLocation, ItemPropertyFunction> properties = f_117825_.get(item);
        return properties == null ? null : properties.get(name);
    }
}
