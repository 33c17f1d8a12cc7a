// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public final class Attributes {
	public static Attribute MOVEMENT_SPEED = new Attribute(0.7), STEP_HEIGHT = new Attribute(0.6);
}
