package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's AbstractWidget. */
public abstract class AbstractWidget {
    /**
     * No width or height is kept, unlike Minecraft's widget.
     */
    int x;
    int y;
    Component message;

    public int getX() { return x; }

    public int getY() { return y; }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }
}
