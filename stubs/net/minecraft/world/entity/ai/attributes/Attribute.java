// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import lombok.*;
@AllArgsConstructor
public class Attribute implements net.minecraft.core.Holder<Attribute> {
	public double defaultValue;
	public Attribute value() { return this; }
}
