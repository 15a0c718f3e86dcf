/*
 * Client entry point whose initializer is empty, registering nothing client-side.
 */
package com.example.launcherstick.client;

import net.fabricmc.api.ClientModInitializer;

public class LauncherStickClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
