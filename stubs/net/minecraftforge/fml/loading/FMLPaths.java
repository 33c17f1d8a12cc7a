// Stand-in.
package net.minecraftforge.fml.loading;
public enum FMLPaths {
	CONFIGDIR;
	/**
	 * Reads a system property here; FML resolves the game's config folder.
	 */
	public java.nio.file.Path get() { return java.nio.file.Path.of(System.getProperty("standin.configDir", "config")); }
}
