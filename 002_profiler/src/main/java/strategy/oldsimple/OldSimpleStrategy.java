/*
 * Searches for a closed proof tree by expanding the open subtrees of a signed-formula tableau,
 * which are held on a LIFO stack. For the subtree in _current it repeats three linear rule
 * families until nothing more applies: one-premise rules, TOP/BOTTOM rules and two-premise rules.
 * It then branches once with PB, pushes the parent and the new right child, and carries on with
 * the new left child. _current is the state these methods share: execute sets it from the stack,
 * applyLinearRules and applyPBRule read it, and applyPBOnce replaces it. Each rule evaluation and
 * each node insertion goes through a pair of static helpers that update Profiler counters and
 * memory checks, or ProofTreeHeightAspect level and branch labels, around the real call.
 */
package strategy.oldsimple;

import aspects.Profiler;
import aspects.ProofTreeHeightAspect;

import classicalLogic.ClassicalConnectives;
import classicalLogic.ClassicalRules;
import classicalLogic.ClassicalSigns;

import exceptions.TPException;

import formulasNew.CompositeFormula;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import formulasNew.FormulaList;

import java.util.LinkedList;

import org.aspectj.runtime.internal.AroundClosure;

import proofTree.Node;
import proofTree.Origin;
import proofTree.ProofTree;
import proofTree.SignedFormulaNode;
import proofTree.SignedFormulaNodeState;
import proofTree.iterator.ProofTreeGlobalIterator;

import ruleStructures.ConnectiveRoleSignRuleList;
import ruleStructures.OnePremiseRuleList;
import ruleStructures.PBRuleList;
import ruleStructures.RuleList;
import ruleStructures.TopBottomRoleRuleList;

import rulesNew.KERuleRole;
import rulesNew.NullRule;
import rulesNew.Rule;
import rulesNew.TwoPremisesOneConclusionRule;

import signedFormulasNew.FormulaSign;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaBuilder;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

import strategy.Strategy;

import tableau.Method;

/**
 * Works only with OldFormulaReferenceClassicalProofTree instances, because execute and every
 * helper cast the tree to that type. The rule sets come from _method.getRules() under the keys
 * "onePremiseRules", "topAndBottomRulesNew", "twoPremiseRulesNew", "twoPremiseRulesNewII" and
 * "PBRules", so the Method passed in must provide them.
 */
public class OldSimpleStrategy extends Strategy {

    /**
     * Subtree being expanded at the moment; it stays null until execute pops the first tree, and
     * applyLinearRules and applyPBRule read it without a parameter, so they may only run inside
     * execute's loop.
     */
    OldFormulaReferenceClassicalProofTree _current = null;

    public OldSimpleStrategy(Method m) {
        super(m);
    }

    /**
     * The cast fails with ClassCastException unless the root node is a SignedFormulaNode.
     */
    protected ProofTree createPTInstance(Node aNode) {
        return new OldFormulaReferenceClassicalProofTree((SignedFormulaNode) aNode);
    }

    /**
     * Returns the same tree object it received, closed or still open; the expansion happens in
     * place on that tree and its subtrees, using the stack s and the field _current.
     */
    protected ProofTree execute(ProofTree pt, SignedFormulaBuilder sfb) {
        OldFormulaReferenceClassicalProofTree cpt = (OldFormulaReferenceClassicalProofTree) pt;
        if (cpt.isClosed()) {
            return cpt;
        }
        // Runs once before any expansion and drops the first two PB candidates, which the callee's
        // comments mark as TOP and BOTTOM; a tree that is already closed returns earlier and keeps
        // them.
        removeTOPandBOTTOMFromPBCandidates(cpt);
        // Used as a stack: addFirst pushes and removeFirst pops, so the subtree pushed last is
        // expanded next.
        LinkedList s = new LinkedList();
        s.addFirst(cpt);
        boolean hasApplied;
        // The search ends when no subtree is left or when the whole tree reports closed, whichever
        // comes first.
        while (!s.isEmpty() && !cpt.isClosed()) {
            _current = (OldFormulaReferenceClassicalProofTree) s.removeFirst();
            // stop when this is a right branch whose left sibling is still open
            if (_current.getParent() != null && _current == _current.getParent().getRight() && !((OldClassicalProofTree) _current.getParent().getLeft()).isClosed()) {
                // Left children are expanded before their right siblings, so a left sibling that
                // is still open here has already been worked through without closing; the whole
                // search stops and cpt is returned open with the rest of the stack unvisited.
                break;
            }
            // Saturates the current subtree with linear rules and then branches once with PB;
            // after a branch, _current is the new left child, so the next pass expands that child,
            // and the loop ends once PB finds no candidate.
            do {
                hasApplied = applyLinearRules(sfb);
                // A closed branch needs no PB split, so the inner loop stops before branching.
                if (_current.isClosed()) {
                    break;
                }
                // The loop condition depends only on this result, which is true exactly when PB
                // created two children.
                hasApplied = applyPBRule(s, sfb);
            } while (hasApplied);
        }
        return cpt;
    }

    /**
     * Repeats one-premise, TOP/BOTTOM and two-premise rules, in that order, until a full pass
     * applies nothing or _current closes; each family can create premises for the others, which is
     * why the pass is repeated.
     */
    private boolean applyLinearRules(SignedFormulaBuilder sfb) {
        boolean hasApplied = false;
        do {
            // Plain assignment resets the flag at the start of each pass, so the loop condition
            // sees only what this pass achieved.
            hasApplied = applyOnePremiseRules(_current, sfb);
            if (_current.isClosed()) {
                break;
            }
            // The |= keeps a success from an earlier family in this pass, so one more pass runs if
            // any family fired.
            hasApplied |= applyTOPandBOTTOMrules(_current, sfb);
            if (_current.isClosed()) {
                break;
            }
            // On a normal exit the final pass applied nothing, so the method returns false then.
            hasApplied |= applyTwoPremiseRulesWithMap(_current, sfb);
        } while (!_current.isClosed() && hasApplied);
        return hasApplied;
    }

    /**
     * Walks the PB candidate list of cpt and applies the one-premise rule that fits each
     * candidate's sign and connective; candidates with no such rule stay in the list.
     */
    private boolean applyOnePremiseRules(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb) {
        SignedFormula sf;
        boolean hasApplied = false;
        // The size is read again on every test because each application removes the candidate, and
        // the walk stops as soon as the branch closes.
        for (int i = 0; i < cpt.getPBCandidates().size() && !cpt.isClosed(); i++) {
            sf = cpt.getPBCandidates().get(i);
            hasApplied = chooseAndApplyOnePremiseRule(cpt, sfb, sf);
            if (hasApplied) {
                // Example: with candidates [A, B, C], if A fires it is removed and the list
                // becomes [B, C]; the decrement and the loop increment bring i back to 0, so B is
                // examined next rather than skipped.
                i--; // the applied candidate was removed, so stay on the same index
            }
        }
        return hasApplied;
    }

    /**
     * Returns false without touching the tree when chooseOnePremiseRule yields NullRule.INSTANCE.
     * Otherwise it computes the rule's conclusions from the single premise sf, marks sf ANALYSED,
     * and appends every conclusion as a NOT_ANALYSED node whose Origin names the rule and sf's
     * node.
     */
    private boolean chooseAndApplyOnePremiseRule(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb, SignedFormula sf) {
        SignedFormulaList sfl;
        Rule r;
        boolean hasApplied = false;

        r = chooseOnePremiseRule(cpt, sf);
        // NullRule.INSTANCE is compared by identity, so "no rule" must be reported as that exact
        // instance.
        if (r == NullRule.INSTANCE) {
            return hasApplied;
        }
        hasApplied = true;
        SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
        FormulaFactory formulaFactory = sfb.getFormulaFactory();
        SignedFormulaList sfl1 = new SignedFormulaList(sf);
        try {
            // Goes through the profiling wrapper, which counts the call and, after an
            // OutOfMemoryError, calls exitGracefully and returns null.
            sfl = getPossibleConclusions_aroundBody1$advice(this, r, signedFormulaFactory, formulaFactory, sfl1, Profiler.aspectOf(), r, sfl1, null);
        } finally {
            // The finally block runs the Profiler's after-hook with the formula factory whether or
            // not computing the conclusions threw.
            Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
        }
        // The premise is marked ANALYSED before its conclusions are appended.
        cpt.removeFromPBCandidates(sf, SignedFormulaNodeState.ANALYSED);
        // Every conclusion is appended, not only the first; the same Origin rule and premise node
        // are recorded for each.
        for (int j = 0; j < sfl.size(); j++) {
            SignedFormulaNode node = new SignedFormulaNode(sfl.get(j), SignedFormulaNodeState.NOT_ANALYSED,
                    new Origin(r, cpt.getNode(sf), null));
            try {
                // The wrapper records the node count before and after the append, so a node the
                // tree does not add can be counted as a repeated use of its rule.
                addLast_aroundBody3$advice(this, cpt, node, Profiler.aspectOf(), cpt, node, null);
            } finally {
                // Runs the height aspect's after-hook for every appended node, even when the
                // append throws.
                ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(cpt, node);
            }
        }
        return hasApplied;
    }

    /**
     * Fresh TOP and BOTTOM formulas are built from the builder, and the code below compares them
     * by identity with subformulas found in the tree, so it relies on the builder returning the
     * same instances the tree holds.
     */
    private boolean applyTOPandBOTTOMrules(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb){
        Formula topFormula = sfb.createCompositeFormula(ClassicalConnectives.TOP);
        Formula bottomFormula = sfb.createCompositeFormula(ClassicalConnectives.BOTTOM);
        TopBottomRoleRuleList topAndBottomRules = (TopBottomRoleRuleList) _method.getRules().get("topAndBottomRulesNew");
        // Produces the worklist: PB candidates that contain TOP or BOTTOM, in candidate order.
        SignedFormulaList formulasWithTOPorBOTTOM = calculate(cpt, topFormula, bottomFormula);
        return chooseAndApplyTBRules(cpt, sfb, topFormula, bottomFormula, topAndBottomRules, formulasWithTOPorBOTTOM);
    }

    /**
     * Treats formulasWithTOPorBOTTOM as a worklist and always takes its head. For the head it
     * finds a formula with TOP or BOTTOM as an immediate subformula, picks the rule keyed by that
     * constant's connective, the enclosing connective and the side it sits on, and appends the
     * single conclusion. The head is removed from the worklist and from the PB candidates. A
     * conclusion that still contains TOP or BOTTOM goes back on the front of the worklist so it is
     * simplified next.
     */
    private boolean chooseAndApplyTBRules(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb, Formula topFormula, Formula bottomFormula, TopBottomRoleRuleList topAndBottomRules, SignedFormulaList formulasWithTOPorBOTTOM) {
        CompositeFormula cf1, cf1_left, cf1_right;
        boolean hasApplied = false;
        while (formulasWithTOPorBOTTOM.size()>0 && !cpt.isClosed()) {
            SignedFormula aSignedFormulaWithTOPorBOTTOM = formulasWithTOPorBOTTOM.get(0);
            // Collects the formulas inside the head that refer to TOP, then adds those that refer
            // to BOTTOM; only the first of the combined list is used, so a TOP occurrence is
            // handled before a BOTTOM one.
            FormulaList fl = cpt.getSubformulaLocalReferences(topFormula, aSignedFormulaWithTOPorBOTTOM);
            fl.addAll(cpt.getSubformulaLocalReferences(bottomFormula, aSignedFormulaWithTOPorBOTTOM));
            cf1 = (CompositeFormula) fl.get(0);
            cf1_left = cf1_right = null;
            // The immediate subformulas may be atoms, so each side is cast only after an
            // instanceof check; a side that is not composite stays null and cannot match.
            if (cf1.getImmediateSubformulas().get(0) instanceof CompositeFormula) {
                cf1_left = (CompositeFormula) cf1.getImmediateSubformulas().get(0);
            }
            // The size check keeps a one-argument connective from being read at index 1.
            if (cf1.getImmediateSubformulas().size() > 1 && cf1.getImmediateSubformulas().get(1) instanceof CompositeFormula) {
                cf1_right = (CompositeFormula) cf1.getImmediateSubformulas().get(1);
            }
            Rule r = null;
            SignedFormula sf = null;
            // The left side is tested first, so when both sides are TOP or BOTTOM the LEFT-role
            // rule is the one used.
            if (cf1_left==topFormula || cf1_left==bottomFormula) {
                r = topAndBottomRules.get(cf1_left.getConnective(), cf1.getConnective() , KERuleRole.LEFT);
                sf = getSignedFormula(r, sfb, aSignedFormulaWithTOPorBOTTOM);
            } else if (cf1_right==topFormula || cf1_right==bottomFormula) {
                r = topAndBottomRules.get(cf1_right.getConnective(), cf1.getConnective() , KERuleRole.RIGHT);
                sf = getSignedFormula(r, sfb, aSignedFormulaWithTOPorBOTTOM);
            }
            // The head is removed from both lists before its conclusion is appended, so it is
            // never processed twice.
            formulasWithTOPorBOTTOM.remove(aSignedFormulaWithTOPorBOTTOM);
            cpt.removeFromPBCandidates(aSignedFormulaWithTOPorBOTTOM, SignedFormulaNodeState.ANALYSED);
            SignedFormulaNode node = new SignedFormulaNode(sf, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r, cpt.getNode(aSignedFormulaWithTOPorBOTTOM), null));
            try {
                addLast_aroundBody5$advice(this, cpt, node, Profiler.aspectOf(), cpt, node, null);
            } finally {
                ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(cpt, node);
            }
            hasApplied = true;
            // isStrictSubformula excludes the case where the conclusion is TOP or BOTTOM itself;
            // for example, a conclusion whose whole formula is TOP is not queued again, while one
            // that has TOP somewhere inside is put at index 0. The contains check keeps the same
            // signed formula from being queued twice.
            if ((topFormula.isStrictSubformula(sf.getFormula()) || bottomFormula.isStrictSubformula(sf.getFormula())) && !formulasWithTOPorBOTTOM.contains(sf)) {
                formulasWithTOPorBOTTOM.add(0, sf);
            }
        }
        return hasApplied;
    }

    /**
     * Applies r to the single premise aFormula and returns only the first conclusion; when the
     * rule produces an empty list it throws TPException naming the rule.
     */
    private SignedFormula getSignedFormula(Rule r, SignedFormulaBuilder sfb, SignedFormula aFormula) {
        SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
        FormulaFactory formulaFactory = sfb.getFormulaFactory();
        SignedFormulaList sfl = new SignedFormulaList(aFormula);
        SignedFormulaList sfl1;
        try {
            sfl1 = getPossibleConclusions_aroundBody7$advice(this, r, signedFormulaFactory, formulaFactory, sfl, Profiler.aspectOf(), r, sfl, null);
        } finally {
            Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
        }
        if (sfl1.size() > 0) {
            return sfl1.get(0);
        }
        throw new TPException("Rule applied but no conclusion: "+r);
    }

    /**
     * Uses each node of the branch in turn as an auxiliary premise and pairs it with every PB
     * candidate whose formula refers to that node's formula. For each pair it looks up one rule by
     * the enclosing connective, the side the auxiliary formula occupies and its sign, and appends
     * the conclusion when the rule yields one. It also marks the main candidate ANALYSED. Nodes
     * are first taken moving forward with it.nextLeft(); when that runs out, firstInTheBranch,
     * which starts from the same iterator position, supplies nodes moving backward with
     * previous().
     */
    private boolean applyTwoPremiseRulesWithMap(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb) {
        boolean hasApplied = false;

        SignedFormula main, aux; // main, auxiliary candidates;
        ConnectiveRoleSignRuleList twoPremiseRulesII = (ConnectiveRoleSignRuleList) _method.getRules().get("twoPremiseRulesNewII");
        ProofTreeGlobalIterator it = cpt.getGlobalIterator();
        // A second iterator is needed because it has already been moved forward; this one keeps
        // the starting point for the backward walk.
        ProofTreeGlobalIterator firstInTheBranch = cpt.getGlobalIterator();
        Formula topFormula = sfb.createCompositeFormula(ClassicalConnectives.TOP);
        Formula bottomFormula = sfb.createCompositeFormula(ClassicalConnectives.BOTTOM);
        SignedFormula T_TOP = sfb.createSignedFormula(ClassicalSigns.TRUE, topFormula);
        SignedFormula F_BOT = sfb.createSignedFormula(ClassicalSigns.FALSE, bottomFormula);
        SignedFormulaNode sfn;
        // The loop ends only when both directions are exhausted or the tree closes.
        while (!cpt.isClosed()) {
            sfn = null;
            if (it.hasNextLeft()) {
                sfn = (SignedFormulaNode) it.nextLeft();
            } else if (firstInTheBranch.hasPrevious()) {
                sfn = (SignedFormulaNode) firstInTheBranch.previous();
            } else {
                break;
            }
            // Nodes holding the T TOP and F BOTTOM constants are skipped, tested by identity
            // against the instances built above.
            if (sfn.getContent() == T_TOP || sfn.getContent() == F_BOT) {
                continue;
            }
            aux = (SignedFormula) sfn.getContent();
            // mainCandidates is a new list, so removing a main candidate from cpt inside the loop
            // below does not shift this loop's indexes; a formula is removed from its own
            // candidate list so it is never paired with itself.
            SignedFormulaList mainCandidates = intersect(cpt.getPBCandidates(), cpt.getParentReferences(aux.getFormula()));
            mainCandidates.remove(aux);
            for (int candidate = 0; candidate < mainCandidates.size(); candidate++) {
                main = mainCandidates.get(candidate);
                SignedFormulaList sflToApply = new SignedFormulaList(main);
                sflToApply.add(aux);
                // The first formula returned is the composite in main that holds aux's formula
                // directly; with none, the pair is skipped.
                FormulaList fl = cpt.getSubformulaParentReferences(aux.getFormula(), main);
                if (fl.size() >= 1) {
                    CompositeFormula f = (CompositeFormula) (fl.get(0));
                    Connective conn = f.getConnective();
                    Formula f_left = f.getImmediateSubformulas().get(0);
                    Formula f_right = null;
                    if (f.getImmediateSubformulas().size() > 1) {
                        f_right = f.getImmediateSubformulas().get(1);
                    }
                    KERuleRole role;
                    // The side is decided by identity, not equality. If the same subformula object
                    // sits on both sides, LEFT is chosen; if it is on neither side, role stays
                    // null and null is passed to the lookup.
                    if (aux.getFormula() == f_left) {
                        role = KERuleRole.LEFT;
                    } else if (f_right != null && aux.getFormula() == f_right) {
                        role = KERuleRole.RIGHT;
                    } else {
                        role = null;
                    }
                    FormulaSign sign = aux.getSign();
                    // The lookup key is (connective, role, sign), so at most one rule is tried per
                    // pair, unlike the variants further down that try every rule.
                    TwoPremisesOneConclusionRule r1 = (TwoPremisesOneConclusionRule) twoPremiseRulesII.get(conn,role,sign);
                    SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
                    FormulaFactory formulaFactory = sfb.getFormulaFactory();
                    SignedFormulaList sfl1;
                    try {
                        sfl1 = getPossibleConclusions_aroundBody9$advice(this, r1, signedFormulaFactory, formulaFactory, sflToApply, f, Profiler.aspectOf(), r1, sflToApply, f, null);
                    } finally {
                        Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
                    }
                    // null means no conclusion is available, either because the rule did not apply
                    // or because the profiling wrapper returned null after an OutOfMemoryError;
                    // only the first conclusion is used.
                    if (sfl1 != null) {
                        SignedFormula conclusion = sfl1.get(0);
                        // The Origin records both premises, main first and aux second.
                        SignedFormulaNode node = new SignedFormulaNode(conclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r1, cpt.getNode(main), cpt.getNode(aux)));
                        try {
                            addLast_aroundBody11$advice(this, cpt, node, Profiler.aspectOf(), cpt, node, null);
                        } finally {
                            ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(cpt, node);
                        }
                        // The main candidate leaves the PB list once a two-premise rule has used
                        // it, so it will not be split later.
                        cpt.removeFromPBCandidates(main, SignedFormulaNodeState.ANALYSED);
                        hasApplied = true;
                    }

                }
            }
        }
        return hasApplied;
    }

    /**
     * Returns false when _current has no PB candidates left, which ends execute's inner loop for
     * this subtree.
     */
    private boolean applyPBRule(LinkedList s, SignedFormulaBuilder sfb) {
        SignedFormulaList candidates = _current.getPBCandidates();
        if (candidates.size() > 0) {
            // Goes through the PB profiling wrapper, which counts the branching and returns false
            // after an OutOfMemoryError.
            return applyPBOnce_aroundBody13$advice(this, this, s, sfb, candidates, Profiler.aspectOf(), null);
        }
        return false;
    }

    /**
     * Splits _current on its first PB candidate. The right child gets the auxiliary formula with
     * its sign flipped and, when PBRules has a complementary rule, that rule's conclusion as well.
     * The left child gets the auxiliary formula as given and the conclusion of the main rule.
     * Afterwards the parent and the right child are on the stack and _current is the left child;
     * for example, with stack [X] the call leaves [right, parent, X].
     */
    private boolean applyPBOnce(LinkedList s, SignedFormulaBuilder sfb, SignedFormulaList candidates) {
        OldFormulaReferenceClassicalProofTree current;
        PBRuleList PBRules = (PBRuleList) _method.getRules().get("PBRules");
        SignedFormula candidateChosen = candidates.get(0);
        // The candidate's formula is cast to CompositeFormula, so an atomic formula at the head of
        // the candidate list would throw here; the rule is chosen by the candidate's sign and
        // connective.
        TwoPremisesOneConclusionRule r = (TwoPremisesOneConclusionRule) PBRules.get(candidateChosen.getSign(), ((CompositeFormula) candidateChosen.getFormula()).getConnective());
        // Only the first auxiliary candidate the rule proposes is used as the formula to branch
        // on.
        SignedFormula aux = r.getAuxiliaryCandidates(sfb.getSignedFormulaFactory(), sfb.getFormulaFactory(), candidateChosen).get(0);
        // Flips the sign: TRUE becomes FALSE, and any sign not equal to TRUE becomes TRUE.
        SignedFormula auxOpposite = (aux.getSign().equals(ClassicalSigns.TRUE)) ? sfb.createSignedFormula(ClassicalSigns.FALSE, aux.getFormula()) : sfb.createSignedFormula(ClassicalSigns.TRUE, aux.getFormula());
        SignedFormulaList sfl = new SignedFormulaList(candidateChosen);
        sfl.add(aux);
        SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
        FormulaFactory formulaFactory = sfb.getFormulaFactory();
        SignedFormulaList sfl1;
        try {
            sfl1 = getPossibleConclusions_aroundBody15$advice(this, r, signedFormulaFactory, formulaFactory, sfl, Profiler.aspectOf(), r, sfl, null);
        } finally {
            Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
        }
        // The conclusion is computed from (candidate, aux) before either child exists; only the
        // first element is used.
        SignedFormula conclusion = sfl1.get(0);
        _current.removeFromPBCandidates(candidateChosen, SignedFormulaNodeState.ANALYSED);
        // Both children record the PB rule with the split candidate's node as their only premise.
        SignedFormulaNode rightNode = new SignedFormulaNode(auxOpposite, SignedFormulaNodeState.NOT_ANALYSED, new Origin(ClassicalRules.PB, _current.getNode(candidateChosen), null));
        // The right child is attached first; the height wrapper sets its level and branch labels
        // from _current.
        OldFormulaReferenceClassicalProofTree right = (OldFormulaReferenceClassicalProofTree) addRight_aroundBody17$advice(this, _current, rightNode, ProofTreeHeightAspect.aspectOf(), _current, rightNode, null);

        Rule complementary = PBRules.getComplementary(r);
        // With no complementary rule the right branch holds only the flipped auxiliary formula.
        if (complementary != null) {
            SignedFormulaList sflComplementary = new SignedFormulaList(candidateChosen);
            sflComplementary.add(auxOpposite);
            SignedFormulaList sflComplementary1;
            try {
                sflComplementary1 = getPossibleConclusions_aroundBody19$advice(this, complementary, signedFormulaFactory, formulaFactory, sflComplementary, Profiler.aspectOf(), complementary, sflComplementary, null);
            } finally {
                Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
            }
            SignedFormula complementaryConclusion = sflComplementary1.get(0);
            // adding the complementary conclusion to the right subtree with pointers to its 2 premises
            SignedFormulaNode complementaryNode = new SignedFormulaNode(complementaryConclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(complementary, _current.getNode(candidateChosen), right.getNode(auxOpposite)));
            try {
                addLast_aroundBody21$advice(this, right, complementaryNode, Profiler.aspectOf(), right, complementaryNode, null);
            } finally {
                ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(right, complementaryNode);
            }
        }

        SignedFormulaNode leftNode = new SignedFormulaNode(aux, SignedFormulaNodeState.NOT_ANALYSED, new Origin(ClassicalRules.PB, _current.getNode(candidateChosen), null));
        // The returned left subtree becomes the local current and, at the end, the new _current.
        current = (OldFormulaReferenceClassicalProofTree) addLeft_aroundBody23$advice(this, _current, leftNode, ProofTreeHeightAspect.aspectOf(), _current, leftNode, null);
        // adding the conclusion of r
        SignedFormulaNode conclusionNode = new SignedFormulaNode(conclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r, _current.getNode(candidateChosen), current.getNode(aux)));
        try {
            addLast_aroundBody25$advice(this, current, conclusionNode, Profiler.aspectOf(), current, conclusionNode, null);
        } finally {
            ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(current, conclusionNode);
        }
                    // important: adding on a stack for treatment
                    s.addFirst(_current);
                    // Pushed after the parent so that it sits on top: execute pops it once the
                    // left subtree is done, and pops the parent after that.
                    s.addFirst(right);

        // new current
        _current = current;
        return true;
    }

    /**
     * Returns LEFT when aux's formula is among the LEFT-role formulas of main's formula, RIGHT
     * when it is among the RIGHT-role ones, and null otherwise; LEFT is checked first, so a
     * formula on both sides counts as LEFT.
     */
    private KERuleRole findRole(SignedFormula auxCandidate, SignedFormula mainCandidate) {
        if (KERuleRole.LEFT.getFormulas(mainCandidate.getFormula()).contains(auxCandidate.getFormula())) {
            return KERuleRole.LEFT;
        } else if (KERuleRole.RIGHT.getFormulas(mainCandidate.getFormula()).contains(auxCandidate.getFormula())) {
            return KERuleRole.RIGHT;
        } else {
            return null;
        }
    }

    /**
     * Applies r to each pair (sf, element i of sfl) and prints every result to standard output.
     * When the result is non-null it appends the first conclusion with both premises' nodes as its
     * Origin, and it returns true if any pair produced one. No candidate is marked ANALYSED here.
     */
    private boolean applyEach(OldFormulaReferenceClassicalProofTree fcpt, SignedFormulaBuilder sfb, TwoPremisesOneConclusionRule r, SignedFormula sf, SignedFormulaList sfl) {
        boolean hasApplied = false;
        SignedFormulaList conclusions;
        for (int i = 0; i < sfl.size(); i++) {
            SignedFormulaList toApply = new SignedFormulaList();
            toApply.add(sf);
            toApply.add(sfl.get(i));
            SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
            FormulaFactory formulaFactory = sfb.getFormulaFactory();
            try {
                conclusions = getPossibleConclusions_aroundBody27$advice(this, r, signedFormulaFactory, formulaFactory, toApply, Profiler.aspectOf(), r, toApply, null);
            } finally {
                Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
            }
            System.out.println("conclusions:   " + r + "  " + toApply + ":" + conclusions);
            if (conclusions != null) {
                hasApplied = true;
                SignedFormula conclusion = conclusions.get(0);
                SignedFormulaNode node = new SignedFormulaNode(conclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r, fcpt.getNode(sf), fcpt.getNode(sfl.get(i))));
                try {
                    addLast_aroundBody29$advice(this, fcpt, node, Profiler.aspectOf(), fcpt, node, null);
                } finally {
                    ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(fcpt, node);
                }
            }
        }
        return hasApplied;
    }

    /**
     * Moves the iterator to the last node with nextLeft and then walks backward, collecting the
     * signed formulas whose formula equals f; the list is therefore ordered from the end of the
     * branch toward the start, and matching uses equals rather than identity.
     */
    private SignedFormulaList getOccurrences(OldFormulaReferenceClassicalProofTree fcpt, Formula f) {
        SignedFormulaList sfl = new SignedFormulaList();
        ProofTreeGlobalIterator ptgi = fcpt.getGlobalIterator();
        while (ptgi.hasNextLeft()) {
            ptgi.nextLeft();
        }
        SignedFormulaNode sfn;
        while (ptgi.hasPrevious()) {
            // current() is read before previous() moves, so each step examines the node the
            // iterator stands on and then steps back.
            sfn = (SignedFormulaNode) ptgi.current();
            ptgi.previous();
            if (((SignedFormula) sfn.getContent()).getFormula().equals(f)) {
                sfl.add(((SignedFormula) sfn.getContent()));
            }
        }
        return sfl;
    }

    /**
     * Gathers the signed formulas that refer to TOP, then those that refer to BOTTOM, and keeps
     * only PB candidates. Because intersect walks the candidate list once, a candidate that refers
     * to both constants still appears only once, in candidate order.
     */
    private SignedFormulaList calculate(OldFormulaReferenceClassicalProofTree cpt, Formula topFormula, Formula bottomFormula) {
        SignedFormulaList sfl = cpt.getLocalReferences(topFormula);
        sfl.addAll(cpt.getLocalReferences(bottomFormula));
        sfl = intersect(cpt.getPBCandidates(), sfl);
        return sfl;
    }

    /**
     * The result follows the order and repetitions of candidates; sfl only answers membership, so
     * an element repeated in sfl does not add entries.
     */
    private SignedFormulaList intersect(SignedFormulaList candidates, SignedFormulaList sfl) {
        SignedFormulaList result = new SignedFormulaList();
        for (int i = 0; i < candidates.size(); i++) {
            if (sfl.contains(candidates.get(i))) {
                result.add(candidates.get(i));
            }
        }
        return result;
    }

    /**
     * Always removes index 0 twice, so the entries at positions 0 and 1 are the ones dropped,
     * whatever they hold.
     */
    private void removeTOPandBOTTOMFromPBCandidates(OldClassicalProofTree cpt) {
        cpt.removeFromPBCandidates(0);// top
        cpt.removeFromPBCandidates(0);// bottom
    }

    /**
     * Chooses a rule by sign and main connective for composite formulas and returns
     * NullRule.INSTANCE for any other formula, so atoms never get a one-premise rule.
     */
    private Rule chooseOnePremiseRule(OldFormulaReferenceClassicalProofTree cpt, SignedFormula sf) {
        OnePremiseRuleList onePremiseRules = (OnePremiseRuleList) _method.getRules().get("onePremiseRules");
        if (sf.getFormula() instanceof CompositeFormula) {
            return onePremiseRules.get(sf.getSign(), ((CompositeFormula) sf.getFormula()).getConnective());
        } else {
            return NullRule.INSTANCE;
        }
    }

    /**
     * Moves the iterator to the end of the branch and walks back to the start, using each node
     * except T TOP and F BOTTOM as an auxiliary premise. Every rule in "twoPremiseRulesNew" is
     * tried on each (main, aux) pair, so more than one rule may fire for the same pair. Each
     * non-null result appends its first conclusion and marks main ANALYSED.
     */
    private boolean applyTwoPremiseRulesWithoutMapBottomUp(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb) {
        boolean hasApplied = false;

        SignedFormula main, aux; // main, auxiliary candidates;
        RuleList twoPremiseRules = _method.getRules().get("twoPremiseRulesNew");
        ProofTreeGlobalIterator it = cpt.getGlobalIterator();
        Formula topFormula = sfb.createCompositeFormula(ClassicalConnectives.TOP);
        Formula bottomFormula = sfb.createCompositeFormula(ClassicalConnectives.BOTTOM);
        SignedFormula T_TOP = sfb.createSignedFormula(ClassicalSigns.TRUE, topFormula);
        SignedFormula F_BOT = sfb.createSignedFormula(ClassicalSigns.FALSE, bottomFormula);
        while (it.hasNextLeft()) {
            it.nextLeft();
        }
        SignedFormulaNode sfn;
        while (it.hasPrevious() && !cpt.isClosed()) {
            sfn = (SignedFormulaNode) it.current();
            it.previous();
            if (sfn.getContent() == T_TOP || sfn.getContent() == F_BOT) {
                continue;
            }
            aux = (SignedFormula) sfn.getContent();
            // As in the mapped variant, the candidates are PB candidates whose formula refers to
            // aux's formula, with aux itself taken out.
            SignedFormulaList cand = intersect(cpt.getPBCandidates(), cpt.getParentReferences(aux.getFormula()));
            cand.remove(aux);
            for (int candidate = 0; candidate < cand.size(); candidate++) {
                main = cand.get(candidate);
                TwoPremisesOneConclusionRule r;
                for (int i = 0; i < twoPremiseRules.size(); i++) {
                    r = (TwoPremisesOneConclusionRule) twoPremiseRules.get(i);
                    SignedFormulaList sflToApply = new SignedFormulaList(main);
                    sflToApply.add(aux);
                    SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
                    FormulaFactory formulaFactory = sfb.getFormulaFactory();
                    SignedFormulaList sfl1;
                    try {
                        sfl1 = getPossibleConclusions_aroundBody31$advice(this, r, signedFormulaFactory, formulaFactory, sflToApply, Profiler.aspectOf(), r, sflToApply, null);
                    } finally {
                        Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
                    }
                    // The rule's result is null when it does not apply to this pair; only then is
                    // nothing appended.
                    if (sfl1 != null) {
                        SignedFormula conclusion = sfl1.get(0);
                        SignedFormulaNode node = new SignedFormulaNode(conclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r, cpt.getNode(main), cpt.getNode(aux)));
                        try {
                            addLast_aroundBody33$advice(this, cpt, node, Profiler.aspectOf(), cpt, node, null);
                        } finally {
                            ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(cpt, node);
                        }
                        cpt.removeFromPBCandidates(main, SignedFormulaNodeState.ANALYSED);
                        hasApplied = true;
                    }
                }
            }
        }
        return hasApplied;

    }

    /**
     * Walks the same way as applyTwoPremiseRulesWithMap, forward with nextLeft and then backward
     * from the start with previous. Instead of one lookup by connective, role and sign, it tries
     * every rule in "twoPremiseRulesNew" on each (main, aux) pair and appends the first conclusion
     * of each rule that returns a non-null result.
     */
    private boolean applyTwoPremiseRulesWithoutMapCurrentDownThenUp(OldFormulaReferenceClassicalProofTree cpt, SignedFormulaBuilder sfb) {
        SignedFormula main, aux; // main, auxiliary candidates;
        ConnectiveRoleSignRuleList twoPremiseRulesII = (ConnectiveRoleSignRuleList) _method.getRules().get("twoPremiseRulesNewII");
        boolean hasApplied = false;
        RuleList twoPremiseRules = _method.getRules().get("twoPremiseRulesNew");
        ProofTreeGlobalIterator it = cpt.getGlobalIterator();
        ProofTreeGlobalIterator firstInTheBranch = cpt.getGlobalIterator();
        Formula topFormula = sfb.createCompositeFormula(ClassicalConnectives.TOP);
        Formula bottomFormula = sfb.createCompositeFormula(ClassicalConnectives.BOTTOM);
        SignedFormula T_TOP = sfb.createSignedFormula(ClassicalSigns.TRUE, topFormula);
        SignedFormula F_BOT = sfb.createSignedFormula(ClassicalSigns.FALSE, bottomFormula);
        SignedFormulaNode sfn;
        while (!cpt.isClosed()) {
            sfn = null;
            if (it.hasNextLeft()) {
                sfn = (SignedFormulaNode) it.nextLeft();
            } else if (firstInTheBranch.hasPrevious()) {
                sfn = (SignedFormulaNode) firstInTheBranch.previous();
            } else {
                break;
            }
            if (sfn.getContent() == T_TOP || sfn.getContent() == F_BOT) {
                continue;
            }
            aux = (SignedFormula) sfn.getContent();
            // The list is rebuilt for each auxiliary node from the current PB candidates, so mains
            // removed by earlier applications are no longer offered.
            SignedFormulaList mainCandidates = intersect(cpt.getPBCandidates(), cpt.getParentReferences(aux.getFormula()));
            mainCandidates.remove(aux);
            for (int candidate = 0; candidate < mainCandidates.size(); candidate++) {
                main = mainCandidates.get(candidate);
                TwoPremisesOneConclusionRule r;
                for (int i = 0; i < twoPremiseRules.size(); i++) {
                    r = (TwoPremisesOneConclusionRule) twoPremiseRules.get(i);
                    SignedFormulaList sflToApply = new SignedFormulaList(main);
                    sflToApply.add(aux);
                    SignedFormulaFactory signedFormulaFactory = sfb.getSignedFormulaFactory();
                    FormulaFactory formulaFactory = sfb.getFormulaFactory();
                    SignedFormulaList sfl1;
                    try {
                        sfl1 = getPossibleConclusions_aroundBody35$advice(this, r, signedFormulaFactory, formulaFactory, sflToApply, Profiler.aspectOf(), r, sflToApply, null);
                    } finally {
                        Profiler.aspectOf().ajc$after$aspects_Profiler$8$b57fdc7b(formulaFactory);
                    }
                    if (sfl1 != null) {
                        SignedFormula conclusion = sfl1.get(0);
                        SignedFormulaNode node = new SignedFormulaNode(conclusion, SignedFormulaNodeState.NOT_ANALYSED, new Origin(r, cpt.getNode(main), cpt.getNode(aux)));
                        try {
                            addLast_aroundBody37$advice(this, cpt, node, Profiler.aspectOf(), cpt, node, null);
                        } finally {
                            ProofTreeHeightAspect.aspectOf().ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(cpt, node);
                        }
                        cpt.removeFromPBCandidates(main, SignedFormulaNodeState.ANALYSED);
                        hasApplied = true;
                    }

                }
            }
        }
        return hasApplied;
    }
    
    /**
     * Calls the rule directly with the premises; the profiling wrapper below calls this as its
     * body.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody0(OldSimpleStrategy strategy1, Rule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Profiling wrapper for a one-premise evaluation. It checks memory against the current
     * timesSimple count and then increments that count. It records the rule and the constant 1
     * with rulesUsage, then evaluates using rule and list1, not the duplicate r and list. After an
     * OutOfMemoryError it prints a message, calls exitGracefully and returns null if that call
     * comes back.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody1$advice(OldSimpleStrategy strategy1, Rule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody0(strategy1, rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends the node at the end of the given subtree.
     */
    private static final void addLast_aroundBody2(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Wraps a node append. It checks memory against timesSubformula and stores the node count in
     * lengthBefore and the tree in _lastPT. It then appends, checks memory again and stores the
     * new count in lengthAfter. When the two counts are equal (for example 12 before and 12 after)
     * and the node has an Origin other than PROBLEM, that Origin's rule is counted as a repeated
     * use. The steps after the catch also run when an OutOfMemoryError was caught.
     */
    private static final void addLast_aroundBody3$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody2(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Appends the node at the end of the given subtree; used for the nodes added by TOP/BOTTOM
     * rules.
     */
    private static final void addLast_aroundBody4(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Same bookkeeping as the other append wrappers: counts before and after the append, with a
     * repeated-use record for the rule when the node count does not grow and the Origin is neither
     * null nor PROBLEM.
     */
    private static final void addLast_aroundBody5$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody4(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Evaluates the TOP/BOTTOM rule on its single premise.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody6(OldSimpleStrategy strategy1, Rule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Profiling wrapper used by getSignedFormula: memory check, timesSimple increment, and usage
     * records of the rule and the constant 1. An OutOfMemoryError yields null after
     * exitGracefully.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody7$advice(OldSimpleStrategy strategy1, Rule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody6(strategy1, rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Uses the four-argument form, which also receives the composite formula that holds the
     * auxiliary premise.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody8(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, CompositeFormula compositeformula) {
        return rule.getPossibleConclusions(factory, formulafactory, list, compositeformula);
    }

    /**
     * Two-premise wrapper for the mapped lookup. Unlike the other evaluation wrappers it checks
     * and increments timesSubformula and records the constant 2. It also passes the composite
     * formula through to the rule, and it returns null after exitGracefully when memory runs out.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody9$advice(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, CompositeFormula compositeformula, Profiler profiler, Rule rule, SignedFormulaList list1, CompositeFormula compositeformula1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(2);
            return getPossibleConclusions_aroundBody8(strategy1, (TwoPremisesOneConclusionRule) rule, factory, formulafactory, list1, compositeformula1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling subformula rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends the conclusion of a two-premise rule found by the mapped lookup.
     */
    private static final void addLast_aroundBody10(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Same append bookkeeping: node counts around the append decide whether the Origin's rule is
     * counted as repeated.
     */
    private static final void addLast_aroundBody11$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody10(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Calls applyPBOnce on simplestrategy, which is this strategy, so the PB step runs with the
     * same _current.
     */
    private static final boolean applyPBOnce_aroundBody12(OldSimpleStrategy strategy1, OldSimpleStrategy simplestrategy, LinkedList linkedlist, SignedFormulaBuilder sfb, SignedFormulaList list) {
        return simplestrategy.applyPBOnce(linkedlist, sfb, list);
    }

    /**
     * PB wrapper: memory check against timesPB, timesPB increment, and usage records of
     * ClassicalRules.PB and the constant 3. After an OutOfMemoryError it returns false, which
     * execute treats as no branching.
     */
    private static final boolean applyPBOnce_aroundBody13$advice(OldSimpleStrategy strategy1, OldSimpleStrategy simplestrategy, LinkedList linkedlist, SignedFormulaBuilder sfb, SignedFormulaList list, Profiler profiler, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesPB(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesPB(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesPB(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(ClassicalRules.PB);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(3);
            return applyPBOnce_aroundBody12(strategy1, simplestrategy, linkedlist, sfb, list);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling PB rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return false;
    }

    /**
     * Evaluates the PB rule on the (candidate, aux) pair.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody14(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Counted like a simple rule (timesSimple, constant 1) even though it serves the PB step.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody15$advice(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody14(strategy1, (TwoPremisesOneConclusionRule) rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Attaches a right child holding the node and returns the new subtree.
     */
    private static final ProofTree addRight_aroundBody16(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        return pt.addRight(node1);
    }

    /**
     * Has no OutOfMemoryError handling. After attaching the right child it sets the child's level
     * to the parent's level plus 1 and its branch number to the parent's with "r" appended. It
     * also sets the branch id from the parent's with 1, then shows the node. Example: a parent at
     * level 2 with branch number "l" gives a child at level 3 with "lr".
     */
    private static final ProofTree addRight_aroundBody17$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, ProofTreeHeightAspect prooftreeheightaspect, ProofTree pt1, Node node2, AroundClosure closure) {
        ProofTree tree = addRight_aroundBody16(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, node2);
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setLevel(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getLevel(tree.getParent()) + 1);
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchNumber(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchNumber(tree.getParent()) + "r");
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchId(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchId(tree.getParent()), 1);
        ProofTreeHeightAspect.ajc$inlineAccessMethod$aspects_ProofTreeHeightAspect$aspects_ProofTreeHeightAspect$showNode(prooftreeheightaspect, tree, node2);
        return tree;
    }

    /**
     * Evaluates the complementary PB rule on (candidate, flipped aux).
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody18(OldSimpleStrategy strategy1, Rule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Wrapper for the complementary conclusion: timesSimple and constant 1, and null after
     * exitGracefully on OutOfMemoryError.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody19$advice(OldSimpleStrategy strategy1, Rule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody18(strategy1, rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends the complementary conclusion to the right subtree.
     */
    private static final void addLast_aroundBody20(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * The before and after counts are taken on the right subtree it receives, not on _current.
     */
    private static final void addLast_aroundBody21$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody20(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Attaches a left child holding the node and returns the new subtree.
     */
    private static final ProofTree addLeft_aroundBody22(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        return pt.addLeft(node1);
    }

    /**
     * Mirrors the right-child wrapper, but the branch number gets "l" and the branch id uses 0.
     * Example: a parent at level 2 with branch number "l" gives a child at level 3 with "ll".
     */
    private static final ProofTree addLeft_aroundBody23$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, ProofTreeHeightAspect prooftreeheightaspect, ProofTree pt1, Node node2, AroundClosure closure) {
        ProofTree tree = addLeft_aroundBody22(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, node2);
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setLevel(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getLevel(tree.getParent()) + 1);
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchNumber(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchNumber(tree.getParent()) + "l");
        ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchId(tree, ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchId(tree.getParent()), 0);
        ProofTreeHeightAspect.ajc$inlineAccessMethod$aspects_ProofTreeHeightAspect$aspects_ProofTreeHeightAspect$showNode(prooftreeheightaspect, tree, node2);
        return tree;
    }

    /**
     * Appends the main PB conclusion to the new left subtree.
     */
    private static final void addLast_aroundBody24(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Counts are taken on the left subtree, which is the tree that receives the conclusion.
     */
    private static final void addLast_aroundBody25$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody24(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Evaluates r on the pair built by applyEach.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody26(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Counted as a simple rule: timesSimple and the constant 1, with null after exitGracefully.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody27$advice(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody26(strategy1, (TwoPremisesOneConclusionRule) rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends one conclusion for applyEach.
     */
    private static final void addLast_aroundBody28(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Same repeated-use bookkeeping based on the node count of fcpt.
     */
    private static final void addLast_aroundBody29$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody28(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Evaluates one rule from the full two-premise list for the bottom-up variant.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody30(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Unlike the mapped two-premise wrapper, this one increments timesSimple and records the
     * constant 1, and the rule gets no composite formula.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody31$advice(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody30(strategy1, (TwoPremisesOneConclusionRule) rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends a conclusion for the bottom-up variant.
     */
    private static final void addLast_aroundBody32(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Same bookkeeping around the append, including a second memory check after it.
     */
    private static final void addLast_aroundBody33$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody32(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }

    /**
     * Evaluates one rule from the full two-premise list for the down-then-up variant.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody34(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule rule, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list) {
        return rule.getPossibleConclusions(factory, formulafactory, list);
    }

    /**
     * Counted on timesSimple with the constant 1, like the bottom-up variant.
     */
    private static final SignedFormulaList getPossibleConclusions_aroundBody35$advice(OldSimpleStrategy strategy1, TwoPremisesOneConclusionRule r, SignedFormulaFactory factory, FormulaFactory formulafactory, SignedFormulaList list, Profiler profiler, Rule rule, SignedFormulaList list1, AroundClosure closure) {
        try {
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler));
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(profiler) + 1);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(rule);
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsage(1);
            return getPossibleConclusions_aroundBody34(strategy1, (TwoPremisesOneConclusionRule) rule, factory, formulafactory, list1);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after calling simple rule...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        return null;
    }

    /**
     * Appends a conclusion for the down-then-up variant.
     */
    private static final void addLast_aroundBody36(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1) {
        pt.addLast(node1);
    }

    /**
     * Same bookkeeping: node counts before and after, with a repeated-use record when the count
     * does not change.
     */
    private static final void addLast_aroundBody37$advice(OldSimpleStrategy strategy1, OldFormulaReferenceClassicalProofTree pt, Node node1, Profiler profiler, ProofTree pt1, SignedFormulaNode sfn, AroundClosure closure) {
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        try {
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler, pt1.getNumberOfNodes());
            Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(profiler, pt1);
            addLast_aroundBody36(strategy1, (OldFormulaReferenceClassicalProofTree) pt1, sfn);
        } catch (OutOfMemoryError outofmemoryerror) {
            System.err.println("Memory finished after adding node to proof tree...");
            Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
        }
        Profiler.ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(profiler, Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(profiler));
        Profiler.ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler, pt1.getNumberOfNodes());
        if (Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(profiler) == Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(profiler) && sfn.getOrigin() != null && sfn.getOrigin() != Origin.PROBLEM) {
            Profiler.ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(profiler).addToUsageRepeated(sfn.getOrigin().getRule());
        }
    }
}
