package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Screen. */
public class Screen {
    protected final Component title;
    protected final Font font = new Font();
    protected Minecraft minecraft;
    /**
     * This is fixed at 480 here, while Minecraft sets it from the window when the screen is
     * initialized.
     */
    protected int width = 480;
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() { return children; }

    public Component getTitle() { return title; }

    /**
     * This does nothing here, while Minecraft's Screen closes itself by setting a null screen.
     */
    public void onClose() {}

    public boolean isPauseScreen() { return true; }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractWidget w : children) {
            String text = w instanceof EditBox box ? box.getValue() : w.getMessage().getString();
            graphics.text(font, text, w.getX(), w.getY(), 0xFFFFFFFF, true);
        }
    }
}
