/*
 * Gives the full classical signature, all six connectives plus both constants, so every rule in
 * ClassicalRuleStructures can be built.
 */
package classicalLogic;

import static classicalLogic.ClassicalConnectives.*;

import java.util.Arrays;
import java.util.List;

import formulasNew.Connective;

public class ClassicalSignatures {
	/** The connectives of normal classical problems. */
	public List<Connective> getNormalBXSignature() {
		return Arrays.asList(AND, OR, IMPLIES, NOT, BIIMPLIES, XOR, TOP, BOTTOM);
	}
}
