// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
public class AttributeInstance {
	Attribute attribute;
	LivingEntity owner;
	double baseValue;
	public AttributeInstance(Attribute attribute, LivingEntity owner) { this.attribute = attribute; this.owner = owner; baseValue = attribute.defaultValue; }
	public double getBaseValue() { return baseValue; }
	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
	public double getValue() {
		double value = baseValue;
		for (MobEffectInstance effect : owner.getActiveEffects()) {
			for (AttributeModifier modifier : effect.getEffect().value().modifiers) if (modifier.attribute() == attribute) value *= 1 + modifier.amount() * (effect.getAmplifier() + 1);
		}
		return value;
	}
}
