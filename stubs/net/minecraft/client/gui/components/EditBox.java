package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's EditBox. */
public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder = s -> {};

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public void setMaxLength(int maxLength) {}

    public void setHint(Component hint) {}

    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    /**
     * Unlike Minecraft, the value is not cut to a max length before the responder runs.
     */
    public void setValue(String value) {
        this.value = value;
        responder.accept(value);
    }

    public String getValue() { return value; }
}
