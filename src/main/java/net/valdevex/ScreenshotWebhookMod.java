package net.valdevex;

import net.fabricmc.api.ClientModInitializer;
import net.valdevex.config.WebhookConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point: loads the webhook settings when the game starts.
 */
public class ScreenshotWebhookMod implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("screenshot-webhook");
    /**
     * Null until onInitializeClient runs, then replaced with a freshly loaded object each time it
     * runs.
     */
    public static WebhookConfig CONFIG;

    @Override
    public void onInitializeClient() {
        CONFIG = WebhookConfig.load();
    }
}
