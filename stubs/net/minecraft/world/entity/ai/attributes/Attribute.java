// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public class Attribute implements net.minecraft.core.Holder<Attribute> {
	public double defaultValue;
	Attribute(double defaultValue) { this.defaultValue = defaultValue; }
	public Attribute value() { return this; }
}
