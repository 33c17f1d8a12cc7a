// Stand-in.
package net.fabricmc.loader.api;
public final class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }
	/**
	 * Reads a system property here; Fabric gives the game's config folder.
	 */
	public java.nio.file.Path getConfigDir() { return java.nio.file.Path.of(System.getProperty("standin.configDir", "config")); }
}
