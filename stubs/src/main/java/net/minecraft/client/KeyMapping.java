// Stand-in for a key mapping: name, GLFW key, category, down state and pending clicks.
// Host use: pressKey walks f_90809_ (every mapping made, by name) and calls m_7249_ on those whose getKey() is the pressed key.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
    public static final Map<String, KeyMapping> f_90809_ = new LinkedHashMap<>();

    private final String name;
    private final String category;
    private final int key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
        synchronized (f_90809_) {
            f_90809_.put(name, this);
        }
    }

    public String m_90860_() {
        return name;
    }

    public String m_90858_() {
        return category;
    }

    public int getKey() {
        return key;
    }

    // setDown; a press (up to down) also counts one click, as the game's key handler does.
    public void m_7249_(boolean down) {
        if (down && !isDown)
            clickCount++;
        isDown = down;
    }

    // consumeClick
    public boolean m_90859_() {
        if (clickCount == 0)
            return false;
        clickCount--;
        return true;
    }
}
