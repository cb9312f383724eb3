// Stands in for JArgp (org.jargp): an option whose value is stored as a String.
package org.jargp;

import java.lang.reflect.Field;

public class StringDef extends ParameterDef {
	public StringDef(char flag, String field, String description) {
		super(flag, field, description);
	}

	boolean hasValue() {
		return true;
	}

	void set(Field field, Object target, String value) throws IllegalAccessException {
		field.set(target, value);
	}
}
