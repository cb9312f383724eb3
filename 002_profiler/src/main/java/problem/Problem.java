package problem;

import formulasNew.FormulaFactory;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

/** The signed formulas of a problem, with the factories that built them. */
public class Problem {
	private String _name;
	private int _size;
	private ProblemType _type;
	private FormulaFactory _formulaFactory = new FormulaFactory();
	private SignedFormulaFactory _signedFormulaFactory = new SignedFormulaFactory();
	private SignedFormulaList _signedFormulaList = new SignedFormulaList();

	public Problem(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	/** The instance number of a family's problem. */
	public int getSize() {
		return _size;
	}

	public void setSize(int size) {
		_size = size;
	}

	/** The type of a family's problem; null for an isolated one. */
	public ProblemType getType() {
		return _type;
	}

	public void setType(ProblemType type) {
		_type = type;
	}

	public FormulaFactory getFormulaFactory() {
		return _formulaFactory;
	}

	public void setFormulaFactory(FormulaFactory formulaFactory) {
		_formulaFactory = formulaFactory;
	}

	public SignedFormulaFactory getSignedFormulaFactory() {
		return _signedFormulaFactory;
	}

	public void setSignedFormulaFactory(SignedFormulaFactory signedFormulaFactory) {
		_signedFormulaFactory = signedFormulaFactory;
	}

	public SignedFormulaList getSignedFormulaList() {
		return _signedFormulaList;
	}

	public void setSignedFormulaList(SignedFormulaList signedFormulaList) {
		_signedFormulaList = signedFormulaList;
	}
}
