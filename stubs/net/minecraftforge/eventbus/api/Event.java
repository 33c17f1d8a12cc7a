// Stand-in.
package net.minecraftforge.eventbus.api;
import lombok.*;
@Getter @Setter
public class Event {
	/**
	 * Every event is cancelable here; Forge throws when canceling a non-cancelable event.
	 */
	boolean canceled;
}
