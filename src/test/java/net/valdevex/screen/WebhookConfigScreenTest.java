package net.valdevex.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.valdevex.ScreenshotWebhookMod;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The settings screen as the game opens it through Mod Menu.
 */
class WebhookConfigScreenTest {

    /**
     * Same relative path the stub FabricLoader uses as the config directory under the working
     * directory.
     */
    private static final Path FILE = Path.of("config", "screenshot-webhook.json");

    private Minecraft minecraft;

    @BeforeEach
    void start() throws Exception {
        // Each test starts from defaults, because start() reloads CONFIG from disk.
        Files.deleteIfExists(FILE);
        minecraft = Minecraft.start();
    }

    private void steps(String... lines) {
        for (String line : lines) minecraft.step(line);
    }

    private void assertParentShown() {
        assertEquals("Mods", minecraft.screen.getTitle().getString());
    }

    @Test
    void saveKeepsStrippedValuesAcrossRestart() throws Exception {
        steps("Webhook URL=  https://example.org/hook ", "Username= Bot ", "press Notification", "press Filename",
                "press Save");
        assertParentShown();

        // Restarting reloads CONFIG from the file, proving that Save wrote it.
        minecraft = Minecraft.start();
        assertEquals("https://example.org/hook", ScreenshotWebhookMod.CONFIG.webhookUrl);
        assertEquals("Bot", ScreenshotWebhookMod.CONFIG.username);
        String shown = minecraft.render();
        assertTrue(shown.contains("Notification: §cOFF") && shown.contains("Filename: §cOmitted"), shown);
    }

    @Test
    void cancelDropsEdits() {
        steps("Webhook URL=https://example.org/hook", "press Notification", "press Cancel");
        assertParentShown();
        assertEquals("", ScreenshotWebhookMod.CONFIG.webhookUrl);
        assertTrue(ScreenshotWebhookMod.CONFIG.showUploadNotification);
        // Cancel must leave no settings file behind.
        assertFalse(Files.exists(FILE));
    }

    @Test
    void blankUrlWarningShowsUntilUrlIsTyped() {
        assertTrue(minecraft.render().contains("⚠"));
        steps("Webhook URL=https://example.org/hook");
        assertFalse(minecraft.render().contains("⚠"));
    }

    @Test
    void unreadableSettingsFileIsLoggedNotThrown() throws Exception {
        // A directory at the file path makes both reading and writing throw IOException; the empty
        // and "{" files then cover null and malformed JSON, all expected to be logged rather than
        // thrown.
        Files.createDirectories(FILE);
        minecraft = Minecraft.start();
        steps("press Save");
        assertParentShown();
        Files.delete(FILE);
        Files.writeString(FILE, "");
        Minecraft.start();
        Files.writeString(FILE, "{");
        Minecraft.start();
    }
}
