package tableau;

import ruleStructures.RulesStructure;

/** A tableau method: its rules. */
public class Method {
	private final RulesStructure _rules;

	public Method(RulesStructure rules) {
		_rules = rules;
	}

	public RulesStructure getRules() {
		return _rules;
	}
}
