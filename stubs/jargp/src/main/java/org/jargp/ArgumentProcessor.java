// Stands in for JArgp (org.jargp): stores command-line options into the fields of an object by
// reflection. An option is '-' and its letter; its value follows the letter directly (-n1) or as
// the next argument (-n 1). Flags may be grouped (-uh). Other arguments are kept for getArgs().
package org.jargp;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ArgumentProcessor {
	private final ParameterDef[] m_defs;
	private final List<String> m_args = new ArrayList<String>();

	public ArgumentProcessor(ParameterDef[] defs) {
		m_defs = defs;
	}

	public void processArgs(String[] args, Object target) {
		for (int i = 0; i < args.length; i++) {
			String arg = args[i];
			if (arg.length() < 2 || arg.charAt(0) != '-') {
				m_args.add(arg);
				continue;
			}
			for (int j = 1; j < arg.length(); j++) {
				ParameterDef def = find(arg.charAt(j));
				String value = null;
				if (def.hasValue()) {
					value = (j + 1 < arg.length()) ? arg.substring(j + 1) : (i + 1 < args.length ? args[++i] : null);
					if (value == null) {
						throw new IllegalArgumentException("Missing value for option -" + def.m_flag);
					}
					j = arg.length();
				}
				try {
					Field field = findField(target.getClass(), def.m_field);
					field.setAccessible(true);
					def.set(field, target, value);
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("Cannot set field " + def.m_field + ": " + e);
				}
			}
		}
	}

	public StringTracker getArgs() {
		return new StringTracker(m_args);
	}

	/** Prints one line an option, its description wrapped at width characters. */
	public void listParameters(int width, PrintStream out) {
		for (ParameterDef def : m_defs) {
			StringBuilder line = new StringBuilder(" -").append(def.m_flag).append("  ");
			int indent = line.length();
			for (String word : def.m_description.split(" ")) {
				if (line.length() + word.length() >= width) {
					out.println(line);
					line = new StringBuilder(" ".repeat(indent));
				}
				line.append(word).append(' ');
			}
			out.println(line);
		}
	}

	private ParameterDef find(char flag) {
		for (ParameterDef def : m_defs) {
			if (def.m_flag == flag) {
				return def;
			}
		}
		throw new IllegalArgumentException("Unknown option -" + flag);
	}

	private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
