// Stands in for JArgp (org.jargp): an option whose value is stored as an int.
package org.jargp;

import java.lang.reflect.Field;

public class IntDef extends ParameterDef {
	public IntDef(char flag, String field, String description) {
		super(flag, field, description);
	}

	boolean hasValue() {
		return true;
	}

	void set(Field field, Object target, String value) throws IllegalAccessException {
		field.setInt(target, Integer.parseInt(value));
	}
}
