// Stand-in for Minecraft's EntityPlayer (stubs/): chat sent to the player is shown on the console.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer {
	private final MinecraftServer server;

	public EntityPlayer(MinecraftServer server) {
		this.server = server;
	}

	/** The server the player is on. */
	public MinecraftServer func_184102_h() {
		return server;
	}

	/** Sends a chat message to the player. */
	public void func_145747_a(TextComponentString message) {
		System.out.println("[CHAT] " + message);
	}
}
