// Stand-in for Minecraft's GsonHelper: typed reads of JSON members that fail with a clear message.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement member(JsonObject json, String name) {
        // Shorter messages than Minecraft's, which also name the expected and found types.
        if (!json.has(name))
            throw new JsonSyntaxException("Missing " + name);
        return json.get(name);
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        JsonElement e = member(json, name);
        if (!e.isJsonObject())
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
        return e.getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        JsonElement e = member(json, name);
        if (!e.isJsonArray())
            throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
        return e.getAsJsonArray();
    }
}
