/*
 * Builds a Problem from parsed input: each case of the action switch reduces one grammar
 * production, reading values from the parser stack at fixed offsets below top and returning a new
 * Symbol that carries the result and its source span. Atoms, negations, consistency marks,
 * constants and operator applications become Formula objects through ff, and signed lines become
 * SignedFormula objects through sff. These are gathered head-first into a SignedFormulaList, which
 * case 0 wraps in a Problem together with both factories, and case 1 then accepts. The helpers
 * createNary, createBinary and createSignedFormula map the operator and sign strings to MBC
 * connectives and signs, so the strings produced by cases 20 to 24 must match the names those
 * helpers compare.
 */
package ixvorix;

import java.util.ArrayList;
import java.util.List;

import formulasNew.AtomicFormula;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import formulasNew.FormulaList;
import problem.Problem;
import signedFormulasNew.FormulaSign;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

import logicalSystems.mbc.MBCConnectives;
import logicalSystems.mbc.MBCSigns;

/**
 * Action code for the ixvorix CUP parser. Each case reduces one grammar production. Every Formula
 * and SignedFormula is built through the shared factories ff and sff, and case 0 hands those same
 * factories to the Problem.
 */
class CUP$ixvorixParser$actions {

	/**
	 * Written by case 7 just before it calls a helper, so it holds the operator of the most recent
	 * operation reduction.
	 */
	String operator;

	/**
	 * One factory per actions object, so every formula of a parse comes from the same ff and sff
	 * that case 0 hands to the Problem.
	 */
	FormulaFactory ff = new FormulaFactory();
	SignedFormulaFactory sff = new SignedFormulaFactory();
	SignedFormulaList sfl = new SignedFormulaList();
	
	/** Folds the formulas right-associatively with the given connective. */
	public Formula createNary(FormulaFactory ff, String operator, List<Formula> formulas)
	{
		// Chosen by exact, case-sensitive string match against the five names produced by cases 20
		// to 24.
		Connective conn;
		
		if (operator.equals("And"))
			conn = MBCConnectives.AND;
		
		else if(operator.equals("Or"))
			conn = MBCConnectives.OR;
		
		else if(operator.equals("Xor"))
			conn = MBCConnectives.XOR;
		
		else if(operator.equals("Implies"))
			conn = MBCConnectives.IMPLIES;
		
		else if(operator.equals("Biimplies"))
			conn = MBCConnectives.BIIMPLIES;
		
		else
			return null;
		
		FormulaList fl = new FormulaList();
		Formula f;
		
		// Copies the operands into a FormulaList in their input order.
		for(int i = 0; i < formulas.size(); i++)
		{
			fl.add(formulas.get(i));
		}
		
		// Starts from the last operand; an empty list would make this index -1, but case 7 calls
		// this only with more than two operands.
		f = fl.get(fl.size()-1);
		// Wraps from right to left, so for And over [a, b, c] f becomes And(b, c) at i = 1 and
		// then And(a, And(b, c)) at i = 0.
		for(int i = fl.size()-2; i >= 0; i--)
		{
			f = ff.createCompositeFormula(conn, fl.get(i), f);
		}

		return f;
	}

	/**
	 * Builds one composite formula from the first two operands; case 7 calls it only when exactly
	 * two are present, so any further elements would be ignored.
	 */
	public Formula createBinary(FormulaFactory ff, String operator, List<Formula> formulas)
	{
		Connective conn;
		
		if (operator.equals("And"))
			conn = MBCConnectives.AND;
		
		else if(operator.equals("Or"))
			conn = MBCConnectives.OR;
		
		else if(operator.equals("Xor"))
			conn = MBCConnectives.XOR;
		
		else if(operator.equals("Implies"))
			conn = MBCConnectives.IMPLIES;
		
		else if(operator.equals("Biimplies"))
			conn = MBCConnectives.BIIMPLIES;
		
		else
		{
			conn = MBCConnectives.IMPLIES;
			System.exit(1);
		}			
		
		// Operand order is kept, so Implies over [a, b] gives a as the left side and b as the
		// right.
		Formula lhs = formulas.get(0);
		Formula rhs = formulas.get(1);
		
		Formula f = ff.createCompositeFormula(conn, lhs, rhs);
		
		return f;
	}
	
	/**
	 * Maps the sign text "T" or "F" to an MBC sign and pairs it with the formula through the
	 * shared factory.
	 */
	public SignedFormula createSignedFormula(SignedFormulaFactory sff, String lhs, Formula rhs)
	{
		FormulaSign sign;
		
		if(lhs.equals("T")) {
			sign = MBCSigns.TRUE;
		} else if(lhs.equals("F")) {
			sign = MBCSigns.FALSE;
		} else {
			// Needed only so sign is definitely assigned; any sign other than "T" or "F" ends the
			// JVM through System.exit(1).
			sign = MBCSigns.FALSE;
			System.exit(1);
		}
		
		SignedFormula sf = sff.createSignedFormula(sign, rhs);
		
		return sf;
	}
	
	/**
	 * Kept from construction; none of the actions shown reads it.
	 */
	private final ixvorixParser parser;

	CUP$ixvorixParser$actions(ixvorixParser parser) {
		this.parser = parser;
	}

	/** Method with the actual generated action code. */
	public final java_cup.runtime.Symbol CUP$ixvorixParser$do_action(
		int CUP$ixvorixParser$act_num,
		java_cup.runtime.lr_parser CUP$ixvorixParser$parser,
		java.util.Stack CUP$ixvorixParser$stack,
		int CUP$ixvorixParser$top)
		throws java.lang.Exception
		{
		/* Symbol object for return from actions */
		java_cup.runtime.Symbol CUP$ixvorixParser$result;

		/* select the action based on the action number */
		switch (CUP$ixvorixParser$act_num)
		{
			case 0:
				{
					Object RESULT =null;
				// Reduces a single symbol whose value is the complete SignedFormulaList.
				int problemleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int problemright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				SignedFormulaList problem = (SignedFormulaList)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;
				

				  
				   // The Problem gets the same factories that built every formula in the list, so
				   // later work on it can create formulas consistent with the parsed ones.
				   Problem p = new Problem("SATLIB SAT Format for LFIs");
				   p.setFormulaFactory(ff);
				   p.setSignedFormulaFactory(sff);
				   p.setSignedFormulaList(problem);
				   
				   RESULT = p;
  
				// The span is copied from the single child symbol.
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 1:
				{
					Object RESULT =null;
				int CUP$ixvorixParser$left1left = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int CUP$ixvorixParser$left1right = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				// The Problem sits one below the top, so the top symbol is the token that follows
				// it.
				Problem CUP$ixvorixParser$left1 = (Problem)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
				RESULT = CUP$ixvorixParser$left1;
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			 // Signals the parser to stop and return this Symbol, whose value is the Problem.
			 CUP$ixvorixParser$parser.done_parsing(); 
			  return CUP$ixvorixParser$result;

			case 2:
				{
					Object RESULT =null;
				int headleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int headright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				// Head is one below the top and the already built rest list is on top, so the list
				// is assembled by right recursion.
				SignedFormula head = (SignedFormula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
				int restleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int restright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				SignedFormulaList rest = (SignedFormulaList)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // A fresh list with head first keeps input order: for lines s1, s2 the inner
				   // reduction gives [s2] and this one gives [s1, s2].
				   SignedFormulaList n = new SignedFormulaList();
				   n.add(head);
				   n.addAll(rest);
				   RESULT = n;

				// Shares symbol id 6 with case 3, so the single-line and multi-line forms reduce
				// to the same symbol.
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 3:
				{
					Object RESULT =null;
				int headleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int headright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				SignedFormula head = (SignedFormula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // Base of the recursion: a list of exactly one signed formula.
				   SignedFormulaList n = new SignedFormulaList();
				   n.add(head);
				   RESULT = n;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 4:
				{
					Object RESULT =null;
				int signleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).left;
				int signright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).right;
				// Three symbols are reduced: the sign string at top-2, the formula at top-1 and
				// one more symbol on top that supplies only the right end of the span.
				String sign = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).value;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
 
 
                // An unknown sign never returns here, as createSignedFormula exits the JVM.
                SignedFormula sf = createSignedFormula(sff, sign, form);
                RESULT = sf;
                
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 5:
				{
					Object RESULT =null;

				// Produces no value, only a Symbol with id 1 spanning the top symbol.
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 6:
				{
					Object RESULT =null;

				// Both ends are taken from the right of the top symbol, giving a zero-width Symbol
				// with id 1 and no value.
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 7:
				{
					Object RESULT =null;
				int oleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).left;
				int oright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).right;
				// Four symbols are reduced: the operator string at top-3 and the operand list at
				// top-1; the symbols at top-2 and top-0 carry no value used here.
				String o = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).value;
				int subleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int subright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				List<Formula> sub = (List<Formula>)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
 
 
            Formula f;
            
            operator = o;

            // more than two operands are folded, two form a binary formula, one is kept as is
            if(sub.size() > 2) {
            	// Implies and Biimplies fold to the right as And, Or and Xor do, so ->(a b c)
            	// gives ->(a ->(b c)).
            	f = createNary(ff, operator, sub);
            }
            else if(sub.size() == 2) {
            	// With exactly two operands, Xor over [a, b] gives Xor(a, b) directly.
            	f = createBinary(ff, operator, sub);
            } else {
            	// The list comes only from cases 12 and 13, which always put at least one formula
            	// in it, so index 0 exists; the operator is dropped for a single operand.
            	f = sub.get(0);
            }
            
            RESULT = f;

				// The span runs from the operator symbol to the closing top symbol.
				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 8:
				{
					Object RESULT =null;
				int oleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).left;
				int oright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).right;
				// Three symbols are reduced with the operator at top-2 and no operand list between
				// it and the top.
				String o = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).value;

			   Formula f;
			   
			   // an operation without operands: And gives top, anything else bottom
			   if(o == "And")
				   f = ff.createCompositeFormula(MBCConnectives.TOP);
			   else
				   f = ff.createCompositeFormula(MBCConnectives.BOTTOM);
			   

			   RESULT = f;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 9:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				// The operand sits at top-1 while the span starts at top-3, so four symbols are
				// reduced.
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
 
 
                // Wraps the inner formula in NOT, without simplifying a formula that is already
                // negated.
                Formula f = ff.createCompositeFormula(MBCConnectives.NOT, form);
                RESULT = f;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 10:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
 
 
                // Same shape as case 9, but wraps the inner formula in the CONSISTENCY connective.
                Formula f = ff.createCompositeFormula(MBCConnectives.CONSISTENCY, form);
                RESULT = f;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-3)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 11:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;
 
                // Passes an already built formula through unchanged under symbol id 3.
                RESULT = form;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 12:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;
				int subleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int subright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				// The first formula sits one below the top and the remaining list on top, so the
				// operand list is built by right recursion.
				List<Formula> sub = (List<Formula>)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // A new list with the first formula prepended keeps operand order: for a b c
				   // the reductions give [c], then [b, c], then [a, b, c].
				   List<Formula> l = new ArrayList<>();
				   l.add(form);
				   l.addAll(sub);
				   RESULT = l;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 13:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // Base case: a one-element operand list, which is what keeps the list non-empty
				   // for case 7.
				   List<Formula> l = new ArrayList<>();
				   l.add(form);
				   RESULT = l;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 14:
				{
					Object RESULT =null;
				int formleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left;
				int formright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).right;
				// The formula is the middle of three symbols; its value is passed on as is, only
				// the span widens to cover all three.
				Formula form = (Formula)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).value;


				   RESULT = form;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-2)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 15:
				{
					Object RESULT =null;
				int atomleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int atomright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				String atom = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // Each atom name becomes an atomic formula through ff, so repeated names all go
				   // through the same factory.
				   AtomicFormula f = ff.createAtomicFormula(atom);
				   RESULT = f;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 16:
				{
					Object RESULT =null;
				int atomleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int atomright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				String atom = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // A two-symbol form where the atom is on top; it yields NOT applied to that
				   // atom, the same shape case 9 builds around a full formula.
				   Formula f = ff.createCompositeFormula(MBCConnectives.NOT, ff.createAtomicFormula(atom));
				   RESULT = f;

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 17:
				{
					Object RESULT =null;
				int atomleft = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left;
				int atomright = ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right;
				String atom = (String)((java_cup.runtime.Symbol) CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).value;


				   // As in case 16, but the atom is wrapped in the CONSISTENCY connective.
				   Formula f = ff.createCompositeFormula(MBCConnectives.CONSISTENCY, ff.createAtomicFormula(atom));
				   RESULT = f; 

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-1)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 18:
				{
					Object RESULT =null;
				
				   // A single token with no value read; it yields the nullary TOP formula.
				   Formula f = ff.createCompositeFormula(MBCConnectives.TOP);
				   RESULT = f; 

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 19:
				{
					Object RESULT =null;
				
				   // A single token; it yields the nullary BOTTOM formula.
				   Formula f = ff.createCompositeFormula(MBCConnectives.BOTTOM);
				   RESULT = f; 

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 20:
				{
					Object RESULT =null;
				// Cases 20 to 24 each turn one operator token into the exact name that createNary
				// and createBinary compare against, all under symbol id 8.
				RESULT = "And";

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 21:
				{
					Object RESULT =null;
				RESULT = "Or";

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 22:
				{
					Object RESULT =null;
				RESULT = "Xor";

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 23:
				{
					Object RESULT =null;
				RESULT = "Implies";

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			case 24:
				{
					Object RESULT =null;
				RESULT = "Biimplies";

				CUP$ixvorixParser$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).left, ((java_cup.runtime.Symbol)CUP$ixvorixParser$stack.elementAt(CUP$ixvorixParser$top-0)).right, RESULT);
				}
			  return CUP$ixvorixParser$result;

			// Any action number outside 0 to 24 means the parse table and this switch disagree,
			// and parsing stops with an exception.
			default:
				throw new Exception(
					"Invalid action number found in internal parse table");

		}
	}
}
