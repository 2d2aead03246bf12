// Stand-in for Minecraft's SoundType (stubs/): only the sound the mod uses.
package net.minecraft.block;

public class SoundType {
	/** Stone. */
	public static final SoundType field_185851_d = new SoundType();
}
