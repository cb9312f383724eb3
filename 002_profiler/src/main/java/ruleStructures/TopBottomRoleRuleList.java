package ruleStructures;

import formulasNew.Connective;
import rulesNew.KERuleRole;
import rulesNew.Rule;

/** Simplification rules by the constant (top or bottom), the connective around it and its role. */
public class TopBottomRoleRuleList extends RuleList {
	private static final long serialVersionUID = 1L;

	public void add(Connective constant, Connective connective, KERuleRole role, Rule rule) {
		add(rule, constant, connective, role);
	}

	public Rule get(Connective constant, Connective connective, KERuleRole role) {
		return find(constant, connective, role);
	}
}
