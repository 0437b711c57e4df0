// Stand-in for the client font: nothing is drawn, so it has no members.
package net.minecraft.client.gui;

public class Font {
}
