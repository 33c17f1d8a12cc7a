// Stand-in.
package net.minecraftforge.event.entity.living;
import lombok.*;
/**
 * The damage amount is not carried here, unlike Forge's event.
 */
@Getter @AllArgsConstructor
public class LivingAttackEvent extends net.minecraftforge.eventbus.api.Event {
	net.minecraft.world.entity.LivingEntity entity;
	net.minecraft.world.damagesource.DamageSource source;
}
