// Build step of the stand-in host, not part of the mod: copies src/main/java with the loader code's
// intermediary and SRG names replaced from a table of "obfuscated mojang" pairs, a class by its full
// name, as a mod toolchain remaps a mod. Usage: java Remap.java <table> <source dir> <target dir>
package standin;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
public class Remap {
	public static void main(String[] args) throws Exception {
		Map<String, String> names = new HashMap<>();
		for (String line : Files.readAllLines(Path.of(args[0]))) names.put(line.split(" ")[0], line.split(" ")[1]);
		Path from = Path.of(args[1]);
		for (Path file : Files.walk(from).filter(Files::isRegularFile).toList()) {
			String text = Pattern.compile("(net\\.minecraft\\.)?\\b(\\w+)\\b").matcher(Files.readString(file)).replaceAll(word -> {
				String mojang = names.get(word.group(2));
				// An import takes the class's full name, other code its simple name.
				if (mojang == null || word.group(1) != null) return Matcher.quoteReplacement(mojang == null ? word.group() : mojang);
				return mojang.substring(mojang.lastIndexOf('.') + 1);
			});
			Path target = Path.of(args[2]).resolve(from.relativize(file));
			Files.createDirectories(target.getParent());
			Files.writeString(target, text);
		}
	}
}
