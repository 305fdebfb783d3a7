package net.valdevex;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.valdevex.screen.WebhookConfigScreen;

/**
 * Mod Menu entry point: its config button opens the webhook settings screen.
 */
public class ModMenuIntegration implements ModMenuApi {

    /**
     * The screen's constructor must take the parent screen, to match ConfigScreenFactory.create.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return WebhookConfigScreen::new;
    }
}
