// Stand-in for Minecraft's TextFormatting (stubs/): the colours the mod uses, as section-sign codes.
package net.minecraft.util.text;

public enum TextFormatting {
	BLUE('9'), GOLD('6'), RED('c'), WHITE('f');

	private final String code;

	TextFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
