// Stand-in for Minecraft's MutableComponent: a literal or translatable text.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // Compares kind and text only; Minecraft's equals also compares style and siblings.
        return o instanceof MutableComponent c && c.translatable == translatable && c.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }
}
