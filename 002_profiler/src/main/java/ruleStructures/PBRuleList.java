package ruleStructures;

import java.util.HashMap;
import java.util.Map;

import formulasNew.Connective;
import rulesNew.Rule;
import signedFormulasNew.FormulaSign;

/**
 * The rule that a PB split on a signed formula of a given sign and connective uses in its left
 * branch, and the complementary rule, if any, that its right branch uses.
 */
public class PBRuleList extends RuleList {
	private static final long serialVersionUID = 1L;
	private final Map<Rule, Rule> _complementary = new HashMap<Rule, Rule>();

	public void add(FormulaSign sign, Connective connective, Rule rule, Rule complementary) {
		add(rule, sign, connective);
		if (complementary != null) {
			_complementary.put(rule, complementary);
		}
	}

	public Rule get(FormulaSign sign, Connective connective) {
		return find(sign, connective);
	}

	/** The complementary rule of rule, or null. */
	public Rule getComplementary(Rule rule) {
		return _complementary.get(rule);
	}
}
