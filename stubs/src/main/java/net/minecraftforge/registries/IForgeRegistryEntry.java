// Stand-in for Forge's IForgeRegistryEntry (stubs/): a registry name, prefixed with the mod whose code sets it.
package net.minecraftforge.registries;

import host.Launcher;

public interface IForgeRegistryEntry {
	class Impl<T> implements IForgeRegistryEntry {
		private String registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name) {
			// A name can be set again here; Forge throws once one is set.
			registryName = name.contains(":") ? name : Launcher.activeModId + ":" + name;
			return (T) this;
		}

		public final String getRegistryName() {
			return registryName;
		}
	}
}
