// Stand-in.
package net.minecraft.world.phys;
import lombok.*;
@AllArgsConstructor
public class Vec3 {
	public static Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
}
