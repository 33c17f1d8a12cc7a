// Stand-in.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;
/**
 * Here each effect is its own Holder; Minecraft uses separate registry holders.
 */
public class MobEffect implements Holder<MobEffect> {
	public List<AttributeModifier> modifiers = new ArrayList<>();
	protected MobEffect(MobEffectCategory category, int color) {}
	public MobEffect addAttributeModifier(Holder<Attribute> attribute, net.minecraft.resources.Identifier id, double amount, AttributeModifier.Operation operation) { return addAttributeModifier(attribute, id.toString(), amount, operation); }
	public MobEffect addAttributeModifier(Holder<Attribute> attribute, String id, double amount, AttributeModifier.Operation operation) { modifiers.add(new AttributeModifier(attribute.value(), id, amount, operation)); return this; }
	public MobEffect value() { return this; }
}
