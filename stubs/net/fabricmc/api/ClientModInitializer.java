package net.fabricmc.api;

/** Stand-in for Fabric's client entry point type. */
public interface ClientModInitializer {
    void onInitializeClient();
}
