// Stand-in.
package net.minecraft.world.entity;
import lombok.*;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
public class LivingEntity extends Entity {
	Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	Map<InteractionHand, ItemStack> hands = new HashMap<>();
	@Getter @Setter float speed;
	public float xxa, zza;
	public LivingEntity(EntityType type, net.minecraft.world.level.Level level) { super(type, level); }
	/**
	 * Replaces any existing instance outright here; Minecraft merges the new one into it.
	 */
	public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect().value(), effect) == null; }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
	public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect.value()) != null; }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
	/**
	 * Creates a missing attribute on first use here; Minecraft returns null for attributes the
	 * entity lacks.
	 */
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute.value(), AttributeInstance::new); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public void tick() { effects.values().removeIf(effect -> !effect.tick()); }
	/**
	 * No damage is applied here; the result only says whether the listeners let the attack
	 * through.
	 */
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)
				&& !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source));
	}
	public class AttributeInstance {
		Attribute attribute;
		@Getter @Setter double baseValue;
		AttributeInstance(Attribute attribute) { this.attribute = attribute; baseValue = attribute.defaultValue; }
		public double getValue() {
			double value = baseValue;
			// Every modifier multiplies the total here, with no clamping to a range as Minecraft
			// does.
			for (MobEffectInstance effect : effects.values()) for (AttributeModifier modifier : effect.getEffect().value().modifiers) if (modifier.attribute() == attribute) value *= 1 + modifier.amount() * (effect.getAmplifier() + 1);
			return value;
		}
	}
}
