/*
 * Standalone Forge mod that, each time a player logs in, fetches a version string from a remote
 * text file on a background thread and compares it with the version hardcoded here. When the two
 * differ, it queues a gold, red and blue chat notice to that player on the server thread. The
 * outcome and any fetch error are only printed to standard output and standard error.
 */
package a9u.mods.youtubers;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.commons.io.IOUtils;

@Mod(modid = YouTubeModVersionChecker.MODID, version = YouTubeModVersionChecker.VERSION)
public class YouTubeModVersionChecker {
    public static final String MODID = "youtubemodversionchecker";
    public static final String VERSION = "1.3"; // Hardcoded mod version
    /**
     * The default address can be replaced with the "youtubemodversionchecker.url" JVM system
     * property, so the check can point elsewhere without a rebuild.
     */
    private static final String VERSION_URL = System.getProperty("youtubemodversionchecker.url", "https://raw.githubusercontent.com/sample-team/version/refs/heads/main/version");

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registering on the event bus is what makes onPlayerJoin receive login events; without
        // this line the @SubscribeEvent method is never called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // A new thread is started for every login, so the network read never blocks the login
        // handler; only IOException is caught inside it.
        new Thread(() -> {
            try {
                URL url = new URL(VERSION_URL);
                String latestVersion = IOUtils.toString(url, StandardCharsets.UTF_8).trim();

                System.out.println("[Version Checker] Latest version: " + latestVersion);
                System.out.println("[Version Checker] Current version: " + VERSION);

                // Exact string match after trimming, so a remote "1.3.0" counts as different from
                // "1.3" and triggers the notice.
                if (!latestVersion.equals(VERSION)) {
                    System.out.println("[Version Checker] New version available!");

                    // Schedule the message to be sent on the player's server thread
                    event.player.func_184102_h().func_152344_a(() -> {
                        // The chat message is sent from inside the scheduled task, so it runs on
                        // the server thread rather than the fetch thread.
                        event.player.func_145747_a(
                                new TextComponentString(
                                        TextFormatting.GOLD + "[Minecraft YouTubers Mod] " +
                                        TextFormatting.RED + "A New Version Is Available! " +
                                        TextFormatting.WHITE + "Please download it from " +
                                        TextFormatting.BLUE + "CurseForge, Modrinth or Minecraft-Inside!"
                                )
                        );
                    });
                } else {
                    System.out.println("[Version Checker] Mod is up to date");
                }
            } catch (IOException e) {
                System.err.println("[Version Checker] Failed to check mod version: " + e.getMessage());
            }
        }).start();
    }
}
