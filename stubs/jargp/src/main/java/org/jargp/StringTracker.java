// Stands in for JArgp (org.jargp): walks the arguments that are not options.
package org.jargp;

import java.util.List;

public class StringTracker {
	private final List<String> m_strings;
	private int m_index;

	StringTracker(List<String> strings) {
		m_strings = strings;
	}

	public boolean hasNext() {
		return m_index < m_strings.size();
	}

	public String next() {
		return m_strings.get(m_index++);
	}
}
