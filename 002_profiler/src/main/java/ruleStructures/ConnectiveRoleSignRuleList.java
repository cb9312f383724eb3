package ruleStructures;

import formulasNew.Connective;
import rulesNew.KERuleRole;
import rulesNew.Rule;
import rulesNew.TwoPremisesOneConclusionRule;
import signedFormulasNew.FormulaSign;

/** Two-premise rules by the main premise's connective and the auxiliary premise's role and sign. */
public class ConnectiveRoleSignRuleList extends RuleList {
	private static final long serialVersionUID = 1L;

	public void add(TwoPremisesOneConclusionRule rule) {
		add(rule, rule.getConnective(), rule.getAuxiliaryRole(), rule.getAuxiliarySign());
	}

	public Rule get(Connective connective, KERuleRole role, FormulaSign sign) {
		return find(connective, role, sign);
	}
}
