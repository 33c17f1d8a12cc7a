// Stand-in.
package net.minecraft.world.entity.animal.horse;
public class AbstractHorse extends net.minecraft.world.entity.Mob {
	public AbstractHorse(net.minecraft.world.entity.EntityType type, net.minecraft.world.level.Level level) { super(type, level); }
}
