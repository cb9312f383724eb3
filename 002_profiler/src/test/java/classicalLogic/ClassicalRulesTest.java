/*
 * Checks the classical rule tables built from the normal BX signature. Each helper builds
 * composite signed formulas through the test's own factories, looks up a rule in the rule
 * structure by its key name, applies it to the given premises, and compares the printed list of
 * possible conclusions. The tests cover one-premise rules, two-premise rules keyed by connective,
 * role and auxiliary sign, PB rules with their auxiliary candidates and complementary rules, top
 * and bottom simplification, and the sharing of factory-built formulas.
 */
package classicalLogic;

import static classicalLogic.ClassicalConnectives.*;

import junit.framework.TestCase;

import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import rulesNew.KERuleRole;
import rulesNew.NullRule;
import rulesNew.Rule;
import rulesNew.TwoPremisesOneConclusionRule;
import ruleStructures.ConnectiveRoleSignRuleList;
import ruleStructures.OnePremiseRuleList;
import ruleStructures.PBRuleList;
import ruleStructures.RulesStructure;
import ruleStructures.TopBottomRoleRuleList;
import signedFormulasNew.FormulaSign;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

public class ClassicalRulesTest extends TestCase {
	/**
	 * JUnit 3 builds a fresh test instance for each test method, so every test gets empty
	 * factories; testFactoriesShareInstances counts on that when it expects exactly two atoms.
	 */
	private final FormulaFactory ff = new FormulaFactory();
	private final SignedFormulaFactory sff = new SignedFormulaFactory();
	/**
	 * The rules come from the same rule structure that ProofTest proves with, so a change in
	 * ClassicalRuleStructures shows up in both tests.
	 */
	private final RulesStructure rules = new ClassicalRuleStructures(new ClassicalSignatures().getNormalBXSignature()).getRuleStructure();
	private final Formula p = ff.createAtomicFormula("p"), q = ff.createAtomicFormula("q");
	private static final FormulaSign T = ClassicalSigns.TRUE, F = ClassicalSigns.FALSE;

	/**
	 * Builds the composite formula with connective c over subs in the given order, then signs it;
	 * order matters, since the factories give AND(p q) and AND(q p) different instances.
	 */
	private SignedFormula sf(FormulaSign sign, Connective c, Formula... subs) {
		return sff.createSignedFormula(sign, ff.createCompositeFormula(c, subs));
	}

	/**
	 * Premises go into the list in argument order, main premise first. String.valueOf turns a null
	 * result into "null", which is how the tests check that a rule gives no conclusion.
	 */
	private String apply(Rule r, SignedFormula... premises) {
		SignedFormulaList l = new SignedFormulaList();
		for (SignedFormula premise : premises) {
			l.add(premise);
		}
		return String.valueOf(r.getPossibleConclusions(sff, ff, l));
	}

	private String onePremise(FormulaSign sign, Connective c, Formula... subs) {
		// The one-premise list is keyed by sign and connective, and the rule is applied to a
		// single premise built from the same sign, connective and operands.
		return apply(((OnePremiseRuleList) rules.get("onePremiseRules")).get(sign, c), sf(sign, c, subs));
	}

	private String twoPremise(SignedFormula main, KERuleRole role, SignedFormula aux) {
		// The main premise must be a composite formula or the cast fails. The rule is chosen by
		// the main premise's connective, the role of the auxiliary premise and the auxiliary
		// premise's sign; the main premise is passed before the auxiliary one.
		return apply(((ConnectiveRoleSignRuleList) rules.get("twoPremiseRulesNewII")).get(((formulasNew.CompositeFormula) main.getFormula()).getConnective(), role, aux.getSign()), main, aux);
	}

	public void testOnePremiseRules() {
		// T *(p q) splits into both conjuncts signed T, and F ->(p q) into T p and F q, so a
		// single rule can yield two conclusions.
		assertEquals("[T p, T q]", onePremise(T, AND, p, q));
		assertEquals("[F p, F q]", onePremise(F, OR, p, q));
		assertEquals("[T p, F q]", onePremise(F, IMPLIES, p, q));
		assertEquals("[F p]", onePremise(T, NOT, p));
		assertEquals("[T p]", onePremise(F, NOT, p));
		// A sign and connective with no one-premise rule gets the shared NullRule.INSTANCE, not
		// null, so callers can apply the result without a null check.
		assertSame(NullRule.INSTANCE, ((OnePremiseRuleList) rules.get("onePremiseRules")).get(T, OR));
	}

	public void testTwoPremiseRules() {
		SignedFormula tp = sff.createSignedFormula(T, p), fp = sff.createSignedFormula(F, p), fq = sff.createSignedFormula(F, q);
		// With F *(p q) and T p as the left operand, the conjunction can only be false through q,
		// so F q follows.
		assertEquals("[F q]", twoPremise(sf(F, AND, p, q), KERuleRole.LEFT, tp));
		assertEquals("[T q]", twoPremise(sf(T, OR, p, q), KERuleRole.LEFT, fp));
		assertEquals("[T q]", twoPremise(sf(T, IMPLIES, p, q), KERuleRole.LEFT, tp));
		// The RIGHT role matches the auxiliary premise against the second operand: F q with T ->(p
		// q) gives F p.
		assertEquals("[F p]", twoPremise(sf(T, IMPLIES, p, q), KERuleRole.RIGHT, fq));
		assertEquals("[F q]", twoPremise(sf(T, BIIMPLIES, p, q), KERuleRole.LEFT, fp));
		assertEquals("[T q]", twoPremise(sf(F, BIIMPLIES, p, q), KERuleRole.LEFT, fp));
		assertEquals("[T p]", twoPremise(sf(T, XOR, p, q), KERuleRole.RIGHT, fq));
		assertEquals("[F p]", twoPremise(sf(F, XOR, p, q), KERuleRole.RIGHT, fq));
		// T p with T +(p q) gives nothing, and so does a premise of the wrong sign for the rule
		assertEquals("null", twoPremise(sf(T, OR, p, q), KERuleRole.LEFT, tp));
		// The rule constant is applied directly, without a table lookup, so the sign check must
		// happen inside the rule.
		assertEquals("null", apply(ClassicalRules.F_AND_T_LEFT, sf(T, AND, p, q), tp));
	}

	public void testPBRules() {
		PBRuleList pb = (PBRuleList) rules.get("PBRules");
		SignedFormula main = sf(T, OR, p, q);
		TwoPremisesOneConclusionRule r = (TwoPremisesOneConclusionRule) pb.get(T, OR);
		// The PB rule derives its auxiliary premise from the main premise alone; for T +(p q) the
		// first candidate is F p, and with it the rule concludes T q.
		SignedFormula aux = r.getAuxiliaryCandidates(sff, ff, main).get(0);
		assertEquals("F p", aux.toString());
		assertEquals("[T q]", apply(r, main, aux));
		// T +(p q) has no complementary PB rule, while F <=>(p q) has one, as the lines below
		// show.
		assertNull(pb.getComplementary(r));
		main = sf(F, BIIMPLIES, p, q);
		r = (TwoPremisesOneConclusionRule) pb.get(F, BIIMPLIES);
		assertEquals("[F q]", apply(r, main, r.getAuxiliaryCandidates(sff, ff, main).get(0)));
		// With the same auxiliary F p, the F <=> rule concludes F q and its complementary rule
		// concludes T q, one for each branch of the split.
		assertEquals("[T q]", apply(pb.getComplementary(r), main, sff.createSignedFormula(F, p)));
	}

	public void testTopAndBottomSimplification() {
		// Simplification rules are keyed by the constant, the enclosing connective and the side
		// the constant sits on.
		TopBottomRoleRuleList tb = (TopBottomRoleRuleList) rules.get("topAndBottomRulesNew");
		Formula top = ff.createCompositeFormula(TOP), bottom = ff.createCompositeFormula(BOTTOM);
		assertEquals("[T p]", apply(tb.get(TOP, AND, KERuleRole.RIGHT), sf(T, AND, p, top)));
		// The bottom constant sits on the right of the inner implication, so ->(p bottom) is
		// replaced by -(p) inside the disjunction, and the outer sign F is kept.
		assertEquals("[F +(q -(p))]", apply(tb.get(BOTTOM, IMPLIES, KERuleRole.RIGHT), sf(F, OR, q, ff.createCompositeFormula(IMPLIES, p, bottom))));
		assertEquals("[T *()]", apply(tb.get(TOP, OR, KERuleRole.LEFT), sf(T, OR, top, q)));
		assertEquals("[T +()]", apply(tb.get(TOP, NOT, KERuleRole.LEFT), sf(T, NOT, top)));
		assertEquals("[F -(p)]", apply(tb.get(TOP, XOR, KERuleRole.LEFT), sf(F, XOR, top, p)));
		// A rule found for TOP on the left of AND gives no conclusion when the formula contains no
		// top, so its result prints as "null".
		assertEquals("null", apply(tb.get(TOP, AND, KERuleRole.LEFT), sf(T, AND, p, q)));
	}

	public void testFactoriesShareInstances() {
		// Both factories intern what they build: the same atom name, or the same connective over
		// the same operands, returns the same object.
		assertSame(p, ff.createAtomicFormula("p"));
		assertSame(ff.createCompositeFormula(AND, p, q), ff.createCompositeFormula(AND, p, q));
		assertNotSame(ff.createCompositeFormula(AND, p, q), ff.createCompositeFormula(AND, q, p));
		assertSame(sf(T, AND, p, q), sf(T, AND, p, q));
		assertEquals("*(p -(q))", ff.createCompositeFormula(AND, p, ff.createCompositeFormula(NOT, q)).toString());
		// Only p and q have been created as atoms here; composite formulas do not add to the
		// count.
		assertEquals(2, ff.getAtomicFormulasSize());
	}
}
