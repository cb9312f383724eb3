// Stands in for JArgp (org.jargp), which no package registry serves: one command-line option.
package org.jargp;

import java.lang.reflect.Field;

public abstract class ParameterDef {
	char m_flag;
	String m_field;
	String m_description;

	protected ParameterDef(char flag, String field, String description) {
		m_flag = flag;
		m_field = field;
		m_description = description;
	}

	/** True if this option takes a value. */
	abstract boolean hasValue();

	/** Stores the value (null for a flag) into the field named by this option. */
	abstract void set(Field field, Object target, String value) throws IllegalAccessException;
}
