// Stand-in.
package net.minecraftforge.event.entity.living;
import lombok.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
@Getter @AllArgsConstructor
public class LivingAttackEvent extends net.minecraftforge.eventbus.api.Event {
	LivingEntity entity;
	DamageSource source;
}
