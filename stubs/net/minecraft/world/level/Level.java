// Stand-in.
package net.minecraft.world.level;
import lombok.*;
import java.util.*;
import net.minecraft.world.entity.Entity;
@RequiredArgsConstructor
public class Level {
	@Getter final boolean clientSide;
	public Random random = new Random();
	Map<Integer, Entity> entities = new LinkedHashMap<>();
	/**
	 * Sounds are only recorded here; Minecraft plays them to nearby players.
	 */
	public List<net.minecraft.sounds.SoundEvent> playedSounds = new ArrayList<>();
	public boolean addFreshEntity(Entity entity) { return entities.putIfAbsent(entity.getId(), entity) == null; }
	public void removeEntity(Entity entity) { entities.remove(entity.getId()); }
	public Entity getEntity(int id) { return entities.get(id); }
	public List<Entity> getEntities() { return List.copyOf(entities.values()); }
}
