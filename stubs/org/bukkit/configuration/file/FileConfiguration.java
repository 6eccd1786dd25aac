// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	/**
	 * Sections are plain maps here, so getString on one gives the map's text, not a Bukkit section
	 * object.
	 */
	Map<String, Object> map = new LinkedHashMap<>();

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public void set(String path, Object value) {
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		section.compute(keys[keys.length - 1], (key, old) -> value);
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(map));
	}
}
