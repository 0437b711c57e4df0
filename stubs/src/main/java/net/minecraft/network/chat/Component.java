// Stand-in for Minecraft's Component: a text shown to a player, literal or by translation key.
package net.minecraft.network.chat;

public interface Component {
    // The text: a literal's own text, or a translatable's key (no language files are loaded).
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }
}
