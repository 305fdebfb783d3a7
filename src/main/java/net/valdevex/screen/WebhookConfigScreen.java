/*
 * Edits webhook settings through draft copies, so the shared ScreenshotWebhookMod.CONFIG changes
 * only when the user saves. The constructor copies the config into the draft fields. init builds
 * the widgets from those drafts, and the text responders and toggle callbacks write each edit
 * straight back to them. extractRenderState draws the labels and the blank-URL warning at
 * positions taken from the widgets themselves. Save strips the text, writes every draft into
 * CONFIG, calls cfg.save() and closes. Cancel only closes, which discards the drafts.
 */
package net.valdevex.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.valdevex.ScreenshotWebhookMod;
import net.valdevex.config.WebhookConfig;

/**
 * In-game GUI for editing webhook settings.
 */
public class WebhookConfigScreen extends Screen {

    /**
     * Colors are ARGB, with the alpha byte in front. This is a light grey that is fully opaque.
     */
    private static final int LABEL_COLOR = 0xFFAAAAAA;
    private static final int FIELD_HEIGHT = 20;
    /**
     * A 38 pixel step leaves room for a 20 pixel widget plus the caption drawn 11 pixels above the
     * next row.
     */
    private static final int ROW_GAP = 38;

    /**
     * Both Save and Cancel bring this screen back through onClose.
     */
    private final Screen parent;

    // Draft values — copied from CONFIG on open, written back on Save
    private String draftUrl;
    private String draftUsername;
    private String draftTemplate;
    private boolean draftNotification;
    private boolean draftFilename;

    private EditBox urlField;
    private EditBox usernameField;
    private EditBox templateField;
    private Button notificationToggle;
    private Button filenameToggle;

    /**
     * The drafts are filled here, not in init, so a later init call rebuilds the widgets from
     * unsaved edits rather than from CONFIG.
     */
    public WebhookConfigScreen(Screen parent) {
        super(Component.literal("Screenshot Webhook — Configuration"));
        this.parent = parent;

        WebhookConfig cfg = ScreenshotWebhookMod.CONFIG;
        this.draftUrl            = cfg.webhookUrl;
        this.draftUsername       = cfg.username;
        this.draftTemplate       = cfg.messageTemplate;
        this.draftNotification   = cfg.showUploadNotification;
        this.draftFilename       = cfg.includeFilename;
    }

    @Override
    protected void init() {
        // Worked example at a width of 400: fieldW = min(320, 500) = 320, fieldX = 200 - 160 = 40
        // and halfW = (320 - 8) / 2 = 156. The right-hand column then starts at 40 + 156 + 8 =
        // 204.
        int cx = this.width / 2;
        int fieldW = Math.min(this.width - 80, 500);
        int fieldX = cx - fieldW / 2;
        int halfW  = (fieldW - 8) / 2;

        int y = 60;

        // ── Webhook URL ───────────────────────────────────────────────────────
        urlField = new EditBox(this.font, fieldX, y, fieldW, FIELD_HEIGHT,
                Component.literal("Webhook URL"));
        urlField.setMaxLength(512);
        urlField.setValue(draftUrl);
        urlField.setHint(Component.literal("https://discord.com/api/webhooks/…"));
        // The responder copies every edit into the draft, so the draft always matches what the box
        // shows.
        urlField.setResponder(s -> draftUrl = s);
        this.addRenderableWidget(urlField);
        y += ROW_GAP;

        // ── Username  +  Notification toggle ─────────────────────────────────
        usernameField = new EditBox(this.font, fieldX, y, halfW, FIELD_HEIGHT,
                Component.literal("Username"));
        usernameField.setMaxLength(80);
        usernameField.setValue(draftUsername);
        usernameField.setHint(Component.literal("Minecraft Screenshot Bot"));
        usernameField.setResponder(s -> draftUsername = s);
        this.addRenderableWidget(usernameField);

        int rightX = fieldX + halfW + 8;
        // The callback flips the draft first and then rebuilds its own label, because notifLabel
        // reads the draft value.
        notificationToggle = Button.builder(notifLabel(), btn -> {
            draftNotification = !draftNotification;
            btn.setMessage(notifLabel());
        }).bounds(rightX, y, halfW, FIELD_HEIGHT).build();
        this.addRenderableWidget(notificationToggle);
        y += ROW_GAP;

        // ── Message template ──────────────────────────────────────────────────
        templateField = new EditBox(this.font, fieldX, y, fieldW, FIELD_HEIGHT,
                Component.literal("Message Template"));
        templateField.setMaxLength(256);
        templateField.setValue(draftTemplate);
        templateField.setHint(Component.literal("{player}  {world}  {time}"));
        templateField.setResponder(s -> draftTemplate = s);
        this.addRenderableWidget(templateField);
        y += ROW_GAP;

        // ── Include filename toggle ───────────────────────────────────────────
        filenameToggle = Button.builder(filenameLabel(), btn -> {
            draftFilename = !draftFilename;
            btn.setMessage(filenameLabel());
        }).bounds(fieldX, y, halfW, FIELD_HEIGHT).build();
        this.addRenderableWidget(filenameToggle);
        // The extra 8 pixels set the Save and Cancel row apart from the settings above it.
        y += ROW_GAP + 8;

        // ── Save / Cancel ─────────────────────────────────────────────────────
        int btnW = 100;
        // Save ends at cx - 4 and Cancel starts at cx + 4, which centers the pair with an 8 pixel
        // gap.
        this.addRenderableWidget(Button.builder(Component.literal("Save"), btn -> save())
                .bounds(cx - btnW - 4, y, btnW, FIELD_HEIGHT).build());

        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> onClose())
                .bounds(cx + 4, y, btnW, FIELD_HEIGHT).build());
    }

    // ── Label helpers ─────────────────────────────────────────────────────────

    private Component notifLabel() {
        // The section-sign codes are Minecraft chat formatting: ON shows in green and OFF in red.
        return Component.literal("Notification: " + (draftNotification ? "§aON" : "§cOFF"));
    }

    private Component filenameLabel() {
        return Component.literal("Filename: " + (draftFilename ? "§aIncluded" : "§cOmitted"));
    }

    // ── Rendering ─────────────────────────────────────────────────────────────

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The widgets are drawn first, so the title, captions and warning are drawn after them.
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // Title
        graphics.text(this.font, this.title,
                this.width / 2 - this.font.width(this.title) / 2, 18, 0xFFFFFFFF, true);

        // Field labels drawn above each widget
        label(graphics, "Webhook URL",               urlField);
        label(graphics, "Bot Username",               usernameField);
        label(graphics, "Upload Notification",        notificationToggle);
        label(graphics, "Message Template  ({player} {world} {time})", templateField);
        label(graphics, "Filename in Webhook",        filenameToggle);

        // Warning when no URL is entered
        if (draftUrl.isBlank()) {
            graphics.text(this.font, "§e⚠  Paste your Discord / Slack / Fluxer webhook URL above",
                    urlField.getX(), urlField.getY() + FIELD_HEIGHT + 3, 0xFFFFAAAA, false);
        }
    }

    private void label(GuiGraphicsExtractor g, String text, AbstractWidget w) {
        // Each caption sits 11 pixels above its widget's current position, so it moves with any
        // change to the layout.
        g.text(this.font, text, w.getX(), w.getY() - 11, LABEL_COLOR, false);
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    private void save() {
        WebhookConfig cfg = ScreenshotWebhookMod.CONFIG;
        // The URL and username are stripped of surrounding whitespace, while the template is
        // stored exactly as typed.
        cfg.webhookUrl             = draftUrl.strip();
        cfg.username               = draftUsername.strip();
        cfg.messageTemplate        = draftTemplate;
        cfg.showUploadNotification = draftNotification;
        cfg.includeFilename        = draftFilename;
        // CONFIG is fully updated before cfg.save() runs, then the screen returns to its parent.
        cfg.save();
        ScreenshotWebhookMod.LOGGER.info("[ScreenshotWebhook] Config saved via UI.");
        this.onClose();
    }

    @Override
    public void onClose() {
        // The assert only checks anything when the JVM has assertions enabled; otherwise a null
        // minecraft fails on the next line.
        assert this.minecraft != null;
        this.minecraft.setScreen(parent);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false means opening this screen does not pause the game.
        return false;
    }
}
