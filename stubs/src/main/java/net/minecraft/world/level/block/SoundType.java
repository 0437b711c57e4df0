// Stand-in for Minecraft's SoundType: the sound group of a block.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_154654_ = new SoundType("amethyst");

    /**
     * Just a name, and Minecraft's holds volume, pitch and sounds.
     */
    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}
