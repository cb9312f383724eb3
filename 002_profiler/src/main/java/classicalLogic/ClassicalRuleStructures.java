/*
 * Builds, from a list of connectives, the classical rules whose connectives and constants are all
 * in the list. It stores five lists in one RulesStructure: one-premise rules, two copies of the
 * two-premise rules, PB rules, and top-and-bottom simplifications. Membership is tested with
 * List.contains. Connective does not override equals, so a connective counts only if the very
 * shared instance is in the list.
 */
package classicalLogic;

import static classicalLogic.ClassicalConnectives.*;
import static classicalLogic.ClassicalRules.*;
import static rulesNew.KERuleRole.LEFT;
import static rulesNew.KERuleRole.RIGHT;

import java.util.List;

import formulasNew.Connective;
import ruleStructures.ConnectiveRoleSignRuleList;
import ruleStructures.OnePremiseRuleList;
import ruleStructures.PBRuleList;
import ruleStructures.RuleList;
import ruleStructures.RulesStructure;
import ruleStructures.TopBottomRoleRuleList;
import rulesNew.KERuleRole;
import rulesNew.TwoPremisesOneConclusionRule;

/** Arranges the classical rules of a signature's connectives into the lists a strategy reads. */
public class ClassicalRuleStructures {
	/**
	 * Column i of a simplification row uses ROLES[i % 2], so even i means LEFT and odd i means
	 * RIGHT.
	 */
	private static final KERuleRole[] ROLES = { LEFT, RIGHT };
	private final RulesStructure _rules = new RulesStructure();

	public ClassicalRuleStructures(List<Connective> signature) {
		OnePremiseRuleList onePremiseRules = new OnePremiseRuleList();
		ConnectiveRoleSignRuleList twoPremiseRulesII = new ConnectiveRoleSignRuleList();
		RuleList twoPremiseRules = new RuleList();
		PBRuleList pbRules = new PBRuleList();
		TopBottomRoleRuleList topAndBottomRules = new TopBottomRoleRuleList();
		if (signature.contains(AND)) {
			onePremiseRules.add(ClassicalSigns.TRUE, AND, T_AND);
			pbRules.add(ClassicalSigns.FALSE, AND, F_AND_T_LEFT, null);
		}
		if (signature.contains(OR)) {
			onePremiseRules.add(ClassicalSigns.FALSE, OR, F_OR);
			pbRules.add(ClassicalSigns.TRUE, OR, T_OR_F_LEFT, null);
		}
		if (signature.contains(IMPLIES)) {
			onePremiseRules.add(ClassicalSigns.FALSE, IMPLIES, F_IMPLIES);
			pbRules.add(ClassicalSigns.TRUE, IMPLIES, T_IMPLIES_T_LEFT, null);
		}
		if (signature.contains(NOT)) {
			onePremiseRules.add(ClassicalSigns.TRUE, NOT, T_NOT);
			onePremiseRules.add(ClassicalSigns.FALSE, NOT, F_NOT);
		}
		if (signature.contains(BIIMPLIES)) {
			pbRules.add(ClassicalSigns.TRUE, BIIMPLIES, BIIMPLIES_T_LEFT, BIIMPLIES_F_LEFT);
			pbRules.add(ClassicalSigns.FALSE, BIIMPLIES, BIIMPLIES_T_LEFT, BIIMPLIES_F_LEFT);
		}
		if (signature.contains(XOR)) {
			pbRules.add(ClassicalSigns.TRUE, XOR, XOR_T_LEFT, XOR_F_LEFT);
			pbRules.add(ClassicalSigns.FALSE, XOR, XOR_T_LEFT, XOR_F_LEFT);
		}
		// Each two-premise rule whose connective is in the signature goes into both two-premise
		// lists.
		for (TwoPremisesOneConclusionRule rule : TWO_PREMISE_RULES) {
			if (signature.contains(rule.getConnective())) {
				twoPremiseRulesII.add(rule);
				twoPremiseRules.add(rule);
			}
		}
		// What a constant becomes inside each connective, in the left and in the right place
		// (null: the other subformula; NOT: its negation).
		Connective[][] simplifications = {
				{ AND, null, null, BOTTOM, BOTTOM },
				{ OR, TOP, TOP, null, null },
				{ IMPLIES, null, TOP, TOP, NOT },
				{ BIIMPLIES, null, null, NOT, NOT },
				{ XOR, NOT, NOT, null, null } };
		// Columns 1 and 2 of a row put top on the left and on the right; columns 3 and 4 do the
		// same with bottom. For example, the IMPLIES row with i = 3 (bottom on the right, result
		// NOT) turns ->(p +()) into -(p). The OR row with i = 0 (top on the left, result TOP)
		// turns +(*() p) into *(). A rule is added only when both the row's connective and the
		// constant are in the signature.
		for (Connective[] row : simplifications) {
			for (int i = 0; i < 4; i++) {
				Connective constant = (i < 2) ? TOP : BOTTOM;
				if (signature.contains(row[0]) && signature.contains(constant)) {
					topAndBottomRules.add(constant, row[0], ROLES[i % 2], topAndBottom(constant, row[0], ROLES[i % 2], row[i + 1]));
				}
			}
		}
		// Negation of top gives bottom and negation of bottom gives top. This needs NOT and both
		// constants.
		if (signature.contains(NOT) && signature.contains(TOP) && signature.contains(BOTTOM)) {
			topAndBottomRules.add(TOP, NOT, LEFT, topAndBottom(TOP, NOT, LEFT, BOTTOM));
			topAndBottomRules.add(BOTTOM, NOT, LEFT, topAndBottom(BOTTOM, NOT, LEFT, TOP));
		}
		_rules.put("onePremiseRules", onePremiseRules);
		_rules.put("twoPremiseRulesNewII", twoPremiseRulesII);
		_rules.put("twoPremiseRulesNew", twoPremiseRules);
		_rules.put("PBRules", pbRules);
		_rules.put("topAndBottomRulesNew", topAndBottomRules);
	}

	public RulesStructure getRuleStructure() {
		return _rules;
	}
}
