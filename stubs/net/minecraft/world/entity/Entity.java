// Stand-in.
package net.minecraft.world.entity;
import lombok.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
@RequiredArgsConstructor
public class Entity {
	static int lastId;
	@Getter int id = ++lastId;
	@Getter final EntityType type;
	final Level level;
	List<Entity> passengers = new ArrayList<>();
	@Getter Entity vehicle;
	@Getter @Setter float yRot;
	@Getter @Setter Vec3 deltaMovement = Vec3.ZERO;
	public boolean wasTouchingWater;
	public Level level() { return level; }
	public Component getName() { return Component.literal(type.key().path()); }
	public boolean isInWater() { return wasTouchingWater; }
	/**
	 * Always false here; Minecraft reports the entity's crouching flag.
	 */
	public boolean isShiftKeyDown() { return false; }
	public boolean isPassenger() { return getVehicle() != null; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
	/**
	 * No eligibility checks here; Minecraft's can refuse and return false.
	 */
	public boolean startRiding(Entity newVehicle) { stopRiding(); vehicle = newVehicle; return newVehicle.passengers.add(this); }
	public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
	public void ejectPassengers() { getPassengers().forEach(Entity::stopRiding); }
	public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { level.playedSounds.add(sound); }
	public void tick() {}
}
