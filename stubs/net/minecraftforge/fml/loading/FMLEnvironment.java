// Stand-in.
package net.minecraftforge.fml.loading;
public final class FMLEnvironment {
	/**
	 * Fixed to CLIENT here; FML sets it from the running distribution.
	 */
	public static net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
}
