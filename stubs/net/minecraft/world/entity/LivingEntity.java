// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class LivingEntity extends Entity {
	Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	Map<InteractionHand, ItemStack> hands = new HashMap<>();
	float speed;
	public float xxa, zza;
	public LivingEntity(EntityType type, Level level) { super(type, level); }
	public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect().value(), effect) == null; }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
	public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect.value()) != null; }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute.value(), a -> new AttributeInstance(a, this)); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public void tick() { effects.values().removeIf(effect -> !effect.tick()); }
}
