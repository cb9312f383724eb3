package ruleStructures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rulesNew.NullRule;
import rulesNew.Rule;

/** Rules in order, each also found by the key it was added with. */
public class RuleList extends ArrayList<Rule> {
	private static final long serialVersionUID = 1L;
	private final Map<Object, Rule> _byKey = new HashMap<Object, Rule>();

	protected void add(Rule rule, Object... key) {
		add(rule);
		_byKey.put(Arrays.asList(key), rule);
	}

	/** The rule added with that key, or NullRule.INSTANCE. */
	protected Rule find(Object... key) {
		Rule rule = _byKey.get(Arrays.asList(key));
		return rule == null ? NullRule.INSTANCE : rule;
	}
}
