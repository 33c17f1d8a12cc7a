// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.resources.Identifier;
public record EntityType(Identifier key) {
	public static Identifier getKey(EntityType type) { return type.key; }
}
