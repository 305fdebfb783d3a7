package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's GuiGraphicsExtractor: records each text as "x,y text". */
public class GuiGraphicsExtractor {
    public final StringBuilder drawn = new StringBuilder();

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        // Font, color and shadow are ignored, and nothing is drawn.
        drawn.append(x + "," + y + " " + text + "\n");
    }
}
