// Build step: copies args[2..] to args[1] with the names of table args[0] replaced (see README).
package standin;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
public class Remap {
	public static void main(String[] args) throws Exception {
		Map<String, String> names = new HashMap<>();
		for (String line : Files.readAllLines(Path.of(args[0]))) names.put(line.split(" ")[0], line.split(" ")[1]);
		for (int i = 2; i < args.length; i++) for (Path file : Files.walk(Path.of(args[i])).filter(file -> file.toString().endsWith(".java")).toList()) {
			Path target = Path.of(args[1]).resolve(Path.of(args[i]).relativize(file));
			Files.createDirectories(target.getParent());
			// A match with the net.minecraft. prefix gets the full mapped name; any other match
			// keeps only its last segment.
			Files.writeString(target, Pattern.compile("(net\\.minecraft\\.)?\\b(\\w+)\\b").matcher(Files.readString(file)).replaceAll(word -> {
				String mojang = names.getOrDefault(word.group(2), word.group());
				return Matcher.quoteReplacement(word.group(1) != null ? mojang : mojang.substring(mojang.lastIndexOf('.') + 1));
			}));
		}
	}
}
