// Stands in for JArgp (org.jargp): a flag that sets a boolean field to true.
package org.jargp;

import java.lang.reflect.Field;

public class BoolDef extends ParameterDef {
	public BoolDef(char flag, String field, String description) {
		super(flag, field, description);
	}

	boolean hasValue() {
		return false;
	}

	void set(Field field, Object target, String value) throws IllegalAccessException {
		field.setBoolean(target, true);
	}
}
