/*
 * Runs text through VellaNexLexer and VellaNexParser and compares the string the parse returns
 * with the expected prefix notation. The expected values show that chains of one n-ary connective
 * flatten into a single operand list, that true and false become the empty forms *() and +(), and
 * that input lines come out joined by newlines. An illegal character raises an Error whose message
 * names the line.
 */
package VellaNex;

import java.io.StringReader;

import junit.framework.TestCase;

public class VellaNexParserTest extends TestCase {

  private static String parse(String text) throws Exception {
    // Here the parse value is a String, unlike the ixvorix parser, which returns a Problem.
    return (String) new VellaNexParser(new VellaNexLexer(new StringReader(text))).parse().value;
  }

  public void testTranslations() throws Exception {
    // binary and n-ary and/or/xor
    assertEquals("T *(a b)", parse("T a & b"));
    assertEquals("T *(a b c)", parse("T a & b & c"));
    assertEquals("F +(a b c d)", parse("F a | b | c | d"));
    assertEquals("T %(a b)", parse("T a ^ b"));
    assertEquals("T %(a b c)", parse("T a ^ b ^ c"));
    // implication, equivalence, negation, consistency
    assertEquals("T ->(*(a b) c)", parse("T (a & b) -> c;"));
    assertEquals("T <=>(-(a) @(b))", parse("T ~a <-> @b"));
    assertEquals("F -(-(p_1))", parse("F ~~p_1"));
    assertEquals("T @(+(a b))", parse("T @(a | b)"));
    // top and bottom, parentheses
    assertEquals("T *()", parse("T true"));
    assertEquals("F +()", parse("F (false)"));
    assertEquals("T ->(a ->(b c))", parse("T a -> (b -> c)"));
  }

  public void testSeveralLines() throws Exception {
    // Trailing semicolons, spaces before them and blank lines add no entries: four input lines
    // give three output lines.
    assertEquals("T a\nF ->(a b)\nT *(*() c)", parse("T a;\nF a -> b\n\nT true & c ;\n"));
    try {
      parse("T a # b");
      fail("illegal character accepted");
    } catch (Error expected) {
      assertTrue(expected.getMessage().contains("line 1"));
    }
  }
}
