package net.valdevex.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.valdevex.ScreenshotWebhookMod;

/**
 * Webhook settings, kept as JSON in Fabric's config directory.
 */
public class WebhookConfig {

    /**
     * Resolved once when the class loads, so FabricLoader must already be available on first use.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("screenshot-webhook.json");
    private static final Gson GSON = new Gson();

    /**
     * Field defaults also apply to keys missing from the JSON, since Gson starts from the
     * no-argument constructor.
     */
    public String webhookUrl = "";
    public String username = "";
    public String messageTemplate = "";
    public boolean showUploadNotification = true;
    public boolean includeFilename = true;

    public static WebhookConfig load() {
        try {
            if (Files.exists(FILE)) {
                WebhookConfig config = GSON.fromJson(Files.readString(FILE), WebhookConfig.class);
                // Gson gives null for empty input, so an empty file falls back to defaults.
                if (config != null) return config;
            }
        } catch (IOException | JsonParseException e) {
            ScreenshotWebhookMod.LOGGER.error("[ScreenshotWebhook] Could not read " + FILE, e);
        }
        return new WebhookConfig();
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            ScreenshotWebhookMod.LOGGER.error("[ScreenshotWebhook] Could not write " + FILE, e);
        }
    }
}
