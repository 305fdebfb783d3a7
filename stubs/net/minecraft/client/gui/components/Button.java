package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Button. */
public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    /**
     * Width and height are ignored here, unlike Minecraft's builder.
     */
    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Button build() { return this; }

    public void onPress() { onPress.onPress(this); }

    public interface OnPress {
        void onPress(Button button);
    }
}
