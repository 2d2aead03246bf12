// Stand-in for Minecraft's EntityPlayer (stubs/): chat sent to the player is shown on the console.
package net.minecraft.entity.player;

import net.minecraft.util.text.TextComponentString;

public class EntityPlayer {
	/** Sends a chat message to the player. */
	public void func_145747_a(TextComponentString message) {
		System.out.println("[CHAT] " + message);
	}
}
