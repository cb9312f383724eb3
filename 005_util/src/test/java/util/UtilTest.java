/*
 * Checks StringUtil.zeroes and the edge cases of EqualsUtil.areEqual.
 */
package util;

import junit.framework.TestCase;

public class UtilTest extends TestCase {

	public void testZeroesPadToTheDigitsOfTheBase() {
		// The results pad to the digit count of the first argument: 1000 has four digits and 7 has
		// one, giving three zeros; with 10 and 1234 the difference is negative, giving "".
		assertEquals("000", StringUtil.zeroes(1000, 7));
		assertEquals("0", StringUtil.zeroes(100, 10));
		assertEquals("", StringUtil.zeroes(100, 100));
		assertEquals("", StringUtil.zeroes(10, 1234));
	}

	public void testEqualsUtilSpecialCases() {
		// Like Double.equals, NaN equals itself while 0.0 and -0.0 differ; null equals only null.
		assertTrue(EqualsUtil.areEqual(Double.NaN, Double.NaN));
		assertTrue(EqualsUtil.areEqual(Float.NaN, Float.NaN));
		assertFalse(EqualsUtil.areEqual(0.0, -0.0));
		assertFalse(EqualsUtil.areEqual(0.0f, -0.0f));
		assertTrue(EqualsUtil.areEqual((Object) null, null));
		assertFalse(EqualsUtil.areEqual("a", null));
		assertFalse(EqualsUtil.areEqual(null, "a"));
		assertTrue(EqualsUtil.areEqual('x', 'x'));
	}
}
