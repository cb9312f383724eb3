package proofTree;

import org.jdom.Element;

import signedFormulasNew.SignedFormula;

/** A node holding a signed formula, its state and where it came from. */
public class SignedFormulaNode extends Node {
	private final SignedFormula _content;
	private State _state;
	private final Origin _origin;

	public SignedFormulaNode(SignedFormula content, State state, Origin origin) {
		_content = content;
		_state = state;
		_origin = origin;
	}

	public Object getContent() {
		return _content;
	}

	public State getState() {
		return _state;
	}

	public void setState(State state) {
		_state = state;
	}

	public Origin getOrigin() {
		return _origin;
	}

	/** e.g. &lt;signedFormula origin="Problem" state="analysed"&gt;T *(p q)&lt;/signedFormula&gt; */
	public Element asXMLElement() {
		Element e = new Element("signedFormula");
		e.setAttribute("origin", String.valueOf(_origin));
		e.setAttribute("state", String.valueOf(_state));
		return e.setText(String.valueOf(_content));
	}
}
