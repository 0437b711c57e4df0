// Stand-in for the client options: only the registered key mappings (what the controls screen would list).
package net.minecraft.client;

public class Options {
    public KeyMapping[] f_92059_ = new KeyMapping[0];
}
