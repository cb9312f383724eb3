/*
 * An atom: its text is its name and its complexity is 1.
 */
package formulasNew;

public class AtomicFormula extends Formula {
	AtomicFormula(String name) {
		super(1, name);
	}
}
