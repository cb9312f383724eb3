/*
 * Holds the counts of one proof run, fixed when it is built. They are rendered either as an
 * "execution" XML element or as one line of text.
 */
package aspects;

import java.util.Map;

import org.jdom.Element;

/** What one proof run measured. */
public class Execution {
	private final int _timesSimple, _timesSubformula, _timesPB, _formulas, _height;
	private final String _rulesUsage;

	/**
	 * The rule-use map is turned into text at once. Later changes to the map therefore do not
	 * change this record.
	 */
	Execution(int timesSimple, int timesSubformula, int timesPB, int formulas, int height, Map<?, Integer> rulesUsage) {
		_timesSimple = timesSimple;
		_timesSubformula = timesSubformula;
		_timesPB = timesPB;
		_formulas = formulas;
		_height = height;
		_rulesUsage = rulesUsage.toString();
	}

	public int getHeight() {
		return _height;
	}

	/**
	 * Each count becomes an attribute and the rule-use text becomes the element's content.
	 */
	public Element asXMLElement() {
		Element e = new Element("execution");
		e.setAttribute("simpleRules", String.valueOf(_timesSimple));
		e.setAttribute("subformulaRules", String.valueOf(_timesSubformula));
		e.setAttribute("PBRules", String.valueOf(_timesPB));
		e.setAttribute("formulas", String.valueOf(_formulas));
		e.setAttribute("height", String.valueOf(_height));
		return e.setText(_rulesUsage);
	}

	public String toString() {
		return "simple rules: " + _timesSimple + ", subformula rules: " + _timesSubformula + ", PB: " + _timesPB
				+ ", formulas: " + _formulas + ", height: " + _height + ", rules used: " + _rulesUsage;
	}
}
