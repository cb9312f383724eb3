package rulesNew;

import java.util.HashMap;
import java.util.Map;

import formulasNew.CompositeFormula;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import signedFormulasNew.FormulaSign;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

/**
 * A KE rule of two premises: a main premise whose formula is a binary composite, and an auxiliary
 * premise, one of its immediate subformulas with a given sign. The conclusion is the other
 * immediate subformula, with a sign that depends on the main premise's sign.
 */
public class TwoPremisesOneConclusionRule extends Rule {
	private final Connective _connective;
	private final KERuleRole _auxRole;
	private final FormulaSign _auxSign;
	private final Map<FormulaSign, FormulaSign> _conclusionSigns = new HashMap<FormulaSign, FormulaSign>();

	/** mainAndConclusionSigns: pairs of a main premise's sign and the conclusion's sign. */
	public TwoPremisesOneConclusionRule(String name, Connective connective, KERuleRole auxRole, FormulaSign auxSign, FormulaSign... mainAndConclusionSigns) {
		super(name);
		_connective = connective;
		_auxRole = auxRole;
		_auxSign = auxSign;
		for (int i = 0; i < mainAndConclusionSigns.length; i += 2) {
			_conclusionSigns.put(mainAndConclusionSigns[i], mainAndConclusionSigns[i + 1]);
		}
	}

	public Connective getConnective() {
		return _connective;
	}

	public KERuleRole getAuxiliaryRole() {
		return _auxRole;
	}

	public FormulaSign getAuxiliarySign() {
		return _auxSign;
	}

	public SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises) {
		Formula main = premises.get(0).getFormula();
		return (main instanceof CompositeFormula) ? getPossibleConclusions(sff, ff, premises, (CompositeFormula) main) : null;
	}

	/** Premises are the main and the auxiliary premise; main is the main premise's formula. */
	public SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises, CompositeFormula main) {
		FormulaSign sign = _conclusionSigns.get(premises.get(0).getSign());
		SignedFormula aux = premises.get(1);
		if (sign == null || main.getConnective() != _connective || aux.getSign() != _auxSign || !_auxRole.getFormulas(main).contains(aux.getFormula())) {
			return null;
		}
		Formula other = main.getImmediateSubformulas().get(_auxRole == KERuleRole.LEFT ? 1 : 0);
		return new SignedFormulaList(sff.createSignedFormula(sign, other));
	}

	/** The auxiliary premise this rule needs for the main premise. */
	public SignedFormulaList getAuxiliaryCandidates(SignedFormulaFactory sff, FormulaFactory ff, SignedFormula main) {
		return new SignedFormulaList(sff.createSignedFormula(_auxSign, _auxRole.getFormulas(main.getFormula()).get(0)));
	}
}
