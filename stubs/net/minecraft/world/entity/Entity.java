// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
/** No physics: motion and facing are what was last set. */
public class Entity {
	static int lastId;
	int id = ++lastId;
	EntityType type;
	Level level;
	List<Entity> passengers = new ArrayList<>();
	Entity vehicle;
	float yRot;
	Vec3 deltaMovement = Vec3.ZERO;
	public boolean wasTouchingWater;
	public Entity(EntityType type, Level level) { this.type = type; this.level = level; }
	public int getId() { return id; }
	public EntityType getType() { return type; }
	public Level level() { return level; }
	public Random getRandom() { return level.random; }
	public Component getName() { return Component.literal(type.key().path()); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public boolean isInWater() { return wasTouchingWater; }
	public boolean isShiftKeyDown() { return false; }
	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return getVehicle() != null; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
	public boolean startRiding(Entity newVehicle) { stopRiding(); vehicle = newVehicle; return newVehicle.passengers.add(this); }
	public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
	public void ejectPassengers() { getPassengers().forEach(Entity::stopRiding); }
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playedSounds.add(sound); }
	public void tick() {}
}
