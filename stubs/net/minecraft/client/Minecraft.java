package net.minecraft.client;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for the game: starts the mod as Fabric and Mod Menu do, then runs steps from stdin. */
public class Minecraft {
    public Screen screen;

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) minecraft.step(in.nextLine());
    }

    public static Minecraft start() throws Exception {
        ((ClientModInitializer) create("client")).onInitializeClient();
        Minecraft minecraft = new Minecraft();
        minecraft.setScreen(((ModMenuApi) create("modmenu")).getModConfigScreenFactory()
                .create(new Screen(Component.literal("Mods")) {}));
        return minecraft;
    }

    private static Object create(String entrypoint) throws Exception {
        // Only the first listed class is built, while Fabric Loader runs every entrypoint listed
        // under a key.
        String type = JsonParser.parseReader(new InputStreamReader(Minecraft.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints")
                .getAsJsonArray(entrypoint).get(0).getAsString();
        return Class.forName(type).getConstructor().newInstance();
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Unlike the game, a null screen fails here, and the title is printed to standard output.
        screen.init(this);
        System.out.println("Screen: " + screen.getTitle().getString());
    }

    public void step(String line) {
        int eq = line.indexOf('=');
        if (line.equals("render")) {
            System.out.print(render());
        } else if (line.startsWith("press ") && widget(line.substring(6)) instanceof Button button) {
            button.onPress();
        } else if (eq > 0 && widget(line.substring(0, eq)) instanceof EditBox box) {
            box.setValue(line.substring(eq + 1));
        }
    }

    public String render() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.drawn.toString();
    }

    private Object widget(String label) {
        return screen.children().stream()
                .filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElse(null);
    }
}
