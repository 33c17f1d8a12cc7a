// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public record AttributeModifier(Attribute attribute, String id, double amount, Operation operation) {
	public enum Operation { MULTIPLY_TOTAL }
}
