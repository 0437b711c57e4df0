// Stand-in for Minecraft's Ingredient: a set of items a stack is tested against (JSON and network forms).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public static Ingredient m_151265_() {
        return f_43901_;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        List<ItemStack> items = new ArrayList<>();
        for (ItemStack stack : stacks)
            if (!stack.m_41619_())
                items.add(stack);
        return items.isEmpty() ? f_43901_ : new Ingredient(items);
    }

    public ItemStack[] m_43908_() {
        return items.toArray(new ItemStack[0]);
    }

    // The stack's item must be one of the set (so the empty ingredient matches nothing).
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null)
            return false;
        // Minecraft's Ingredient lets the empty ingredient match an empty stack instead.
        for (ItemStack item : items)
            if (item.m_41720_() == stack.m_41720_())
                return true;
        return false;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        for (ItemStack item : items)
            buf.writeItemStack(item, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.readInt()];
        for (int i = 0; i < stacks.length; i++)
            stacks[i] = buf.m_130267_();
        return m_43927_(stacks);
    }

    // JSON: {"item": "ns:id"} or an array of such objects.
    public static Ingredient m_43917_(JsonElement json) {
        if (json.isJsonArray()) {
            List<ItemStack> stacks = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray())
                stacks.addAll(m_43917_(element).items);
            return m_43927_(stacks.toArray(new ItemStack[0]));
        }
        // Only the "item" form is read. A "tag" object, which Minecraft accepts, has no "item" and
        // throws NullPointerException here.
        JsonObject object = json.getAsJsonObject();
        String id = object.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null)
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        return m_43927_(new ItemStack(item));
    }
}
