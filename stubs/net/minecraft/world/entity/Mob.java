// Stand-in.
package net.minecraft.world.entity;
import lombok.*;
public class Mob extends LivingEntity {
	public boolean navigating = true;
	@Getter @Setter LivingEntity target;
	public Mob(EntityType type, net.minecraft.world.level.Level level) { super(type, level); }
	/**
	 * Acts as its own navigation.
	 */
	public Mob getNavigation() { return this; }
	public void stop() { navigating = false; }
}
