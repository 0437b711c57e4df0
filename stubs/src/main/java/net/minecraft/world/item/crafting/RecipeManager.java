// Stand-in for Minecraft's RecipeManager: the loaded recipes by id, listed by type; reads one from JSON through its serializer.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : byId.values())
            if (recipe.m_6671_() == type)
                found.add((T) recipe);
        return found;
    }

    public Collection<Recipe<?>> m_44051_() {
        // Gives a live view that m_44024_ clears, where Minecraft's RecipeManager returns a new
        // collection.
        return byId.values();
    }

    public void m_44024_(Iterable<Recipe<?>> recipes) {
        byId.clear();
        for (Recipe<?> recipe : recipes)
            byId.put(recipe.m_6423_(), recipe);
    }

    // The "type" field names the serializer that reads the rest.
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        // A missing "type" throws NullPointerException here, where Minecraft throws
        // JsonSyntaxException.
        String type = json.get("type").getAsString();
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        if (serializer == null)
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }
}
