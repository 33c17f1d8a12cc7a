// Stand-in.
package net.minecraft.network.chat;
import lombok.*;
import java.util.*;
@AllArgsConstructor
public class Component {
	static Map<String, Map<?, ?>> languages = new HashMap<>();
	String text;
	Object[] args;
	final List<Component> siblings = new ArrayList<>();
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	/**
	 * Formatting is dropped here; Minecraft applies it to the component's style.
	 */
	public Component withStyle(net.minecraft.ChatFormatting style) { return this; }
	public String getString() {
		String own = text;
		// Translation here looks up the key in the en_us file of each dot-separated segment on the
		// classpath; Minecraft uses the loaded language.
		for (String namespace : args == null ? new String[0] : text.split("\\.")) {
			Object pattern = languages.computeIfAbsent(namespace, Component::load).get(text);
			if (pattern != null) own = String.format((String) pattern, Arrays.stream(args).map(String::valueOf).toArray());
		}
		for (Component sibling : siblings) own += sibling.getString();
		return own;
	}
	static Map<?, ?> load(String namespace) {
		var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		return in == null ? Map.of() : new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), Map.class);
	}
	public String toString() { return getString(); }
}
