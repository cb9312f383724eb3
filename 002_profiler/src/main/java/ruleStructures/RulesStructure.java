package ruleStructures;

import java.util.HashMap;

/** A method's rule lists by name, e.g. "onePremiseRules". */
public class RulesStructure extends HashMap<String, RuleList> {
	private static final long serialVersionUID = 1L;
}
