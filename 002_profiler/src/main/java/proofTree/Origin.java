/*
 * Records why a signed formula is in the tree: either a rule applied to a main node and an
 * optional auxiliary node, or one of the shared PROBLEM and DEFINITION markers.
 */
package proofTree;

import rulesNew.Rule;

public class Origin
{
	int _code;
	Rule _rule;
	SignedFormulaNode _main;
	SignedFormulaNode _auxiliary;
	public Origin(Rule rule, SignedFormulaNode main, SignedFormulaNode auxiliary)
	{
		// Code -1 marks a rule origin, so toString prints the rule and its nodes; the markers use
		// codes 0 and 1 and leave the rule null.
		this._code = -1;
		this._rule = rule;
		this._main = main;
		this._auxiliary = auxiliary;
	}

	public Rule getRule()
	{ return this._rule; }

	private Origin(int code) { _code = code; }
	public static final Origin PROBLEM = new Origin(0);
	public static final Origin DEFINITION = new Origin(1);

	public String toString()
	{
		if (_code == 0)
			return "Problem";
		else if (_code == 1)
			return "Definition";
		return "Rule: " + _rule.toString() + " Main: " + _main.getContent() + ((_auxiliary!=null) ? " Auxiliary: " + _auxiliary.getContent() : "");
	}
}
