/*
 * Rules are stored and looked up by a key of the sign, then the connective.
 */
package ruleStructures;

import formulasNew.Connective;
import rulesNew.Rule;
import signedFormulasNew.FormulaSign;

/** One-premise rules by the premise's sign and connective. */
public class OnePremiseRuleList extends RuleList {
	private static final long serialVersionUID = 1L;

	public void add(FormulaSign sign, Connective connective, Rule rule) {
		add(rule, sign, connective);
	}

	/**
	 * A sign and connective pair never added gives NullRule.INSTANCE, not null.
	 */
	public Rule get(FormulaSign sign, Connective connective) {
		return find(sign, connective);
	}
}
